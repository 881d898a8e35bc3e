/*
 * LCE view contract for a list of GoalProgressItemEntity items.
 */
package com.cyvarel.ngbt.android.app.goals.progress

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalProgressItemEntity

interface GoalsProgressView : MvpLceView<List<GoalProgressItemEntity>>
