package com.cyvarel.ngbt.android.app.diary.nutritionfacts.my

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import java.util.Calendar

/**
 * Passes the day picked in the bar on to the nutrition facts shown.
 */
class MyNutritionFactsPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<MyNutritionFactsView>(application, navigator, preferenceProvider) {

    /**
     * Dropped while no view is attached, so a day picked then is never shown later.
     */
    fun onDateSelected(date: Calendar) {
        view?.showNutritionFacts(date)
    }
}
