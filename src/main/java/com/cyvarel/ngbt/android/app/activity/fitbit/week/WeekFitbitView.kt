/*
 * The view for the week screen, showing weekly activity entries.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week

import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface WeekFitbitView : MvpLceView<List<WeekActivityEntity>>
