package com.cyvarel.ngbt.android.app.diary.stats

import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The week's calories against the goal, with the weight and the daily goals.
 */
interface StatsView : MvpLceView<StatsEntity>
