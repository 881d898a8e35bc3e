/*
 * Binds a pdf row of the media list: the base holder fills the common parts, and this one adds the
 * visual tags and shows the track button for recipes only. Row, download and track taps go to the
 * listener with the currently bound model.
 */
package com.cyvarel.ngbt.android.app.library.list.adapter.holder

import android.view.View

import com.cyvarel.ngbt.android.app.databinding.ItemMediaLibraryPdfBinding
import com.cyvarel.ngbt.android.app.library.list.adapter.MediaListItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType

/**
 * A recipe, meal plan or other pdf: its visual tags, a download button, and for recipes the button
 * that tracks it in the food diary.
 */
class PdfViewHolder(
    private val pdfBinding: ItemMediaLibraryPdfBinding,
    itemClickListener: MediaListItemClickListener?
) : BaseMediaViewHolder(pdfBinding, itemClickListener) {

    private val visualTagViewAdapter = VisualTagViewAdapter(pdfBinding.visualTagsFlexBlock)

    init {
        // Each listener reads model when tapped, so it acts on the item bound last, not on the
        // item the holder was created for.
        pdfBinding.root.setOnClickListener { itemClickListener?.onItemClick(model) }
        pdfBinding.downloadPdfIcon.setOnClickListener { itemClickListener?.onDownloadClick(model) }
        pdfBinding.trackRecipe.setOnClickListener { itemClickListener?.onTrackRecipeClick(model) }
    }

    override fun bind(mediaItem: MediaItemEntity, defaultPreviewId: Int) {
        super.bind(mediaItem, defaultPreviewId)
        visualTagViewAdapter.setVisualTags(mediaItem.visualTags)
        pdfBinding.trackRecipe.visibility = if (mediaItem.mediaItemType == MediaItemType.RECIPE) View.VISIBLE else View.GONE
        // The phase text is hidden for every pdf.
        pdfBinding.phaseText.visibility = View.GONE
    }
}
