/*
 * An LCE view whose content is a single LeverProgressReportEntity, fed by the progress report
 * presenter.
 */
package com.cyvarel.ngbt.android.app.levers.progress

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressReportEntity

interface LeversProgressReportView : MvpLceView<LeverProgressReportEntity>
