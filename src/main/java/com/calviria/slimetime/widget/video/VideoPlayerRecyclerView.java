package com.calviria.slimetime.widget.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.media.core.model.MediaObject;
import e.g.b.c.d0;
import e.g.b.c.j0.e_2;
import e.g.b.c.k_2;
import e.g.b.c.o0.p;
import e.g.b.c.q0.a_2;
import e.g.b.c.s0.m;
import e.g.b.c.t0.a0;

import java.util.ArrayList;

/**
 * The media list, with one player that plays its first video.
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    private ArrayList<MediaObject> mediaObjects = new ArrayList<>();
    private d0 videoPlayer;

    public VideoPlayerRecyclerView(Context context) {
        super(context);
    }

    public VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaObjects(ArrayList<MediaObject> mediaObjects) {
        this.mediaObjects = mediaObjects;
        if (mediaObjects.isEmpty()) {
            return;
        }
        Context context = getContext();
        if (videoPlayer == null) {
            videoPlayer = k_2.a(context, new DefaultTrackSelector(new a_2.a_3()));
        }
        videoPlayer.a(new p(Uri.parse(mediaObjects.get(0).mediaUrl), new m(context, a0.a(context, "SlimeTime")),
                new e_2(), new e.g.b.c.s0.p(), null, 1048576, null, null));
        videoPlayer.a(true);
    }

    public void pauseVideo() {
        if (videoPlayer != null) {
            videoPlayer.a(false);
        }
    }

    public void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }
}
