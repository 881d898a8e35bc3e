/*
 * Supplies the shared setup for focus filter lists of media tag items: each subclass gets a
 * multi-select list whose presenter comes from the application's component graph.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.focus.base

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.library.filter.model.MediaTagFilterItem

abstract class BaseFocusFilterFragment :
    FilterListFragment<MediaTagFilterItem, BaseFilterLceView<MediaTagFilterItem>, FocusFilterPresenter>() {

    override val isSingleSelected: Boolean
        get() = false

    /**
     * The presenter is fetched from the app component rather than constructed here.
     */
    override fun createPresenter(): FocusFilterPresenter {
        return VhpApplication.appComponents.focusVideoFilterPresenter()
    }
}
