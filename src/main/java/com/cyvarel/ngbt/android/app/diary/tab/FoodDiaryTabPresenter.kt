package com.cyvarel.ngbt.android.app.diary.tab

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider

/**
 * Presenter of the diary tabs; the tabs load their own data.
 */
class FoodDiaryTabPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<FoodDiaryTabView>(application, navigator, preferenceProvider)
