package com.cyvarel.ngbt.android.app.patientpackage

import com.cyvarel.ngbt.android.app.patientpackage.model.PackageGroupItemViewModel
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * A list of what a package includes, grouped, with its footer buttons.
 */
interface BasePackageListView : MvpLceView<List<PackageGroupItemViewModel>> {

    /**
     * The renewal request was sent.
     */
    fun showRenewSuccess()
}
