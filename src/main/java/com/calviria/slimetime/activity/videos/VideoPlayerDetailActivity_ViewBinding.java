/*
 * Connects views in the activity layout to the activity's fields and forwards taps on seven of
 * them to onViewClicked. The constructor looks up each required view, casts it to the field's type
 * and attaches a debouncing listener. Each clickable view is also kept in a field of its own, so
 * unbind can detach its listener later. This binding has to run before any activity code that
 * reads these fields, and unbind reverses it exactly once.
 */
package com.calviria.slimetime.activity.videos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.calviria.slimetime.R;
import com.calviria.slimetime.widget.video.VideoPlayerRecyclerView;

import butterknife.internal.Utils;

public class VideoPlayerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public VideoPlayerDetailActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    public View viewAbMiddleBtn;
    public View viewAbLeftBtn;
    public View viewAbRightBtn;
    public View viewAbCicleBtn;
    public View viewLoadingView;
    public View viewRecyclerView;
    public View viewAbAddBtn;

    public VideoPlayerDetailActivity_ViewBinding(final VideoPlayerDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, with a message naming
        // the field and method.
        view = Utils.findRequiredView(source, R.id.ab_middle_btn, "field 'ab_middle_btn' and method 'onViewClicked'");
        target.ab_middle_btn = Utils.castView(view, R.id.ab_middle_btn, "field 'ab_middle_btn'", AppCompatImageButton.class);
        viewAbMiddleBtn = view;
        // Butterknife's debounce is shared by every such listener, so a second click on any bound
        // view before the next frame is ignored, performClick calls from the activity included.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The volume bar, time bar and text view are bound without a listener.
        target.rain_volume = Utils.findRequiredViewAsType(source, R.id.rain_volume, "field 'rain_volume'", AppCompatSeekBar.class);
        view = Utils.findRequiredView(source, R.id.ab_left_btn, "field 'ab_left_btn' and method 'onViewClicked'");
        target.ab_left_btn = Utils.castView(view, R.id.ab_left_btn, "field 'ab_left_btn'", AppCompatImageButton.class);
        viewAbLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ab_right_btn, "field 'ab_right_btn' and method 'onViewClicked'");
        target.ab_right_btn = Utils.castView(view, R.id.ab_right_btn, "field 'ab_right_btn'", AppCompatImageButton.class);
        viewAbRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ab_cicle_btn, "field 'ab_cicle_btn' and method 'onViewClicked'");
        target.ab_cicle_btn = Utils.castView(view, R.id.ab_cicle_btn, "field 'ab_cicle_btn'", CheckBox.class);
        viewAbCicleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.timeBar = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'timeBar'", DefaultTimeBar.class);
        target.tv_sounds_good_times = Utils.findRequiredViewAsType(source, R.id.tv_sounds_good_times, "field 'tv_sounds_good_times'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView' and method 'onViewClicked'");
        target.loadingView = Utils.castView(view, R.id.loadingView, "field 'loadingView'", ImageView.class);
        viewLoadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The recycler view is forwarded too, but onViewClicked has no case for recycler_view, so
        // its taps fall through the switch.
        view = Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView' and method 'onViewClicked'");
        target.mRecyclerView = Utils.castView(view, R.id.recycler_view, "field 'mRecyclerView'", VideoPlayerRecyclerView.class);
        viewRecyclerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ab_add_btn has no field on the activity; only the listener is attached, and the view is
        // held here for unbind.
        view = Utils.findRequiredView(source, R.id.ab_add_btn, "method 'onViewClicked'");
        viewAbAddBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayerDetailActivity target = this.target;
        // A second call throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that reads these fields gets null.
        target.ab_middle_btn = null;
        target.rain_volume = null;
        target.ab_left_btn = null;
        target.ab_right_btn = null;
        target.ab_cicle_btn = null;
        target.timeBar = null;
        target.tv_sounds_good_times = null;
        target.loadingView = null;
        target.mRecyclerView = null;

        // Removing the listeners stops taps from reaching a target that is no longer bound.
        viewAbMiddleBtn.setOnClickListener(null);
        viewAbMiddleBtn = null;
        viewAbLeftBtn.setOnClickListener(null);
        viewAbLeftBtn = null;
        viewAbRightBtn.setOnClickListener(null);
        viewAbRightBtn = null;
        viewAbCicleBtn.setOnClickListener(null);
        viewAbCicleBtn = null;
        viewLoadingView.setOnClickListener(null);
        viewLoadingView = null;
        viewRecyclerView.setOnClickListener(null);
        viewRecyclerView = null;
        viewAbAddBtn.setOnClickListener(null);
        viewAbAddBtn = null;
    }
}
