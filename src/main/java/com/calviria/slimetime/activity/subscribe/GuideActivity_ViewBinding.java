package com.calviria.slimetime.activity.subscribe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calviria.slimetime.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.sp_video_bg, "field 'videoSurfaceView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.videoSurfaceView = null;
  }
}
