/*
 * Loads the patient's additional package appointments and shapes them for the expandable list.
 * loadData shows a loading state and sends the request; its callback then calls
 * groupAdditionalAppointments and prepareGroupItemModels before setData. The list it builds is one
 * hidden group holding every child row, followed by the footer buttons inherited from the base
 * presenter.
 */
package com.cyvarel.ngbt.android.app.patientpackage.additional

import android.app.Application
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.renew.RenewPackageService
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListPresenter
import com.cyvarel.ngbt.android.app.patientpackage.adapter.PackageItemType
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageItemViewModel
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

class PackageAdditionalListPresenter
@Inject constructor(application: Application,
                    navigator: Navigator,
                    preferenceProvider: PreferenceProvider,
                    requestExecutor: RequestExecutor,
                    apiService: ApiService,
                    renewPackageService: RenewPackageService)
  : BasePackageListPresenter<PackageAdditionalListView>(
    application, navigator, preferenceProvider, requestExecutor, apiService, renewPackageService) {

  override fun loadData(pullToRefresh: Boolean) {
    showLoading(pullToRefresh)

    // pullToRefresh is given both to showLoading and to the callback's base class.
    requestExecutor.execute(apiService.getAdditionalPatientPackage(true),
        PackageAdditionalListLoadDataCallback(this, pullToRefresh))
  }

  internal fun prepareGroupItemModels(childModels: List<PackageItemViewModel>): List<PackageGroupItemViewModel> {
    val groupItemModels = mutableListOf<PackageGroupItemViewModel>()
    // The single group has an empty title because the group view holder shrinks its header to 1
    // pixel.
    groupItemModels.add(PackageGroupItemViewModel(PackageItemType.HIDDEN_GROUP_ITEM, String.EMPTY, childModels))
    groupItemModels.addAll(footerButtons)
    return groupItemModels
  }

  // Merges appointments with the same type and duration: visits left are summed
  // and consultant roles are combined into the first appointment of each group.
  internal fun groupAdditionalAppointments(appointmentsList: List<PackageAppointmentEntity>): List<PackageAppointmentEntity> {
    val groupedAppointmentsList = mutableListOf<PackageAppointmentEntity>()
    val appointmentUniquenessHashSet = HashSet<Pair<Any?, Any?>>()
    val uniqueAppointments = mutableListOf<PackageAppointmentEntity>()

    // Keeps the first entity for each distinct (appointmentType, durationType) pair, compared with
    // equals, in order of first occurrence; two null values count as the same key.
    appointmentsList.forEach {
      if (appointmentUniquenessHashSet.add(it.appointmentType to it.durationType)) {
        uniqueAppointments.add(it)
      }
    }

    // Each kept entity is the input object itself, so visitsLeft and consultantRolesList change in
    // place. Example: A(X,30,2 left), B(X,60,1), C(X,30,3) yields A with 5 left and B with 1.
    uniqueAppointments.forEach { uniqueAppointment ->
      val appointments = mutableListOf<PackageAppointmentEntity>()

      appointmentsList.forEach {
        if (it.appointmentType == uniqueAppointment.appointmentType
            && it.durationType == uniqueAppointment.durationType) {
          appointments.add(it)
        }
      }

      var totalLeftVisits = 0
      appointments.forEach {
        totalLeftVisits += it.visitsLeft
      }

      appointments.forEach { appointment ->
        appointment.consultantRolesList?.forEach {
          // The matching list includes the kept entity, so its own roles are skipped as already
          // present; if its role list is null, no roles are merged.
          if (uniqueAppointment.consultantRolesList?.contains(it) != true) {
            uniqueAppointment.consultantRolesList?.add(it)
          }
        }
      }

      uniqueAppointment.visitsLeft = totalLeftVisits
      groupedAppointmentsList.add(uniqueAppointment)
    }

    return groupedAppointmentsList
  }
}
