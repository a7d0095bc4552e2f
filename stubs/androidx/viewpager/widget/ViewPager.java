// Stand-in for AndroidX's ViewPager (not served here): all pages side by side, each the pager's
// size, a page margin apart; shows the current one, and a horizontal swipe turns one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private int pageMargin;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            clearPages();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
            fillPages();
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Goes to the page (no animation either way) and tells the listeners when it changed. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(adapter.getCount() - 1, item));
        boolean changed = item != current;
        current = item;
        scrollTo(offsetOf(item), 0);
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        requestLayout();
    }

    void reload() {
        clearPages();
        fillPages();
        setCurrentItem(current, false);
        requestLayout();
    }

    private void fillPages() {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Instantiates every page at once, unlike AndroidX, which keeps only the pages within
            // the offscreen limit (one on each side by default).
            pages.add(adapter.instantiateItem(this, i));
        }
    }

    private void clearPages() {
        for (int i = 0; i < pages.size(); i++) {
            adapter.destroyItem(this, i, pages.get(i));
        }
        pages.clear();
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int offsetOf(int page) {
        return page * (pageWidth() + pageMargin);
    }

    private int pageOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = pageWidth();
        int h = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int page = pageOf(child);
            if (page >= 0) {
                int left = getPaddingLeft() + offsetOf(page);
                child.layout(left, getPaddingTop(), left + w, getPaddingTop() + h);
            }
        }
        if (!dragging) {
            scrollTo(offsetOf(current), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int span = pageWidth() + pageMargin;
        if (span <= 0) {
            return;
        }
        int page = l / span;
        int pixels = l - page * span;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(page, pixels / (float) span, pixels);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return adapter != null && adapter.getCount() > 0;
    }

    /**
     * Follows a gesture; true once it is a horizontal drag (taps stay with the children). On release
     * a drag of more than a quarter page turns one page that way, a shorter one springs back.
     */
    private boolean track(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean horizontal = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && horizontal) {
                    startDrag();
                }
                if (dragging) {
                    int max = offsetOf(adapter.getCount() - 1);
                    scrollTo(Math.max(0, Math.min(max, offsetOf(current) - (int) dx)), 0);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                boolean wasDragging = dragging || horizontal;
                if (!dragging && horizontal) {
                    startDrag();
                }
                dragging = false;
                if (!wasDragging) {
                    return false;
                }
                // A quarter-page drag turns one page here; AndroidX also weighs the fling
                // velocity.
                if (Math.abs(dx) > Math.max(touchSlop, pageWidth() / 4)) {
                    setCurrentItem(current + (dx < 0 ? 1 : -1), true);
                }
                scrollTo(offsetOf(current), 0);
                // Reports IDLE at once, unlike AndroidX, which reports SETTLING while it animates
                // to the page.
                scrollStateChanged(SCROLL_STATE_IDLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    scrollTo(offsetOf(current), 0);
                    scrollStateChanged(SCROLL_STATE_IDLE);
                }
                return false;
            default:
                return dragging;
        }
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scrollStateChanged(SCROLL_STATE_DRAGGING);
    }

    private void scrollStateChanged(int state) {
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageScrollStateChanged(state);
        }
    }
}
