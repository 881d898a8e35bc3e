/*
 * LCE view contract for the goals tracked on one day.
 */
package com.cyvarel.ngbt.android.app.goals.tracking

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity

interface GoalTrackingParentView : MvpLceView<List<GoalTrackingEntity>>
