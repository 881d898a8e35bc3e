package com.cyvarel.ngbt.android.app.enums

import android.content.Context

import com.cyvarel.ngbt.android.app.R

/**
 * HTML tags whose presence makes a text complex; the tag names are string resources.
 */
enum class HtmlTag(private val tagRes: Int) {
    LI(R.string.html_tag_li),
    IMG(R.string.html_tag_img),
    TABLE(R.string.html_tag_table);

    /**
     * Resolved on each call from the given context's string resources.
     */
    fun getTag(context: Context): String = context.getString(tagRes)
}
