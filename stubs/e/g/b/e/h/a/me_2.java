// Stand-in for Play ads' rewarded ad implementation (obfuscated as e.g.b.e.h.a.me_2; not served here). No ad
// is filled unless a test's own call to setFill(true) makes one available.
package e.g.b.e.h.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.g.b.e.a.t.b_2;

public class me_2 implements b_2 {

    private static volatile boolean fill;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean paused;
    private RewardCallback pending;

    public me_2(Context context) {
    }

    /** For a test's own call only: whether loads find an ad. Default: no fill. */
    public static void setFill(boolean available) {
        fill = available;
    }

    @Override
    public void load(Runnable onLoaded, Runnable onFailed) {
        // Every load fails here without setFill(true), whereas a real load requests fill over the
        // network.
        if (!fill) {
            handler.post(onFailed);
            return;
        }
        handler.post(() -> {
            loaded = true;
            onLoaded.run();
        });
    }

    /** A loaded ad plays to its end and is consumed; the reward is delivered now, or on resume if paused. */
    @Override
    public void show(Activity activity, RewardCallback callback) {
        if (!loaded) {
            handler.post(() -> callback.onClosed(false));
            return;
        }
        loaded = false;
        if (paused) {
            pending = callback;
        } else {
            handler.post(() -> callback.onClosed(true));
        }
    }

    /** Pause. */
    public void a(Context context) {
        paused = true;
    }

    /** Resume: delivers a reward held while paused. */
    public void b(Context context) {
        paused = false;
        if (pending != null) {
            RewardCallback cb = pending;
            pending = null;
            handler.post(() -> cb.onClosed(true));
        }
    }
}
