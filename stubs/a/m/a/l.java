// Stand-in for AndroidX's FragmentPagerAdapter (not served here, kept under its shrunk name):
// each page is the view of the fragment getItem gives for it.
package a.m.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public abstract class l extends PagerAdapter {

    private final FragmentManager manager;

    public l(FragmentManager fm) {
        manager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment f = getItem(position);
        if (!f.c0()) {
            manager.add(f);
        }
        View view = manager.createView(f, LayoutInflater.from(container.getContext()), container);
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view leaves the container and the fragment stays added with its view, whereas
        // AndroidX detaches the fragment, which destroys its view.
        View view = ((Fragment) object).getView();
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
