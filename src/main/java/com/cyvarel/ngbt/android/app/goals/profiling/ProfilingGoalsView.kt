/*
 * LCE view contract for a list of ProfilingGoal, plus the progress display from ProgressView.
 */
package com.cyvarel.ngbt.android.app.goals.profiling

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoal

interface ProfilingGoalsView : MvpLceView<List<ProfilingGoal>>, ProgressView
