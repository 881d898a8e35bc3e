/*
 * LCE view for a week's ActivityTrackerEntity, plus callbacks for a delete's success by id or its
 * error.
 */
package com.cyvarel.ngbt.android.app.activity.tracker

import com.cyvarel.ngbt.android.app.network.entity.ActivityTrackerEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface ActivityTrackerView : MvpLceView<ActivityTrackerEntity> {

    fun onActivityDeleted(activityId: Int)

    fun showDeleteActivityError(message: String?)
}
