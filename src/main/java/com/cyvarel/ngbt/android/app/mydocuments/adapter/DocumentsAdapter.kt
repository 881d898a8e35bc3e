/*
 * Creates the row holders for a list of DocumentEntity items. Each holder gets its own freshly
 * inflated item binding and the single listener given to the adapter, so every row reports its
 * taps to the same place.
 */
package com.cyvarel.ngbt.android.app.mydocuments.adapter

import android.view.ViewGroup

import com.cyvarel.ngbt.android.app.base.adapter.BaseListAdapter
import com.cyvarel.ngbt.android.app.databinding.ItemDocumentBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity

class DocumentsAdapter(
    private val itemClickListener: ItemClickListener
) : BaseListAdapter<DocumentEntity, DocumentsViewHolder>() {
    /**
     * viewType is ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        // Inflated against the parent for its layout params, but not attached to the RecyclerView here.
        return DocumentsViewHolder(
            ItemDocumentBinding.inflate(parent.inflater(), parent, false),
            itemClickListener
        )
    }
}
