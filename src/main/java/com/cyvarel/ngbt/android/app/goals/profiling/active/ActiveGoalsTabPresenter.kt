package com.cyvarel.ngbt.android.app.goals.profiling.active

import android.app.Application
import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import javax.inject.Inject

/**
 * Presenter of the active goals tab; the presenters component provides it. The tab needs nothing
 * beyond what its base gives: the navigator and the preferences.
 */
class ActiveGoalsTabPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider
) : BaseMvpPresenter<MvpView>(application, navigator, preferenceProvider)
