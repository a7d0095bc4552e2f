/*
 * Holds the fixed list of videos the app offers, each given by a title and an asset URI.
 */
package app.main.core.data;

import app.media.core.model.MediaObject;

/**
 * The videos shipped in the app's assets.
 */
public class MediaLibrary {

    public static final MediaObject[] LOCAL_VIDEOS = {
            new MediaObject("Slime", "asset:///videos/video_subscribe.mp4"),
    };
}
