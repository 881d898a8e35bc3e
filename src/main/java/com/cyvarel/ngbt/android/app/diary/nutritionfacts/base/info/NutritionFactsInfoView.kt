package com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info

import com.cyvarel.ngbt.android.app.diary.stats.details.StatsDetailType
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * Shows the value of each nutrition fact.
 */
interface NutritionFactsInfoView : MvpLceView<Map<StatsDetailType, Double>>
