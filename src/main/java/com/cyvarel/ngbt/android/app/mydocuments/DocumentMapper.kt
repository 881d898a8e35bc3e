/*
 * Derives each document's attachment type from the text after the last dot in its name, changing
 * the given entities in place and returning the same list.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity

import java.util.Locale

import javax.inject.Inject

class DocumentMapper @Inject constructor() {

    /**
     * A null name falls back to the UNDEFINED member's name, so it takes the first branch below.
     */
    fun map(model: List<DocumentEntity>): List<DocumentEntity> {
        model.forEach { myDocument ->
            val extension = myDocument.name?.split(".")?.lastOrNull() ?: AttachmentType.UNDEFINED.name
            // A name without a dot yields the whole name as extension; an extension that
            // matches no member maps to UNDEFINED.
            myDocument.attachmentType = if (extension == AttachmentType.UNDEFINED.name.uppercase())
                AttachmentType.UNDEFINED
            else
                runCatching {
                    // The extension is lowercased and its first letter titlecased to match member
                    // names: "report.PDF" gives "PDF", then "pdf", then "Pdf", which is
                    // AttachmentType.Pdf. Any exception from valueOf becomes UNDEFINED.
                    AttachmentType.valueOf(extension.lowercase().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    })
                }.getOrDefault(AttachmentType.UNDEFINED)
        }
        return model
    }
}
