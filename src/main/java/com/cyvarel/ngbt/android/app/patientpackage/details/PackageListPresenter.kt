/*
 * Fetches the patient's package through the request executor and turns it into the rows of the
 * package screen. loadData puts the view into its loading state. On success it first saves
 * appointment availability into the user preferences, then hands the built list to setData. Errors
 * go through BaseLceResponseCallback. The child rows and footerButtons come from
 * BasePackageListPresenter.
 */
package com.cyvarel.ngbt.android.app.patientpackage.details

import android.app.Application
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PackagesEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListPresenter
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListView
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateFormatHelper
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import javax.inject.Inject

/**
 * Loads the patient's package: one group with its expiry date and what it includes, followed by
 * the footer buttons.
 */
class PackageListPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService,
    renewPackageService: RenewPackageService
) : BasePackageListPresenter<BasePackageListView>(
    application, navigator, preferenceProvider, requestExecutor, apiService, renewPackageService) {

    /**
     * The same pullToRefresh value reaches showLoading and the callback, so both treat the load
     * the same way.
     */
    override fun loadData(pullToRefresh: Boolean) {
        showLoading(pullToRefresh)
        requestExecutor.execute(apiService.getPatientPackage(), object : BaseLceResponseCallback<PackagesEntity>(this, pullToRefresh) {
            override fun onSuccess(result: PackagesEntity) {
                // Availability is stored before setData, so it is already saved when the view
                // renders the rows.
                preferenceProvider.user.setPackageAppointmentsAvailability(result.appointmentEntities)
                setData(prepareGroupItemModels(result))
            }
        })
    }

    /**
     * A null packageEntity still yields a group. Its name is null, its dates are whatever the
     * helper returns for null, and isRenew falls back to false.
     */
    internal fun prepareGroupItemModels(packagesEntity: PackagesEntity): List<PackageGroupItemViewModel> {
        val packageEntity = packagesEntity.packageEntity
        val childModels = prepareChildItemModels(packagesEntity.appointmentEntities, false, packageEntity)
        val dateFormatHelper = DateFormatHelper(context, DatePatternType.NUMERIC_MONTH_DAY_YEAR)
        // The name is given to the constructor and set again inside apply.
        val group = PackageGroupItemViewModel(PackageItemType.HIDDEN_GROUP_ITEM, packageEntity?.name, childModels).apply {
            name = packageEntity?.name
            startDate = dateFormatHelper.format(packageEntity?.startDate)
            endDate = dateFormatHelper.format(packageEntity?.expirationDate)
            isRenew = packageEntity?.isRenew ?: false
        }
        // The package group always comes first, followed by every footer button in the base order;
        // with two footer buttons, for example, the list holds three entries.
        return listOf(group) + footerButtons
    }
}
