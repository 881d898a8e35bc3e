/*
 * Mutable holder for a guideline title resource and its navigation entries.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.navigation

data class LeverTrackingViewModel(
    var guidelineTitleRes: Int,
    var navigationModels: List<LeverTrackingNavigationModel>
)
