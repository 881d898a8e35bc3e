/*
 * LCE view of the active goals with a progress display. onGoalTracked reports that the weekly
 * count was saved.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.active.track

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity

interface TrackActiveGoalsView : MvpLceView<List<OverviewActiveGoalEntity>>, ProgressView {
    fun onGoalTracked()
}
