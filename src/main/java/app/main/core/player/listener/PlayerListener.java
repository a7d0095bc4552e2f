/*
 * Updates the player screen whenever a player's state changes: it sets the time bar's duration and
 * position and writes the elapsed time as minutes and seconds. Events are dropped once the
 * activity is destroyed, while its time bar is null, or when isSameMediaItem rejects this activity
 * and player pair.
 */
package app.main.core.player.listener;

import com.calviria.slimetime.activity.videos.VideoPlayerDetailActivity;

import e.g.b.c.d0;

import java.util.Locale;

/**
 * Keeps the player screen's time text and bar in step with the current sound's player.
 */
public class PlayerListener implements d0.EventListener {

    private final VideoPlayerDetailActivity activity;

    public PlayerListener(VideoPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(d0 player) {
        if (activity.isDestroyed() || activity.timeBar == null
                || !VideoPlayerDetailActivity.isSameMediaItem(activity, player)) {
            return;
        }
        // Whole seconds by integer division: 125,400 ms gives 125, shown as "02:05". Minutes have
        // no cap, so 6,000 s shows "100:00".
        long seconds = player.getCurrentPosition() / 1000;
        activity.timeBar.setDuration(player.getDuration());
        activity.timeBar.setPosition(player.getCurrentPosition());
        activity.tv_sounds_good_times.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
