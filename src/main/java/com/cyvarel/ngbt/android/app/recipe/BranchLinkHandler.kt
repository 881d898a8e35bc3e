/*
 * Handles link taps inside a PDFView. A link without a URI jumps to its destination page, a branch
 * URI goes to the supplied callback, and any other URI opens in a matching external activity if
 * one exists.
 */
package com.cyvarel.ngbt.android.app.recipe

import android.content.Intent
import android.net.Uri
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

class BranchLinkHandler(private val pdfView: PDFView,
                        private val onBranchLinkClickEvent: (String) -> Unit) : LinkHandler {

    override fun handleLinkEvent(event: LinkTapEvent?) {
        val uri = event?.link?.uri
        if (uri.isNullOrEmpty()) {
            // A null event or a link with no destination index falls back to page 0.
            val page: Int = event?.link?.destPageIdx ?: 0
            handlePage(page)
        } else {
            if (StringUtils.isBranchUri(pdfView.context, uri!!)) {
                onBranchLinkClickEvent(uri)
            } else {
                handleUri(uri)
            }
        }
    }

    private fun handleUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Checking resolveActivity first avoids starting an intent that no app can handle; in that
        // case the miss is only logged.
        if (intent.resolveActivity(pdfView.context.packageManager) != null) {
            pdfView.context.startActivity(intent)
        } else {
            LogUtils.d(TAG, "No activity found for URI: " + intent.data)
        }
    }

    private fun handlePage(page: Int) {
        pdfView.jumpTo(page)
    }

    companion object {
        private const val TAG = "BranchLinkHandler"
    }
}
