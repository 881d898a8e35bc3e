/*
 * A PDF to download, with its name and URL fixed at construction from a title and media id. The
 * name is the escaped title, a dash, the id and the PDF extension; for example, title "Report" and
 * id "7" give the escaped "Report" + "-7" + the PDF extension.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.content.Context
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.utils.StringUtils

class PdfDownloadableFile : DownloadableFile {

    private fun getEscapedFileName(context: Context, name: String, pdfId: String) = StringUtils.escapeString(name) + "-" + pdfId + FileType.PDF.getExtension(context)

    private var fileName: String
    private var fileUrl: String

    constructor(context: Context, name: String, pdfId: String) {
        fileName = getEscapedFileName(context, name, pdfId)
        // Empty when there is no current server.
        fileUrl = DownloadUtils.getMediaUrl(context, pdfId).orEmpty()
    }

    /**
     * A null title or id is replaced with an empty string before building the name and URL.
     */
    constructor(context: Context, item: MediaItemEntity) : this(context, item.title.orEmpty(), item.id.orEmpty())

    override fun getUrl() = fileUrl

    override fun getName() = fileName
}
