/*
 * Feeds a ViewPager with one ImageView per drawable id in images, each cropped to fill the page. A
 * page is built when the pager asks for it and removed from the container when the pager drops it,
 * so only the pages the pager currently holds exist as views. The page's own view serves as its
 * key object, and isViewFromObject matches the two by identity.
 */
package base.kit.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One full-size picture a page; a tap on a page goes to the listener.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface PageClickListener {
        void onPageClick(int position, View view);
    }

    public final ViewPager pager;
    private final Context context;
    private final int[] images;
    private final PageClickListener listener;

    public ImagePagerAdapter(ViewPager pager, Context context, int[] images, PageClickListener listener) {
        this.pager = pager;
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(images[position]);
        // The lambda captures position, so a tap reports the index the page was built for.
        view.setOnClickListener(v -> listener.onPageClick(position, v));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned for this page, so the cast to View
        // holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
