/*
 * Copies a Spanned and replaces each URLSpan with a DeepLinkClickableSpanUrl over the same text
 * range, so links in rendered text reach the given listener.
 */
package com.cyvarel.ngbt.android.app.utils.links

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

object LinkUtils {

    fun makeDeepLinksSpansClickable(spanned: Spanned?, deepLinkClickListener: DeepLinkClickListener): SpannableString {
        val spannableString = SpannableString(spanned)
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach {
            // The range is read before removeSpan, because a removed span no longer reports its
            // start or end.
            val start = spannableString.getSpanStart(it)
            val end = spannableString.getSpanEnd(it)
            spannableString.removeSpan(it)
            spannableString.setSpan(DeepLinkClickableSpanUrl(it.url, deepLinkClickListener), start, end, 0)
        }
        return spannableString
    }

}
