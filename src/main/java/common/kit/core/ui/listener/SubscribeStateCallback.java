/*
 * Serves as an AsyncTask callback over a list of s and calls SubscribeActivity.routeAfterSubscribe
 * for the held activity when the task's result is a non-empty list.
 */
package common.kit.core.ui.listener;

import com.calviria.slimetime.activity.subscribe.SubscribeActivity;

import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.s;

import java.util.List;

/**
 * Routes the subscribe page on when the store's answer holds a subscription.
 */
public class SubscribeStateCallback implements AsyncTask.AsyncCallback<List<s>> {

    private final SubscribeActivity activity;

    public SubscribeStateCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AsyncTask<List<s>> task) {
        // A null or empty result, as after a failed task, leaves the page where it is.
        if (task.result != null && !task.result.isEmpty()) {
            SubscribeActivity.routeAfterSubscribe(activity);
        }
    }
}
