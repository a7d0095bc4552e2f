// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated as e.g.b.c.d0; not served here). No renderer is
// rebuilt and no media is decoded: the player keeps real state (play/pause, position, repeat) and tells its
// listeners of every change. Playing advances no clock.
package e.g.b.c;

import e.g.b.c.o0.p;

import java.util.ArrayList;
import java.util.List;

public class d0 {

    public interface EventListener {
        void onPlayerStateChanged(d0 player);
    }

    private final List<EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int repeatMode;
    private long position;

    d0() {
    }

    /** Prepares the player with a source: it starts at its beginning. */
    public void a(p source) {
        position = 0;
        changed();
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

    /** Seeks, never before the start. */
    public void a(long positionMs) {
        position = Math.max(0, positionMs);
        changed();
    }

    public long getCurrentPosition() {
        return position;
    }

    /** The duration in ms: -1, unknown, as no media is decoded. */
    public long getDuration() {
        // A real ExoPlayer reports an unknown duration as C.TIME_UNSET, not -1.
        return -1;
    }

    public void setVolume(float volume) {
        // The volume is ignored here, though ExoPlayer applies it to audio output.
        changed();
    }

    public void release() {
        playWhenReady = false;
        changed();
        listeners.clear();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(this);
        }
    }
}
