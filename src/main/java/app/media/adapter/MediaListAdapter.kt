/*
 * Binds a list of MediaObject entries to RecyclerView rows, one row per entry, each inflated from
 * the video list item layout. Binding sets the title, stores the holder in the row's tag, passes
 * the shared i_2 instance to the holder, and resets the thumbnail to a default drawable with
 * center crop.
 */
package app.media.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calviria.slimetime.R
import com.calviria.slimetime.app.AppApplication
import e.c.a.i_2
import app.media.core.model.MediaObject

class MediaListAdapter(
    private val mediaObjects: ArrayList<MediaObject>,
    private val requestManager: i_2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mediaObjects.size
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VideoViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_video_list_item, viewGroup, false)
        )
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder as a VideoViewHolder, so this cast holds for
        // all rows whatever the viewType.
        val videoViewHolder = (viewHolder as VideoViewHolder)
        val mediaObject = mediaObjects.get(position)
        videoViewHolder.requestManager = requestManager
        // Tagging the row with its holder lets code that only has the view reach the holder.
        videoViewHolder.rootView.tag = videoViewHolder
        videoViewHolder.titleView.text = mediaObject.title
        videoViewHolder.thumbnailView.apply {
            // The default image replaces any earlier thumbnail on a reused row; the !! throws if
            // AppApplication.context is null.
            setImageDrawable(
                ContextCompat.getDrawable(
                    AppApplication.context!!,
                    R.drawable.slimetime_detail_default
                )
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

}
