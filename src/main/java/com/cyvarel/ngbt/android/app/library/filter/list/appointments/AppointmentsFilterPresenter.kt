/*
 * Builds the appointment filter list in memory and makes no request with the request data.
 * Nutrition is always included. Fitness is left out when the folder id is 25. Other is left out
 * when either white-label check returns true. Each remaining type is wrapped in an
 * IndividualFilterItem and handed on through setData.
 */
package com.cyvarel.ngbt.android.app.library.filter.list.appointments

import android.app.Application

import com.cyvarel.ngbt.android.app.library.filter.BaseFilterLceView
import com.cyvarel.ngbt.android.app.library.filter.list.FilterListPresenter
import com.cyvarel.ngbt.android.app.library.filter.model.IndividualFilterItem
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.IndividualType
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.FilterListRequestData
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

import javax.inject.Inject

class AppointmentsFilterPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : FilterListPresenter<IndividualFilterItem, BaseFilterLceView<IndividualFilterItem>>(
    application,
    navigator,
    preferenceProvider
) {

    override fun loadData(pullToRefresh: Boolean, requestData: FilterListRequestData) {
        // takeIf yields null when its condition fails, and listOfNotNull drops those entries. For
        // example, folderId 25 with isGBG true leaves only INDIVIDUAL_NUTRITION.
        val individualTypes = listOfNotNull(
            IndividualType.INDIVIDUAL_NUTRITION,
            IndividualType.INDIVIDUAL_FITNESS.takeIf {
                requestData.folderId != 25
            },
            IndividualType.INDIVIDUAL_OTHER.takeIf {
                !WhiteLabelUtils.isHealthierWeight() && !WhiteLabelUtils.isGBG()
            }
        )
        individualTypes.map { IndividualFilterItem(it) }.setData()
    }
}
