// Stand-in for Play ads' RewardedAd (obfuscated as e.g.b.e.a.t.b_2; not served here): a rewarded ad.
package e.g.b.e.a.t;

import android.app.Activity;

public interface b_2 {

    interface RewardCallback {
        void onClosed(boolean rewarded);
    }

    /** Loads an ad; one of the two runs later on the main thread. */
    void load(Runnable onLoaded, Runnable onFailed);

    /** Shows a loaded ad; the callback tells whether it earned the reward. */
    void show(Activity activity, RewardCallback callback);
}
