/*
 * A URLSpan that sends clicks on URLs that StringUtils.isBranchUri accepts to the
 * DeepLinkClickListener, and leaves every other URL to URLSpan's default click handling.
 */
package com.cyvarel.ngbt.android.app.utils.links

import android.content.ActivityNotFoundException
import android.text.style.URLSpan
import android.view.View
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils

class DeepLinkClickableSpanUrl(private val url: String, private val deepLinkClickListener: DeepLinkClickListener) : URLSpan(url) {

    override fun onClick(widget: View) {
        try {
            val context = widget.context
            if (StringUtils.isBranchUri(context, url)) deepLinkClickListener.onDeepLinkClick(url)
            else super.onClick(widget)
        } catch (e: ActivityNotFoundException) {
            // The default handling throws this when no activity can open the URL, so the error is
            // logged and the app keeps running.
            LogUtils.e(this.javaClass.simpleName, e.toString())
        }
    }

}
