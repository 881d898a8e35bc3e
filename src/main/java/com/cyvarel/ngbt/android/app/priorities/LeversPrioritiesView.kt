/*
 * The levers screen: LCE states for a list of lever rows, plus a progress indicator.
 */
package com.cyvarel.ngbt.android.app.priorities

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.priorities.model.LeverPriorityModel

interface LeversPrioritiesView : MvpLceView<List<LeverPriorityModel>>, ProgressView
