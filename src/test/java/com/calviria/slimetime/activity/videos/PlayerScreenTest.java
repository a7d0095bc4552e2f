/*
 * Robolectric tests of VideoPlayerDetailActivity and the players it takes from PlayerService by
 * SoundType: paid, the middle, left, right and circle buttons act on the current sound's player,
 * and closing the screen empties the service's listeners; unpaid, a control or five seconds on the
 * screen bring up subsDialog instead. isPlaying is static, so it is reset before each test.
 */
package com.calviria.slimetime.activity.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calviria.slimetime.AppTestBase;
import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.subscribe.SubscribeActivity;
import com.calviria.slimetime.services.PlayerService;
import com.calviria.slimetime.services.PlayerService.SoundType;

import e.g.b.c.d0;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

public class PlayerScreenTest extends AppTestBase {

    @Before
    public void notPlaying() {
        VideoPlayerDetailActivity.isPlaying = false;
    }

    private static d0 player(VideoPlayerDetailActivity screen, SoundType type) {
        return screen.playerService.getPlayer(type);
    }

    @Test
    public void theMiddleButtonTogglesTheMainVoice() {
        // addSubscription makes the paid path active before the screen is created.
        addSubscription();
        VideoPlayerDetailActivity screen = start(VideoPlayerDetailActivity.class);
        // The main voice must be playing from creation, with one entry in the list.
        assertTrue(player(screen, SoundType.MAINVOICE).getPlayWhenReady());
        assertEquals(1, screen.mRecyclerView.getAdapter().getItemCount());
        idle();
        screen.ab_middle_btn.performClick();
        assertFalse(player(screen, SoundType.MAINVOICE).getPlayWhenReady());
        assertFalse(VideoPlayerDetailActivity.isPlaying);
    }

    @Test
    public void leftAndRightSeekFifteenSecondsButNotBeforeTheStart() {
        addSubscription();
        VideoPlayerDetailActivity screen = start(VideoPlayerDetailActivity.class);
        // Two right taps move from 0 to 30000 ms, 15 s each; idle between taps runs the first
        // tap's posted work.
        screen.ab_right_btn.performClick();
        idle();
        screen.ab_right_btn.performClick();
        assertEquals(30000, player(screen, screen.currentSound).getCurrentPosition());
        idle();
        // One left tap takes 30000 to 15000; two more would reach -15000, yet the position must
        // hold at 0.
        screen.ab_left_btn.performClick();
        assertEquals(15000, player(screen, screen.currentSound).getCurrentPosition());
        idle();
        screen.ab_left_btn.performClick();
        idle();
        screen.ab_left_btn.performClick();
        assertEquals(0, player(screen, screen.currentSound).getCurrentPosition());
        idle();
        // The circle button's tap must leave getRepeatMode at 0.
        screen.ab_cicle_btn.performClick();
        assertEquals(0, player(screen, screen.currentSound).getRepeatMode());
    }

    @Test
    public void closingTheScreenLeavesNoListenerInTheService() throws Exception {
        addSubscription();
        ActivityController<VideoPlayerDetailActivity> screen = Robolectric.buildActivity(VideoPlayerDetailActivity.class).setup();
        PlayerService service = screen.get().playerService;
        screen.pause().stop().destroy();
        // listeners is private, so reflection reads it; an empty list after destroy shows the
        // screen unregistered itself.
        Field listeners = PlayerService.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertTrue(((List<?>) listeners.get(service)).isEmpty());
    }

    @Test
    public void unpaidAControlShowsTheDialogWhoseCloseNeedsThreeTaps() {
        VideoPlayerDetailActivity screen = start(VideoPlayerDetailActivity.class);
        // Unpaid, the right button brings up subsDialog instead of seeking, so the position stays
        // 0.
        screen.ab_right_btn.performClick();
        assertTrue(screen.subsDialog.l0());
        assertEquals(0, player(screen, screen.currentSound).getCurrentPosition());
        View close = screen.subsDialog.getDialog().findViewById(R.id.tv_close_subscribe_enter);
        // Two close taps keep the dialog up; the third closes it.
        close.performClick();
        close.performClick();
        assertTrue(screen.subsDialog.l0());
        close.performClick();
        assertFalse(screen.subsDialog.l0());
    }

    @Test
    public void fiveSecondsInUnpaidTheDialogsTryResetsTheSoundAndLeavesForSubscribe() {
        VideoPlayerDetailActivity screen = start(VideoPlayerDetailActivity.class);
        // Five seconds of looper time bring the dialog up on their own while unpaid.
        idleFor(5000);
        assertTrue(screen.subsDialog.l0());
        // Its try clears play-when-ready on the current player, starts SubscribeActivity and
        // finishes the screen.
        screen.subsDialog.getDialog().findViewById(R.id.dialog_subscript_try).performClick();
        idle();
        assertFalse(player(screen, screen.currentSound).getPlayWhenReady());
        nextStarted(screen, SubscribeActivity.class);
        assertTrue(screen.isFinishing());
    }
}
