/*
 * Runnable that, when run, makes a sound card's free button visible unless
 * VideoMainSecondActivity.hasShownAds is set by then. The flag is read at run time, not at
 * construction, so a delayed post sees its latest value. A holder whose button is null is left
 * alone.
 */
package base.kit.app.ui.adapter;

import android.view.View;

import com.calviria.slimetime.activity.adapter.MainSecondSoundsAdapter;
import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

/**
 * Shows a card's free badge, unless the ads have been shown by then.
 */
public class ShowLockRunnable implements Runnable {

    public final MainSecondSoundsAdapter adapter;
    public final MainSecondSoundsAdapter.SubscribeFourAgeHolder holder;

    public ShowLockRunnable(MainSecondSoundsAdapter adapter, MainSecondSoundsAdapter.SubscribeFourAgeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!VideoMainSecondActivity.hasShownAds && holder.card_item_free_btn != null) {
            holder.card_item_free_btn.setVisibility(View.VISIBLE);
        }
    }
}
