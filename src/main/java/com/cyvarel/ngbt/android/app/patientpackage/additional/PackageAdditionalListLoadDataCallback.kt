/*
 * On a successful load of additional appointments, it runs them through the presenter in order:
 * merge entries by type and duration, build child item models, wrap them in group models, then
 * pass the result to presenter.setData.
 */
package com.cyvarel.ngbt.android.app.patientpackage.additional

import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback

class PackageAdditionalListLoadDataCallback(override val presenter: PackageAdditionalListPresenter,
                                            pullToRefresh: Boolean) :
  BaseLceResponseCallback<List<PackageAppointmentEntity>>(presenter, pullToRefresh) {

  override fun onSuccess(result: List<PackageAppointmentEntity>) {
    val groupedAppointments = presenter.groupAdditionalAppointments(result)
    val childItemModels = presenter.prepareChildItemModels(groupedAppointments, true, null)
    val groupItemModels = presenter.prepareGroupItemModels(childItemModels)

    presenter.setData(groupItemModels)
  }
}
