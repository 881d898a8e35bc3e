/*
 * Shows language items as a multi-select filter list, with its presenter taken from the
 * application's component graph.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.language

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.dialog.languages.LanguageItem
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

class LanguageFilterFragment :
    FilterListFragment<LanguageItem, BaseFilterLceView<LanguageItem>, LanguageFilterPresenter>() {

    private var mediaType: MediaType? = null
    /**
     * False allows more than one language to be selected at once.
     */
    override val isSingleSelected: Boolean
        get() = false

    /**
     * Reports the stored media type, which is null while the field keeps its initial value.
     */
    override fun getMediaType(): MediaType? = mediaType

    override fun createPresenter(): LanguageFilterPresenter {
        return VhpApplication.appComponents.languageFilterPresenter()
    }
}
