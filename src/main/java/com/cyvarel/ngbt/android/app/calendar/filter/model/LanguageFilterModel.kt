/*
 * Builds language filter rows: a language checkbox (view type 3, checked by default) or, through
 * the viewType constructor, a row typed Language.English and unchecked by default; getUiName gives
 * view type 0 the section title, 2 the select-all text, others their language's name.
 */
package com.cyvarel.ngbt.android.app.calendar.filter.model

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.Language

class LanguageFilterModel : BaseCalendarFilterModel<Language> {

    // view type 3: language checkbox row
    constructor(item: Language, isChecked: Boolean = true) : super(item, 3, isChecked)
    constructor(viewType: Int, isChecked: Boolean = false) : super(Language.English, viewType,
            isChecked)

    override fun getUiName(context: Context) : String {
        return when(viewType) {
            // view type 0: section header, 2: "select all" row
            0 -> context.getString(R.string.media_filter_language)
            2 -> context.getString(R.string.calendar_filters_select_all)
            else -> type.getUiName(context)
        }
    }
}
