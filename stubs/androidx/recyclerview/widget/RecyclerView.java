// Stand-in for AndroidX's RecyclerView (not served here): a list that makes and binds view holders
// only for the items in view, lays them out one after the other along its layout manager's axis,
// recycles those that scroll out, and scrolls by touch or by call.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public abstract static class Adapter<VH extends ViewHolder> {

        /**
         * Only the list this adapter was last set on hears notifyDataSetChanged, whereas AndroidX
         * registers an observer for each list using the adapter, so all of those lists update.
         */
        RecyclerView list;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (list != null) {
                list.recycleAll();
                list.relayout();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {

        RecyclerView list;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    public abstract static class OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnFlingListener {

        public abstract boolean onFling(int velocityX, int velocityY);
    }

    @SuppressWarnings("rawtypes")
    private Adapter adapter;
    private LayoutManager layout;
    /** The holders in view, by adapter position (sorted). */
    final SparseArray<ViewHolder> shown = new SparseArray<>();
    private final SparseArray<List<ViewHolder>> pool = new SparseArray<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnFlingListener flingListener;
    private boolean fixedSize;
    private int scrollState = SCROLL_STATE_IDLE;
    /** The first item in view and how far its leading edge lies before the start (0 or less). */
    private int anchorPos;
    private int anchorOffset;
    /** What the last fill moved the content by to keep it within its ends. */
    private int clampShift;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private float downMain;
    private float downCross;
    private float lastMain;
    private long downTime;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager == layout) {
            return;
        }
        recycleAll();
        if (layout != null) {
            layout.list = null;
        }
        // A layout manager still attached to another list is taken over silently, whereas AndroidX
        // throws IllegalArgumentException for it.
        layout = layoutManager;
        if (layout != null) {
            layout.list = this;
        }
        relayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        recycleAll();
        pool.clear();
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        anchorPos = 0;
        anchorOffset = 0;
        relayout();
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() {
        return adapter;
    }

    /** With a fixed size, changes of the items are laid out at once without asking for a new measure. */
    public void setHasFixedSize(boolean hasFixedSize) {
        fixedSize = hasFixedSize;
    }

    /** Adds a scroll listener. */
    public void a(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Removes a scroll listener. */
    public void b(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        flingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return flingListener;
    }

    public int getScrollState() {
        return scrollState;
    }

    /** Scrolls the content along the layout's axis (the other coordinate is ignored). */
    @Override
    public void scrollBy(int x, int y) {
        if (layout == null || adapter == null || shown.size() == 0) {
            return;
        }
        boolean h = horizontal();
        int d = h ? x : y;
        if (d == 0) {
            return;
        }
        anchorOffset -= d;
        clampShift = 0;
        fill(getWidth(), getHeight());
        invalidate();
        int moved = d + clampShift;
        if (moved != 0) {
            for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
                l.onScrolled(this, h ? moved : 0, h ? 0 : moved);
            }
        }
    }

    /** Scrolls at once (no animation). */
    public void smoothScrollBy(int dx, int dy) {
        // The scroll state is left unchanged, whereas AndroidX moves to SETTLING and back to IDLE
        // when the animation ends.
        scrollBy(dx, dy);
    }

    public void scrollToPosition(int position) {
        anchorPos = Math.max(0, position);
        anchorOffset = 0;
        relayout();
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.valueAt(i).itemView == child) {
                return shown.keyAt(i);
            }
        }
        return NO_POSITION;
    }

    private boolean horizontal() {
        return layout != null && layout.canScrollHorizontally();
    }

    void relayout() {
        if (isLaidOut()) {
            fill(getWidth(), getHeight());
            invalidate();
        }
        if (!fixedSize || !isLaidOut()) {
            requestLayout();
        }
    }

    void recycleAll() {
        while (shown.size() > 0) {
            recycle(shown.keyAt(0));
        }
    }

    private void recycle(int position) {
        ViewHolder holder = shown.get(position);
        shown.remove(position);
        removeViewInLayout(holder.itemView);
        List<ViewHolder> free = pool.get(holder.viewType);
        if (free == null) {
            free = new ArrayList<>();
            pool.put(holder.viewType, free);
        }
        // The pool keeps every recycled holder without limit, whereas AndroidX's pool keeps five
        // per view type by default and drops the rest.
        free.add(holder);
    }

    /** The holder for the position, bound, attached and measured: the one in view, a pooled one or a new one. */
    @SuppressWarnings("unchecked")
    private ViewHolder obtain(int position, int width, int height) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = shown.get(position);
        if (holder != null && holder.viewType != type) {
            recycle(position);
            holder = null;
        }
        if (holder == null) {
            List<ViewHolder> free = pool.get(type);
            holder = free != null && !free.isEmpty() ? free.remove(free.size() - 1)
                    : adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            adapter.onBindViewHolder(holder, position);
            LayoutParams lp = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
            shown.put(position, holder);
        }
        MarginLayoutParams lp = (MarginLayoutParams) holder.itemView.getLayoutParams();
        boolean h = horizontal();
        int w = width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
        int ht = height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
        holder.itemView.measure(childSpec(w, lp.width, h), childSpec(ht, lp.height, !h));
        return holder;
    }

    private static int childSpec(int size, int dimension, boolean alongScroll) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
        }
        return alongScroll ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.AT_MOST);
    }

    /** The holder's extent along the scroll axis, margins included. */
    private int extent(ViewHolder holder) {
        MarginLayoutParams lp = (MarginLayoutParams) holder.itemView.getLayoutParams();
        return horizontal() ? holder.itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                : holder.itemView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /** Lays out the items in view from the anchor, keeping the content within its ends. */
    private void fill(int width, int height) {
        if (layout == null || adapter == null) {
            recycleAll();
            return;
        }
        int count = adapter.getItemCount();
        boolean h = horizontal();
        int start = h ? getPaddingLeft() : getPaddingTop();
        int end = h ? width - getPaddingRight() : height - getPaddingBottom();
        if (count == 0 || end <= start) {
            recycleAll();
            return;
        }
        if (anchorPos >= count) {
            anchorPos = count - 1;
            anchorOffset = 0;
        }
        while (anchorOffset > 0 && anchorPos > 0) {
            anchorPos--;
            anchorOffset -= extent(obtain(anchorPos, width, height));
        }
        if (anchorOffset > 0) {
            clampShift += anchorOffset;
            anchorOffset = 0;
        }
        while (anchorPos < count - 1) {
            int size = extent(obtain(anchorPos, width, height));
            if (anchorOffset + size > 0) {
                break;
            }
            recycle(anchorPos);
            anchorOffset += size;
            anchorPos++;
        }
        int position = anchorPos;
        int edge = start + anchorOffset;
        while (position < count && edge < end) {
            ViewHolder holder = obtain(position, width, height);
            View v = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            if (h) {
                int left = edge + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
            } else {
                int left = getPaddingLeft() + lp.leftMargin;
                int top = edge + lp.topMargin;
                v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
            }
            edge += extent(holder);
            position++;
        }
        for (int i = shown.size() - 1; i >= 0; i--) {
            int p = shown.keyAt(i);
            if (p < anchorPos || p >= position) {
                recycle(p);
            }
        }
        if (position == count && edge < end && (anchorPos > 0 || anchorOffset < 0)) {
            // The last item ends short of the end: move the content back toward it.
            anchorOffset += end - edge;
            clampShift -= end - edge;
            fill(width, height);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With wrap_content the list takes all the room offered, because getDefaultSize ignores
        // the items, whereas AndroidX's LinearLayoutManager measures the items and wraps them.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fill(r - l, b - t);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Items get plain MarginLayoutParams here, whereas AndroidX uses its own
        // RecyclerView.LayoutParams subclass, which also ties the view to its holder.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return layout != null;
    }

    /**
     * Follows a gesture; true once it is a drag along the axis (taps stay with the children). A drag
     * scrolls the content with the finger; on release the fling listener gets the velocity, then the
     * list goes idle.
     */
    private boolean track(MotionEvent e) {
        if (layout == null || adapter == null) {
            return false;
        }
        boolean h = horizontal();
        float main = h ? e.getX() : e.getY();
        float cross = h ? e.getY() : e.getX();
        float moved = main - downMain;
        // A drag here also needs more motion along the axis than across it, whereas AndroidX
        // starts a drag as soon as the scroll axis passes the slop.
        boolean along = Math.abs(moved) > touchSlop && Math.abs(moved) > Math.abs(cross - downCross);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = main;
                lastMain = main;
                downCross = cross;
                downTime = e.getEventTime();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!dragging && along) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (!dragging) {
                    return false;
                }
                // The first step after the slop is crossed covers the whole way from the down
                // point, slop included, whereas AndroidX leaves the slop out.
                int step = (int) (lastMain - main);
                lastMain -= step;
                scrollBy(h ? step : 0, h ? 0 : step);
                if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = false;
                    long time = Math.max(1, e.getEventTime() - downTime);
                    // The velocity is the average over the whole gesture, so 300 px forward in 150
                    // ms gives -2000, whereas AndroidX measures it with a VelocityTracker over the
                    // latest moves.
                    int velocity = (int) Math.max(-maxFling, Math.min(maxFling, -moved * 1000 / time));
                    // When no listener takes the fling, the content just stops and the state never
                    // passes through SETTLING, whereas AndroidX flings the content on by itself.
                    if (flingListener != null && Math.abs(velocity) >= minFling) {
                        flingListener.onFling(h ? velocity : 0, h ? 0 : velocity);
                    }
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return false;
            // Other pointers are not followed, because getX and getY read the first pointer,
            // whereas AndroidX switches to a pointer that goes down later.
            default:
                return dragging;
        }
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollStateChanged(this, state);
        }
    }
}
