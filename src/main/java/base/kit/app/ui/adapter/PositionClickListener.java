/*
 * Click handler for a sound card. It asks its adapter, through the static
 * callOpenVideoPlayerDetail, to open the player screen. The card's position is kept in a public
 * field, but onClick passes only the adapter.
 */
package base.kit.app.ui.adapter;

import android.view.View;

import com.calviria.slimetime.activity.adapter.MainSecondSoundsAdapter;

/**
 * A tap on a sound card opens the player through its adapter.
 */
public class PositionClickListener implements View.OnClickListener {

    public final MainSecondSoundsAdapter adapter;
    public final int position;

    public PositionClickListener(MainSecondSoundsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MainSecondSoundsAdapter.callOpenVideoPlayerDetail(adapter);
    }
}
