/*
 * Wraps AdManager's rewarded-ad flow for the activity ActivityRouter reports on top. It turns the
 * Boolean result into a task with no value, so callers branch on success, failure or cancel
 * instead of reading a flag.
 */
package common.kit.core.ads;

import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;

/**
 * Unlocks content for a watched rewarded ad.
 */
public class AdUnlockManager {

    private static AdUnlockManager instance;

    public static synchronized AdUnlockManager getInstance() {
        if (instance == null) {
            instance = new AdUnlockManager();
        }
        return instance;
    }

    /**
     * Succeeds once a rewarded ad is watched to its end; fails when none is, cancels with the ad.
     */
    public AsyncTask<Void> requestUnlock() {
        final AsyncTask<Void> unlock = new AsyncTask<>();
        AdManager.getInstance().watchRewardAd(ActivityRouter.getInstance().getTopActivity())
                .onSuccess(task -> {
                    if (task.result) {
                        unlock.succeed(null);
                    } else {
                        unlock.fail(new IllegalStateException("No rewarded ad was watched"));
                    }
                })
                .onCancel(task -> unlock.cancel());
        return unlock;
    }
}
