/*
 * Shows appointment filter items in multiple-selection mode, requests them with the
 * MY_APPOINTMENTS media type, and gets its presenter from the application's component.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.appointments

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListFragment
import com.cyvarel.ngbt.android.app.library.filter.model.IndividualFilterItem
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

class AppointmentsFilterFragment : FilterListFragment<IndividualFilterItem,
        BaseFilterLceView<IndividualFilterItem>, AppointmentsFilterPresenter>() {

    private val mediaType: MediaType = MediaType.MY_APPOINTMENTS

    /**
     * False lets the adapter keep several items selected at once. A var here overrides the
     * abstract val.
     */
    override var isSingleSelected = false

    override fun getMediaType(): MediaType {
        return mediaType
    }

    override fun createPresenter(): AppointmentsFilterPresenter {
        return VhpApplication.appComponents.appointmentsFilterPresenter()
    }
}
