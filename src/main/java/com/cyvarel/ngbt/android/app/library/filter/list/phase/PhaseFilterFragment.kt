/*
 * Shows phase items as a multi-select filter list; the presenter comes from the application's
 * component graph and the media type is held in a nullable field.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.phase

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.library.filter.model.PhaseItem
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

class PhaseFilterFragment :
    FilterListFragment<PhaseItem, BaseFilterLceView<PhaseItem>, PhaseFilterPresenter>() {

    private var mediaType: MediaType? = null
    override val isSingleSelected: Boolean
        get() = false

    /**
     * Returns null while the field keeps its initial value, since nothing here assigns it.
     */
    override fun getMediaType(): MediaType? = mediaType

    override fun createPresenter(): PhaseFilterPresenter {
        return VhpApplication.appComponents.phaseFilterPresenter()
    }
}
