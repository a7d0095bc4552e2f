package com.calviria.slimetime.activity.subscribe;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.app.BaseActivity;

import common.kit.core.ui.listener.GuideVideoClickListener;
import e.g.b.c.d0;
import e.g.b.c.j0.e_2;
import e.g.b.c.s0.m;
import e.g.b.c.s0.p;
import e.g.b.c.t0.a0;

public class GuideActivity extends BaseActivity {

    private long startTime = 0;

    PlayerView videoSurfaceView;
    d0 player;

    GuideDialog guideDialog;


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        guideDialog = new GuideDialog(this);
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new e.g.b.c.q0.a_2.a_3());
        player = e.g.b.c.k_2.a(context, trackSelector);
        videoSurfaceView.setUseController(false);
        videoSurfaceView.setPlayer(player);
        m dataSourceFactory = new m(context, a0.a(context, "SlimeTime"));
        p loadErrorHandlingPolicy = new p();
        e.g.b.c.o0.p videoSource = new e.g.b.c.o0.p(Uri.parse("asset:///videos/video_subscribe.mp4"),
                dataSourceFactory, new e_2(), loadErrorHandlingPolicy, null, 1048576, null, null);
        player.a(videoSource);
        // repeat all
        player.setRepeatMode(2);
        player.a(true);
        startTime = System.currentTimeMillis();
        videoSurfaceView.setOnClickListener(new GuideVideoClickListener(this));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("GUIDE", true).apply();
    }

    @Override
    public void onBackPressed() {
        // back only offers the dialog once the video has played for five seconds
        if (startTime != 0 && (System.currentTimeMillis() - startTime) >= 5 * 1000) {
            if (guideDialog != null && !guideDialog.c0() && !guideDialog.l0() && !guideDialog.i0()) {
                guideDialog.showDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if(player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
