package com.cyvarel.ngbt.android.app.patientpackage.additional

import com.cyvarel.ngbt.android.app.patientpackage.BasePackageListView

/**
 * The appointments bought on top of the package.
 */
interface PackageAdditionalListView : BasePackageListView
