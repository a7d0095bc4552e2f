/*
 * Reports the music stream's volume to volumeListener on demand and, while started, on every
 * volume-change broadcast. init gives a single report without listening. start registers the
 * receiver once and reports at once, and stop unregisters it. The registered flag lets start and
 * stop be called repeatedly and in any order.
 */
package app.main.core.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

/**
 * Follows the system's media volume (0 to 15) and reports it to its listener.
 */
public class PlaybackController {

    public interface VolumeListener {
        void setVolume(int volume);
    }

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    public VolumeListener volumeListener;
    private final Context context;
    private final AudioManager audioManager;
    /**
     * Guards both directions: start does not register the receiver a second time, and stop does
     * not unregister a receiver that is not registered, which Context rejects with
     * IllegalArgumentException.
     */
    private boolean registered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reportVolume();
        }
    };

    public PlaybackController(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void init() {
        reportVolume();
    }

    public void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(VOLUME_CHANGED_ACTION);
            // From Android 13 on, a receiver registered at runtime must state whether other apps
            // may send to it; older versions take no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered = true;
        }
        // Reports even when the receiver was already registered, so a listener set after
        // construction gets the current value at once.
        reportVolume();
    }

    public void stop() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    private void reportVolume() {
        if (volumeListener != null) {
            volumeListener.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }
}
