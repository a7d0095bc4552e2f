// Stand-in for AndroidX's LinearLayoutManager (not served here): puts a RecyclerView's items in
// one row or column and reports which are in view. Only reverseLayout = false is laid out.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    /**
     * This takes no Context, unlike AndroidX's (context, orientation, reverseLayout) constructor.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    public int findFirstVisibleItemPosition() {
        return list == null || list.shown.size() == 0 ? RecyclerView.NO_POSITION : list.shown.keyAt(0);
    }
}
