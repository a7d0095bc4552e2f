/*
 * RecyclerView that owns at most one player. setMediaObjects releases any current player, opens
 * the first item's URL through PlayerService.open and starts it playing. pauseVideo and
 * releasePlayer do nothing when no player exists. releasePlayer also clears the field, so later
 * calls do nothing.
 */
package com.calviria.slimetime.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.services.PlayerService;

import app.media.core.model.MediaObject;
import e.g.b.c.d0;

import java.util.ArrayList;

/**
 * The media list, with one player that plays its first video.
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    private d0 videoPlayer;

    public VideoPlayerRecyclerView(Context context) {
        super(context);
    }

    public VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaObjects(ArrayList<MediaObject> mediaObjects) {
        // An empty list returns early and keeps the current player playing.
        if (mediaObjects.isEmpty()) {
            return;
        }
        releasePlayer();
        videoPlayer = PlayerService.open(getContext(), mediaObjects.get(0).mediaUrl);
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
