package com.cyvarel.ngbt.android.app.patientpackage.details

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListFragment
import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListView

/**
 * What the patient's package includes and until when; from here they schedule, register, ask or
 * browse, and renew.
 */
class PackageListFragment : BasePackageListFragment<BasePackageListView, PackageListPresenter>() {

    override fun injectDependencies() = VhpApplication.getAppComponents().inject(this)

    /**
     * Each time Mosby asks for a presenter, a new one comes from the app component.
     */
    override fun createPresenter(): PackageListPresenter = VhpApplication.getAppComponents().packageListPresenter()

    /**
     * Title of this screen in the toolbar.
     */
    override fun getToolbarTitle(): String = getString(R.string.my_package_title)
}
