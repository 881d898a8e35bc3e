/*
 * Screen listing the additional package items. Injection and presenter creation both go through
 * the application component, and the base fragment does the list handling.
 */
package com.cyvarel.ngbt.android.app.patientpackage.additional

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListFragment
import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel

class PackageAdditionalListFragment
  : BasePackageListFragment<PackageAdditionalListView, PackageAdditionalListPresenter>(), PackageAdditionalListView {

  override fun injectDependencies() = VhpApplication.getAppComponents().inject(this)

  override fun createPresenter(): PackageAdditionalListPresenter =
      VhpApplication.getAppComponents().packageAdditionalListPresenter()

  override fun getToolbarTitle(): String = getString(R.string.additional_package)

  override fun setData(data: List<PackageGroupItemViewModel>) {
    super.setData(data)

    // With no items to show, the host activity is closed; if the fragment is detached, activity is
    // null and nothing happens.
    if (data.isEmpty()) {
      activity?.finish()
    }
  }
}
