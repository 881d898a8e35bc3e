/*
 * Adapts a paged list of media items into PDF or video rows. The base class supplies the item list
 * and the load-more footer. Each item's media type sets its row type, and onCreateItemViewHolder
 * picks the holder layout from that type. onBindItemViewHolder sets swipe state through one shared
 * SwipeBinderHelper, keyed by item id, before it fills the holder.
 */
package com.cyvarel.ngbt.android.app.library.list.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.base.adapter.BaseLoadMoreListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryPdfBinding
import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryVideoBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.library.list.adapter.holder.BaseMediaViewHolder
import com.cyvarel.ngbt.android.app.library.list.adapter.holder.PdfViewHolder
import com.cyvarel.ngbt.android.app.library.list.adapter.holder.VideoViewHolder
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType
import com.cyvarel.ngbt.android.app.utils.MediaLibraryDefaultPreviewUtil
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeBinderHelper

class MediaListAdapter(private val defaultPreviewUtil: MediaLibraryDefaultPreviewUtil,
                       private val itemClickListener: MediaListItemClickListener?) :
    BaseLoadMoreListAdapter<MediaItemEntity, BaseMediaViewHolder>() {

    /**
     * Keeps swipe open and locked state per item id across recycled rows. clearAdapter replaces it
     * rather than clearing it.
     */
    private var swipeBinderHelper = SwipeBinderHelper()

    override fun getItemViewType(position: Int): Int {
        return if (isLoadMore && position == itemCount - 1) {
            // load-more footer row
            -1
        } else {
            items[position].mediaItemType?.viewType ?: 0
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseMediaViewHolder {
        return if (MediaItemType.isPdfViewType(viewType)) {
            val binding = ItemMediaLibraryPdfBinding.inflate(parent.inflater(), parent, false)
            PdfViewHolder(binding, itemClickListener)
        } else {
            val binding = ItemMediaLibraryVideoBinding.inflate(parent.inflater(), parent, false)
            VideoViewHolder(binding, itemClickListener)
        }
    }

    override fun onBindItemViewHolder(holder: BaseMediaViewHolder, position: Int) {
        val item = items[position]
        // Only non-PDF items with a known type get swipe handling, because a null type compares as
        // null, not false, and so skips this block. Swipe stays unlocked only for appointment
        // items.
        if (item.mediaItemType?.isPdfType == false) {
            swipeBinderHelper.bind(holder.swipeMenuLayout, item.id)
            if (item.mediaItemType?.isAppointmentsType == false) {
                swipeBinderHelper.lockSwipe(item.id)
            }
        }
        holder.bind(item, defaultPreviewUtil.getDefaultPreview(item))
    }

    override fun clearAdapter() {
        super.clearAdapter()
        swipeBinderHelper = SwipeBinderHelper()
    }

    fun setItemWatched(id: Int) {

        // Item ids are strings, and a null or non-numeric id compares as 0. So id "42" matches 42,
        // while "abc" matches only 0.
        val index = items.indexOfFirst { (it.id?.toIntOrNull() ?: 0) == id }
        if (index >= 0) {
            items[index].isWatched = true
            notifyItemChanged(index)
        }
    }
}
