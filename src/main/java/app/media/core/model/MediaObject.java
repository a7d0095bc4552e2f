package app.media.core.model;

/**
 * A video of the media list: its title and where it is played from.
 */
public class MediaObject {

    public final String title;
    public final String mediaUrl;

    public MediaObject(String title, String mediaUrl) {
        this.title = title;
        this.mediaUrl = mediaUrl;
    }
}
