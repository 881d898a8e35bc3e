/*
 * Wraps a Language as a selectable list entry labelled with the language's UI name.
 */
package com.cyvarel.ngbt.android.app.dialog.languages

import android.content.Context
import com.cyvarel.ngbt.android.app.library.filter.model.BaseSelectableItem
import com.cyvarel.ngbt.android.app.network.entity.Language

/**
 * Selectable language of a list; identity depends only on the language.
 */
class LanguageItem(val language: Language, isSelected: Boolean = false) : BaseSelectableItem(isSelected) {

    override fun getText(context: Context): String = language.getUiName(context)

    /**
     * Selection state is ignored, so a selected and an unselected item of the same language are
     * equal; hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return language == (other as LanguageItem).language
    }

    override fun hashCode(): Int = language.hashCode()
}
