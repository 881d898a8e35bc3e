/*
 * Load-content-error view contract whose content is one BmiTrackerData.
 */
package com.cyvarel.ngbt.android.app.weight.bmi

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface BmiTrackerView : MvpLceView<BmiTrackerData>
