/*
 * LCE view whose content is the list of goal groups.
 */
package com.cyvarel.ngbt.android.app.goals.mygoals

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.goals.model.GoalGroupViewModel

interface MyGoalsView : MvpLceView<List<GoalGroupViewModel>>
