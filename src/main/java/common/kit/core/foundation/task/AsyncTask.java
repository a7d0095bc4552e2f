/*
 * Holds a one-shot outcome that listeners wait on: onSuccess, onFailure and onCancel register
 * callbacks, and the first of succeed, fail or cancel fixes the state and runs the callbacks
 * waiting for that outcome. Each register call returns the task so listeners chain. result and
 * error are public, for callbacks and for callers once isDone is true.
 */
package common.kit.core.foundation.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Work that ends later, once: in success (with its result), in failure or in cancel. Callbacks
 * added for an outcome run when the task ends that way; one added after the end runs at once.
 */
public class AsyncTask<T> {

    public interface AsyncCallback<T> {
        void onResult(AsyncTask<T> task);
    }

    private static final int RUNNING = 0;
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;
    private static final int CANCELLED = 3;

    public T result;
    public Exception error;
    private int state = RUNNING;
    /**
     * Each entry pairs the boxed outcome code with its callback, kept in registration order until
     * the task ends.
     */
    private final List<Object[]> callbacks = new ArrayList<>();

    public AsyncTask<T> onSuccess(AsyncCallback<T> callback) {
        return listen(SUCCEEDED, callback);
    }

    public AsyncTask<T> onFailure(AsyncCallback<T> callback) {
        return listen(FAILED, callback);
    }

    public AsyncTask<T> onCancel(AsyncCallback<T> callback) {
        return listen(CANCELLED, callback);
    }

    public boolean succeed(T result) {
        // Only the first ending wins; a later succeed, fail or cancel returns false and leaves
        // result and error untouched.
        if (state != RUNNING) return false;
        this.result = result;
        return end(SUCCEEDED);
    }

    public boolean fail(Exception error) {
        if (state != RUNNING) return false;
        this.error = error;
        return end(FAILED);
    }

    public boolean cancel() {
        return state == RUNNING && end(CANCELLED);
    }

    public boolean isDone() {
        return state != RUNNING;
    }

    private synchronized AsyncTask<T> listen(int outcome, AsyncCallback<T> callback) {
        if (state == RUNNING) {
            callbacks.add(new Object[]{outcome, callback});
        } else if (state == outcome) {
            callback.onResult(this);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private boolean end(int outcome) {
        List<Object[]> waiting;
        // The list is copied and cleared under the lock and the callbacks run outside it, in
        // registration order; entries for other outcomes are discarded with the list.
        synchronized (this) {
            state = outcome;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Object[] entry : waiting) {
            if ((Integer) entry[0] == outcome) {
                ((AsyncCallback<T>) entry[1]).onResult(this);
            }
        }
        return true;
    }
}
