// Stand-in for AndroidX's PagerAdapter (not served here): supplies a ViewPager's pages.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    ViewPager pager;

    public abstract int getCount();

    /** Adds the page's view to the container and returns the object standing for the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page's view from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Makes the pager build its pages again. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            // Destroys and rebuilds every page here, unlike AndroidX, which asks getItemPosition
            // which pages to keep.
            pager.reload();
        }
    }
}
