// Stand-in for JPagerSlidingTabStrip (not served here): one tab per page of a ViewPager (titles for style 0,
// dots for style 2), marks the current one, a tap selects its page, and page changes go on to the listener
// set with setOnPageChangeListener.
package april.yun;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import april.yun.other.JTabStyleDelegate;

public class JPagerSlidingTabStrip extends HorizontalScrollView {

    private final JTabStyleDelegate delegate = new JTabStyleDelegate();
    private final LinearLayout tabs;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (listener != null) {
                listener.onPageScrolled(position, offset, offsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public JPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public JPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setGravity(Gravity.CENTER);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public JTabStyleDelegate getTabStyleDelegate() {
        return delegate;
    }

    public void bindViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            View tab = delegate.jTabStyle == 2 ? newDot() : newTextTab(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabs.addView(tab);
        }
        select(pager.getCurrentItem());
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public View getTab(int position) {
        return tabs.getChildAt(position);
    }

    private TextView newTextTab(CharSequence title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setPadding(delegate.tabPadding, 0, delegate.tabPadding, 0);
        if (delegate.tabTextSize > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, delegate.tabTextSize);
        }
        if (delegate.textColor != 0) {
            tv.setTextColor(getResources().getColorStateList(delegate.textColor, getContext().getTheme()));
        }
        tv.setLayoutParams(delegate.shouldExpand
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private View newDot() {
        int size = delegate.underlineHeight;
        int dim = delegate.underlineColorDot;
        int alpha = Math.max(0, Math.min(255, delegate.underlineColorDotAlpha));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[] {android.R.attr.state_selected}, dot(delegate.underlineColor));
        bg.addState(new int[0], dot((alpha << 24) | (dim & 0xFFFFFF)));
        View v = new View(getContext());
        v.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(size / 2, 0, size / 2, 0);
        v.setLayoutParams(lp);
        return v;
    }

    private GradientDrawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(delegate.cornerRadio);
        d.setColor(color);
        return d;
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        View tab = getTab(position);
        if (tab != null) {
            scrollTo(Math.max(0, tab.getLeft() - delegate.scrollOffset), 0);
        }
    }
}
