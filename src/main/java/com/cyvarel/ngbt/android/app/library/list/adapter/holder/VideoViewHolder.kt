/*
 * Binds a video row: the base holder fills the common parts, and this one shows the duration when
 * it is above zero and passes row and delete taps on with the bound model.
 */
package com.cyvarel.ngbt.android.app.library.list.adapter.holder

import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryVideoBinding
import com.cyvarel.ngbt.android.app.library.list.adapter.MediaListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity

/**
 * A video or an appointment recording; recordings can be swiped to delete.
 */
class VideoViewHolder(
    private val videoBinding: ItemMediaLibraryVideoBinding,
    itemClickListener: MediaListItemClickListener?
) : BaseMediaViewHolder(videoBinding, itemClickListener) {

    init {
        videoBinding.itemLayout.setOnClickListener { itemClickListener?.onItemClick(model) }
        videoBinding.deleteOption.setOnClickListener {
            // The swipe menu closes before the listener is told, so the row is back in place
            // whatever the listener then does.
            swipeMenuLayout.close(true)
            itemClickListener?.onDeleteClick(model)
        }
    }

    override fun bind(mediaItem: MediaItemEntity, defaultPreviewId: Int) {
        super.bind(mediaItem, defaultPreviewId)
        videoBinding.descriptionText.visibility = View.GONE
        videoBinding.videoDurationText.text = context.getString(R.string.media_video_duration, mediaItem.duration)
        // A duration of 0 or below hides the label, though its text is still set.
        videoBinding.videoDurationText.visibility = if (mediaItem.duration > 0) View.VISIBLE else View.GONE
    }
}
