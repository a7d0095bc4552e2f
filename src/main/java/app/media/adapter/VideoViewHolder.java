/*
 * Caches the views of one media list row so binding does not look them up again. Title and
 * thumbnail are found once in the constructor, while requestManager is never set here.
 */
package app.media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.R;

import e.c.a.i_2;

/**
 * A row of the media list: its title and thumbnail.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {

    public View rootView;
    public TextView titleView;
    public ImageView thumbnailView;
    public i_2 requestManager;

    public VideoViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        titleView = itemView.findViewById(R.id.title);
        thumbnailView = itemView.findViewById(R.id.thumbnail);
    }
}
