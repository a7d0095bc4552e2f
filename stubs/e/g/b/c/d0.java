// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated as e.g.b.c.d0; not served here). No renderer is
// rebuilt: the player keeps real state (source, play/pause, position, repeat, volume, playback state),
// checks that the source can be opened, and tells its listeners of every change. Playing advances no clock.
package e.g.b.c;

import android.content.Context;
import android.net.Uri;

import e.g.b.c.o0.p;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class d0 {

    public interface EventListener {
        void onPlayerStateChanged(d0 player);
    }

    private final Context context;
    private final List<EventListener> listeners = new ArrayList<>();
    private p source;
    private boolean playWhenReady;
    private int repeatMode;
    private long position;
    private long duration = -1;
    private float volume = 1f;
    private int playbackState = 1;

    d0(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Prepares the player with a source: opens its uri to check that it exists. */
    public void a(p source) {
        this.source = source;
        position = 0;
        try {
            open(source.getUri()).close();
            playbackState = 3;
        } catch (IOException e) {
            playbackState = 1;
        }
        changed();
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("asset".equals(scheme)) {
            String path = uri.getPath();
            return context.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        throw new IOException("Unsupported uri: " + uri);
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        changed();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** 0 off, 1 repeat one, 2 repeat all. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        changed();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    /** Seeks, clamped to 0 and (when known) to the duration. */
    public void a(long positionMs) {
        long target = Math.max(0, positionMs);
        if (duration >= 0) {
            target = Math.min(target, duration);
        }
        position = target;
        changed();
    }

    public long getCurrentPosition() {
        return position;
    }

    /** The duration in ms, or -1 while unknown. */
    public long getDuration() {
        return duration;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        changed();
    }

    public float getVolume() {
        return volume;
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int getPlaybackState() {
        return playbackState;
    }

    public void release() {
        playWhenReady = false;
        playbackState = 1;
        source = null;
        changed();
        listeners.clear();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    private void changed() {
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(this);
        }
    }
}
