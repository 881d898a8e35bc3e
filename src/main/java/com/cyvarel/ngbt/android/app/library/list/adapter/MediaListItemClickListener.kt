package com.cyvarel.ngbt.android.app.library.list.adapter

import com.cyvarel.ngbt.android.app.base.favorite.FavoriteClickListener
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity

/**
 * Taps on a media row: the row itself, its favorite toggle, and the actions of videos (delete a
 * recording) and pdfs (download, track a recipe in the food diary).
 */
interface MediaListItemClickListener : FavoriteClickListener<MediaItemEntity> {

    fun onItemClick(item: MediaItemEntity)

    /**
     * Only recording rows offer this, through VideoViewHolder's swipe menu.
     */
    fun onDeleteClick(item: MediaItemEntity)

    fun onDownloadClick(item: MediaItemEntity)

    /**
     * Only recipe rows show this button; see PdfViewHolder.
     */
    fun onTrackRecipeClick(item: MediaItemEntity)
}
