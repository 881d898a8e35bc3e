/*
 * The view for today's Fitbit rows, loaded as one list of models.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today

import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface TodayFitbitView : MvpLceView<List<FitbitActivityModel>>
