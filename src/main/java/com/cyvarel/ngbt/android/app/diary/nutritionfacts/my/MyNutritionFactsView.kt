package com.cyvarel.ngbt.android.app.diary.nutritionfacts.my

import com.hannesdorfmann.mosby.mvp.MvpView
import java.util.Calendar

/**
 * The user's nutrition facts of a day picked in a calendar bar.
 */
interface MyNutritionFactsView : MvpView {

    /**
     * Called for each day picked in the bar.
     */
    fun showNutritionFacts(date: Calendar)
}
