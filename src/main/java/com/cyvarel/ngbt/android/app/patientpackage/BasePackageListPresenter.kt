/*
 * Shared base presenter for package list screens. Subclasses supply the loading, and this base
 * adds footer group rows chosen from the stored patient's flags. It also converts appointment
 * entities into child item view models and passes renew requests to the renew service. The footer
 * list is rebuilt on every read, so it follows the patient preferences at that moment.
 */
package com.cyvarel.ngbt.android.app.patientpackage

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackageEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.PackageUtils

abstract class BasePackageListPresenter<V : BasePackageListView>(
        application: Application,
        navigator: Navigator,
        preferenceProvider: PreferenceProvider,
        protected val requestExecutor: RequestExecutor,
        protected val apiService: ApiService,
        private val renewPackageService: RenewPackageService)
    : BaseLcePresenter<V>(application, navigator, preferenceProvider) {

    abstract fun loadData(pullToRefresh: Boolean)

    /**
     * The order is fixed: when both apply, the additional items footer comes before the renew
     * footer.
     */
    protected val footerButtons: List<PackageGroupItemViewModel> get() {
        val footerItems = mutableListOf<PackageGroupItemViewModel>()
        val patientEntity = preferenceProvider.patient.entity
        // Only an explicit false shows this footer; a null patient or a null flag hides it, the
        // same as true does.
        if (patientEntity?.isHideGetMore == false) {
            footerItems.add(
                    PackageGroupItemViewModel(PackageItemType.ADDITIONAL_ITEMS_FOOTER_ITEM,
                            context.getString(R.string.package_additional_items)))
        }

        // Only an explicit true adds the renew footer, so a null patient gets neither footer and
        // the list is empty.
        if (patientEntity?.canRenewPackage == true) {
            footerItems.add(
                    PackageGroupItemViewModel(PackageItemType.RENEW_PACKAGE_FOOTER_ITEM,
                            context.getString(R.string.renew_package)))
        }

        return footerItems
    }

    /**
     * The entities are normalized first using isAdditional, then converted with the same flag and
     * the package entity, which may be null.
     */
    internal fun prepareChildItemModels(packageEntities: List<PackageAppointmentEntity>,
                                         isAdditional: Boolean,
                                         packageEntity: PackageEntity?): List<PackageItemViewModel> =
            PackageUtils.convertToPackageItemViewModels(context,
                    PackageUtils.normalizedPackages(packageEntities, isAdditional), packageEntity, isAdditional)


    fun renewPackage() {
        // Passes this presenter itself to the service.
        renewPackageService.execute(this)
    }
}
