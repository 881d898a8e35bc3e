package com.cyvarel.ngbt.android.app.myzone.stats

import com.cyvarel.ngbt.android.app.network.entity.myzone.GetWorkoutResponse
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The content is the workout shown; the arrows step between that day's workouts.
 */
interface MyzoneParentView : MvpLceView<GetWorkoutResponse> {

    /**
     * Shows the arrows to the previous and the next workout of the day.
     */
    fun updateSwitchArrows(isPreviousVisible: Boolean, isNextVisible: Boolean)
}
