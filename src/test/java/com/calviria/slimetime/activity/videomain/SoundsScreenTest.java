/*
 * Robolectric tests of VideoMainSecondActivity: the four tabs over four pages, which card of the
 * first page is unlocked while unpaid, the chain of three subscribe dialogs whose last checks
 * BillingStore, the third dialog's close that acts only from its third tap, and the ads strip
 * snapping after a swipe. Purchases are put straight into BillingStore mid-test to switch from the
 * unpaid flow to the paid one.
 */
package com.calviria.slimetime.activity.videomain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.AppTestBase;
import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.videos.VideoPlayerDetailActivity;

import e.b.a.a.BillingStore;
import e.b.a.a.s;

import org.junit.Test;

public class SoundsScreenTest extends AppTestBase {

    /**
     * Returns the laid-out card for an adapter position on the first page's list, scrolling to it
     * first; throws AssertionError when no child holds that position.
     */
    private static View card(VideoMainSecondActivity screen, int position) {
        RecyclerView list = screen.fragments.get(0).list;
        list.scrollToPosition(position);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Children are matched by adapter position because after a scroll the child index need
            // not equal the position.
            if (list.getChildAdapterPosition(child) == position) {
                return child;
            }
        }
        throw new AssertionError("card " + position + " is not laid out");
    }

    @Test
    public void fourTabsOverFourPagesWithTheirPositions() {
        VideoMainSecondActivity screen = start(VideoMainSecondActivity.class);
        assertEquals(4, screen.tabsbar_second_main.getTabCount());
        assertEquals(4, screen.pagerAdapter.getCount());
        for (int i = 0; i < 4; i++) {
            // Each page's fragment carries its index as the "position" argument.
            assertEquals(i, screen.fragments.get(i).getArguments().getInt("position"));
        }
        screen.tabsbar_second_main.getTab(2).performClick();
        assertEquals(2, screen.pager.getCurrentItem());
        // A tab click must move both the pager and the activity's pageIndex.
        assertEquals(2, screen.pageIndex);
    }

    @Test
    public void onlyCardTwoOfTheFirstPageIsUnlocked() {
        VideoMainSecondActivity screen = start(VideoMainSecondActivity.class);
        for (int position = 0; position < 4; position++) {
            // The first call scrolls, 500 ms let layout and binding settle, and the second call
            // fetches the card as bound.
            card(screen, position);
            idleFor(500);
            View card = card(screen, position);
            // Only position 2 shows the free badge with the lock gone; positions 0, 1 and 3 keep
            // the lock.
            assertEquals(position == 2 ? View.GONE : View.VISIBLE, card.findViewById(R.id.card_item_lock_btn).getVisibility());
            assertEquals(position == 2 ? View.VISIBLE : View.GONE, card.findViewById(R.id.card_item_free_btn).getVisibility());
        }
    }

    @Test
    public void theDialogChainReachesTheThirdWhichVerifiesTheStore() {
        VideoMainSecondActivity screen = start(VideoMainSecondActivity.class);
        SubscriptMainFDialog first = screen.subscriptDialog;
        // The first dialog must be up right after start; each try moves on to the next dialog in
        // the chain.
        assertTrue(first.l0());
        first.getDialog().findViewById(R.id.dialog_subscript_try).performClick();
        assertTrue(first.secondDialog.l0());
        first.secondDialog.getDialog().findViewById(R.id.dialog_subscript_try).performClick();
        SubscriptTdDialog third = first.secondDialog.trialDialog;
        assertTrue(third.l0());
        assertTrue(third.trialTextView.getText().toString().contains("$9.99"));

        // With an empty store the third dialog's try leaves subscribed false and the dialog up,
        // and card 2's icon starts nothing.
        third.getDialog().findViewById(R.id.dialog_subscript_try).performClick();
        idle();
        assertFalse(VideoMainSecondActivity.subscribed);
        assertTrue(third.l0());
        card(screen, 2).findViewById(R.id.card_item_icon).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Once a purchase is in the store the same try sets the static subscribed flag and closes
        // the dialog, and the card then opens VideoPlayerDetailActivity.
        BillingStore.getInstance().addPurchase(new s("slimetime.new199", 1L));
        third.getDialog().findViewById(R.id.dialog_subscript_try).performClick();
        idle();
        assertTrue(VideoMainSecondActivity.subscribed);
        assertFalse(third.l0());
        card(screen, 2).findViewById(R.id.card_item_icon).performClick();
        nextStarted(screen, VideoPlayerDetailActivity.class);
    }

    @Test
    public void thirdDialogsCloseActsFromTheThirdTap() {
        VideoMainSecondActivity screen = start(VideoMainSecondActivity.class);
        SubscriptTdDialog third = screen.subscriptDialog.secondDialog.trialDialog;
        // The third dialog is shown directly, skipping the first two, with a purchase already in
        // the store.
        third.showDialog();
        BillingStore.getInstance().addPurchase(new s("slimetime.new199", 1L));
        TextView close = third.getDialog().findViewById(R.id.tv_close_subscribe_enter);
        // Two close taps must leave it up; the third acts, closing the dialog and setting
        // subscribed from the store's purchase.
        close.performClick();
        close.performClick();
        idle();
        assertTrue(third.l0());
        close.performClick();
        idle();
        assertFalse(third.l0());
        assertTrue(VideoMainSecondActivity.subscribed);
    }

    @Test
    public void aSwipeOnTheAdsStripSnapsToTheNextPicture() {
        VideoMainSecondActivity screen = start(VideoMainSecondActivity.class);
        RecyclerView strip = screen.rv_ads_list_second_slimetime;
        int width = strip.getWidth();
        long t = SystemClock.uptimeMillis();
        // The swipe moves left by 60% of the strip's width over 800 ms; afterwards the strip must
        // be idle with item 1 first and its left edge at 0, so it rested on a whole item.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width * 0.9f, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, width * 0.5f, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, width * 0.3f, 10, 0));
        assertEquals(1, ((LinearLayoutManager) strip.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(0, strip.getChildAt(0).getLeft());
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, strip.getScrollState());
    }
}
