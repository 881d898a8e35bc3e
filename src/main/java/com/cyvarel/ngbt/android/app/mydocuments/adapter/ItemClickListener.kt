package com.cyvarel.ngbt.android.app.mydocuments.adapter

import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity

/**
 * Taps on a document row and on the edit and delete options of its swipe menu.
 */
interface ItemClickListener {

    /**
     * The document passed is the one bound to the tapped row.
     */
    fun onItemClick(document: DocumentEntity)

    fun onEditDocument(document: DocumentEntity)

    fun onDeleteDocument(document: DocumentEntity)
}
