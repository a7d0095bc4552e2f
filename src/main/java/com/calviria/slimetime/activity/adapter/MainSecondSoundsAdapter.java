/*
 * Adapts a list of sound items to RecyclerView rows, each showing the item's image with a lock
 * badge. Every row uses one layout and one holder type. Binding resets the badges on each row,
 * then treats the third row specially when mode is 0: it hides that row's lock, schedules a
 * delayed ShowLockRunnable unless ads were already shown, and may wire a click listener.
 * openVideoPlayerDetail opens the detail route only for subscribed users.
 */
package com.calviria.slimetime.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;
import com.calviria.slimetime.activity.vo.sounds.SoundsItemVo;

import base.kit.app.ui.adapter.PositionClickListener;
import base.kit.app.ui.adapter.ShowLockRunnable;
import common.kit.core.foundation.router.ActivityRouter;
import base.kit.app.foundation.task.MainHandler;

import java.util.List;

public class MainSecondSoundsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SoundsItemVo> sounds;
    /**
     * Only 0 turns on the special handling of the third row in onBindViewHolder; any other value
     * binds all rows alike.
     */
    public int mode;

    public MainSecondSoundsAdapter(Context context, List<SoundsItemVo> sounds, int mode) {
        this.context = context;
        this.sounds = sounds;
        this.mode = mode;
    }

    public static void callOpenVideoPlayerDetail(MainSecondSoundsAdapter adapter) {
        adapter.openVideoPlayerDetail();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored,
        // so every row gets this layout.
        View layout_item_view = LayoutInflater.from(context).inflate(R.layout.layout_calorie_card_item, parent, false);
        return new SubscribeFourAgeHolder(layout_item_view);
    }

    public class SubscribeFourAgeHolder extends RecyclerView.ViewHolder {

        public ImageView card_item_icon;

        public ImageView card_item_free_btn;

        public ImageView card_item_lock_btn;

        public SubscribeFourAgeHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscribeFourAgeHolder fourAgeHolder = (SubscribeFourAgeHolder) holder;
        fourAgeHolder.card_item_icon.setImageResource(sounds.get(position).getImageRes());
        // Badges are reset on every bind because holders are recycled; otherwise a holder last
        // bound at position 2 would keep its lock hidden at another position.
        fourAgeHolder.card_item_free_btn.setVisibility(View.GONE);
        fourAgeHolder.card_item_lock_btn.setVisibility(View.VISIBLE);
        if (position == 2 && mode == 0) {
            if (!VideoMainSecondActivity.hasShownAds) {
                MainHandler.getInstance().postDelayed(new ShowLockRunnable(this, fourAgeHolder), 500L);
            }

            fourAgeHolder.card_item_lock_btn.setVisibility(View.GONE);

            // The listener is attached only when the item's stored position equals its adapter
            // index, e.g. the item at index 2 must report position 2.
            if (sounds.get(position).getPosition() == position) {
                fourAgeHolder.card_item_icon.setOnClickListener(new PositionClickListener(this, position));
            }
        }
    }

    public final void openVideoPlayerDetail() {
        if (VideoMainSecondActivity.subscribed) {
            ActivityRouter.getInstance().start(".activity.videos.VideoPlayerDetail", null, -1);
        }
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }
}
