// Stand-in for AndroidX's PagerSnapHelper (not served here, kept under its shrunk name): keeps one
// item of a RecyclerView centred; a fling moves one item that way.
package a.u.c;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class r extends RecyclerView.OnFlingListener {

    /** The list it is attached to. */
    public RecyclerView a;

    /** Snaps when the list comes to rest. */
    public final RecyclerView.OnScrollListener b = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                a();
            }
        }
    };

    /** Centres the item nearest the list's centre. */
    public void a() {
        View nearest = nearest();
        if (nearest != null) {
            centre(nearest);
        }
    }

    /**
     * Centres the item nearest the centre on the fling's side: forward, the nearest whose centre is at
     * or past the list's centre; backward, the nearest at or before it.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        if (a == null || a.getLayoutManager() == null || a.getAdapter() == null) {
            return false;
        }
        boolean forward = (horizontal() ? velocityX : velocityY) > 0;
        View target = null;
        for (int i = 0; i < a.getChildCount(); i++) {
            View child = a.getChildAt(i);
            int d = forward ? distance(child) : -distance(child);
            if (d >= 0 && (target == null || d < Math.abs(distance(target)))) {
                target = child;
            }
        }
        if (target == null) {
            return false;
        }
        centre(target);
        return true;
    }

    private boolean horizontal() {
        return a.getLayoutManager().canScrollHorizontally();
    }

    /** How far the child's centre lies past the list's centre along the axis. */
    private int distance(View child) {
        if (horizontal()) {
            int centre = a.getPaddingLeft() + (a.getWidth() - a.getPaddingLeft() - a.getPaddingRight()) / 2;
            return (child.getLeft() + child.getRight()) / 2 - centre;
        }
        int centre = a.getPaddingTop() + (a.getHeight() - a.getPaddingTop() - a.getPaddingBottom()) / 2;
        return (child.getTop() + child.getBottom()) / 2 - centre;
    }

    private View nearest() {
        if (a == null || a.getLayoutManager() == null) {
            return null;
        }
        View best = null;
        for (int i = 0; i < a.getChildCount(); i++) {
            View child = a.getChildAt(i);
            if (best == null || Math.abs(distance(child)) < Math.abs(distance(best))) {
                best = child;
            }
        }
        return best;
    }

    private void centre(View child) {
        int d = distance(child);
        if (d != 0) {
            a.smoothScrollBy(horizontal() ? d : 0, horizontal() ? 0 : d);
        }
    }
}
