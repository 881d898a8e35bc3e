/*
 * String constants plus helpers for HTML, Base64, URL encoding and link checks. fromHtml first
 * runs correctHtmlScriptTags, so superscript and subscript text comes out smaller, and
 * getLinkClickableHtml builds on fromHtml to swap URL spans for a caller's span. Null input gives
 * an empty string in the correct* helpers.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Base64
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.enums.HtmlTag
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.JvmStatic
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object StringUtils {

    const val EMPTY = ""
    const val SLASH = "/"
    const val COMMA = ","
    const val COMMA_DIVIDER = ", "
    const val SPACE = " "
    const val DOT = "."
    const val NEW_LINE = "\n"
    const val NEW_LINE_TAG = "<br>"
    const val DASH = "-"
    const val BOTTOM_DASH = "_"
    const val PLUS = "+"

    private const val SUP_TAG = "<sup>"
    private const val SUP_END_TAG = "</sup>"
    private const val SUP_SMALL_TAG = "<sup><small><small>"
    private const val SUP_SMALL_END_TAG = "</small></small></sup>"

    private const val SUB_TAG = "<sub>"
    private const val SUB_END_TAG = "</sub>"
    private const val SUB_SMALL_TAG = "<sub><small><small>"
    private const val SUB_SMALL_END_TAG = "</small></small></sub>"

    @JvmStatic
    fun fromHtml(source: String?): Spanned {
        val htmlText = correctHtmlScriptTags(source)
        // On API 24 and up, FROM_HTML_MODE_LEGACY is passed explicitly, giving the same parsing as
        // the older one-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
    }

    @JvmStatic
    fun isBlank(charSequence: CharSequence?): Boolean {
        return charSequence == null || charSequence.isBlank()
    }

    @JvmStatic
    fun isComplexHtml(html: String?, context: Context): Boolean {
        val doc: Document = Jsoup.parse(html.orEmpty())
        // Returns true when the parsed HTML has at least one li, img or table element; the tag
        // names come from HtmlTag using the context.
        return doc.getElementsByTag(HtmlTag.LI.getTag(context)).size > 0 ||
                doc.getElementsByTag(HtmlTag.IMG.getTag(context)).size > 0 ||
                doc.getElementsByTag(HtmlTag.TABLE.getTag(context)).size > 0
    }

    @JvmStatic
    fun correctHtmlNewLineFormat(html: String?): String {
        // "\n" as a regex matches only line feeds, so "a\r\nb" becomes "a\r<br>b".
        return html?.replace(NEW_LINE.toRegex(), NEW_LINE_TAG) ?: ""
    }

    @JvmStatic
    fun correctHtmlOneLineFormat(html: String?): String {
        return html?.replace(NEW_LINE.toRegex(), SPACE) ?: ""
    }

    @JvmStatic
    fun correctHtmlScriptTags(html: String?): String {
        // Only exact lowercase tags without attributes match, so "x<sup>2</sup>" becomes
        // "x<sup><small><small>2</small></small></sup>".
        return html?.replace(SUP_TAG, SUP_SMALL_TAG)
                ?.replace(SUP_END_TAG, SUP_SMALL_END_TAG)
                ?.replace(SUB_TAG, SUB_SMALL_TAG)
                ?.replace(SUB_END_TAG, SUB_SMALL_END_TAG) ?: ""
    }

    @JvmStatic
    fun getLinkClickableHtml(html: String, clickableSpan: ClickableSpan): CharSequence {
        val sequence = fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            // The new span takes the URL span's start, end and flags. Removing the URLSpan
            // afterwards stops the default link handling for that range.
            strBuilder.setSpan(clickableSpan,
                    strBuilder.getSpanStart(span),
                    strBuilder.getSpanEnd(span),
                    strBuilder.getSpanFlags(span))
            strBuilder.removeSpan(span)
        }
        return strBuilder
    }

    @JvmStatic
    fun toCamelCase(string: String): String {
        // Each part is capitalized and the parts are joined, e.g. "USER_NAME" → "UserName".
        val strings = string.split(BOTTOM_DASH)
        val builder = StringBuilder()
        for (word in strings) {
            builder.append(capitalizeWord(word))
        }
        return builder.toString()
    }

    @JvmStatic
    private fun capitalizeWord(s: String): String {
        // Upper-cases the first character and lower-cases the rest.
        return s.substring(0, 1).uppercase() + s.substring(1).lowercase()
    }

    @JvmStatic
    fun decodeToBytes(data: String): ByteArray {
        // NO_WRAP means no line breaks are expected on decode or added on encode.
        return Base64.decode(data, Base64.NO_WRAP)
    }

    @JvmStatic
    fun encodeToString(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    @JvmStatic
    fun escapeString(string: String?): String {
        return try {
            // Form encoding: spaces become "+" and non-ASCII characters become UTF-8 percent
            // escapes.
            URLEncoder.encode(string, "utf-8")
        } catch (ex: UnsupportedEncodingException) {
            URLEncoder.encode(string)
        }
    }

    @JvmStatic
    fun isBranchUri(context: Context, uri: String): Boolean {
        val host = context.getString(R.string.branch_link_host)
        val testHost = context.getString(R.string.branch_link_host_test)
        // Plain substring checks, so the host may appear anywhere in the uri string.
        return uri.contains(host) || uri.contains(testHost)
    }
}
