/*
 * Shared holder of the rewarded-ad flow. watchRewardAd creates an ad, loads it and chains two
 * tasks. The load task ends with whether an ad filled. The returned task ends with the watch
 * result, or false when nothing filled. The ad and its pending load are kept in public fields.
 */
package common.kit.core.ads;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import common.kit.core.foundation.task.AsyncTask;
import e.g.b.e.a.t.b_2;
import e.g.b.e.h.a.me_2;

/**
 * Loads and shows the rewarded ad.
 */
public class AdManager {

    private static AdManager instance;

    /**
     * The ad's load while it runs; it ends true when an ad was filled, false when none was.
     */
    public AsyncTask<Boolean> loadTask;
    public b_2 rewardAd;
    public DialogFragment adFragment;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Loads a rewarded ad and shows it; ends with whether it was watched to its end.
     */
    public AsyncTask<Boolean> watchRewardAd(final Activity activity) {
        final AsyncTask<Boolean> watched = new AsyncTask<>();
        final AsyncTask<Boolean> load = new AsyncTask<>();
        final b_2 ad = new me_2(activity);
        // Each call overwrites these fields, so with overlapping calls they describe only the
        // latest ad.
        loadTask = load;
        rewardAd = ad;
        ad.load(() -> load.succeed(true), () -> load.succeed(false));
        load.onSuccess(task -> {
            // Cleared once the load has an answer, so a non-null loadTask means a load is still
            // running.
            loadTask = null;
            if (task.result) {
                ad.show(activity, watched::succeed);
            } else {
                watched.succeed(false);
            }
        });
        // Cancelling loadTask from outside also cancels the task returned to the caller.
        load.onCancel(task -> watched.cancel());
        return watched;
    }
}
