/*
 * Feeds a RecyclerView an endless run of image views: getItemCount reports Integer.MAX_VALUE and
 * each bound position wraps back into the image array. Views are built in code, each a fixed width
 * and the parent's full height, cropped to fill.
 */
package common.kit.core.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its pictures over and over, without end, for a list that scrolls by itself.
 */
public class ScrollImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_WIDTH_DP = 150;

    private final Context context;
    private final int[] images;

    public ScrollImageAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Converts the dp width to pixels; at density 2 an item is 300 px wide.
        int width = (int) (ITEM_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Position modulo the array length picks the image: with three images, position 7 shows
     * images[1].
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position % images.length]);
    }

    @Override
    public int getItemCount() {
        // An empty array reports no items, which also keeps binding from taking a modulo by zero.
        return images.length == 0 ? 0 : Integer.MAX_VALUE;
    }
}
