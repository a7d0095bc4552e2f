/*
 * Shared entry point that runs AdManager's rewarded-ad flow over whatever activity ActivityRouter
 * reports on top and passes the watch result to the callback. It adds no dialog of its own. Only
 * success is forwarded, so a cancelled ad does not reach the callback.
 */
package com.calviria.slimetime.ad;

import common.kit.core.ads.AdManager;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;

/**
 * Offers a rewarded ad over the top screen; the result tells whether it was watched.
 */
public class WatchAdDialog {

    private static WatchAdDialog instance;

    public static synchronized WatchAdDialog getInstance() {
        if (instance == null) {
            instance = new WatchAdDialog();
        }
        return instance;
    }

    public void show(AsyncTask.AsyncCallback<Boolean> callback) {
        AdManager.getInstance().watchRewardAd(ActivityRouter.getInstance().getTopActivity())
                .onSuccess(callback);
    }
}
