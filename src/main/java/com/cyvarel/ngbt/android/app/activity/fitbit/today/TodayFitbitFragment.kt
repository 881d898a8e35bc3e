/*
 * Gives the shared Fitbit list fragment its concrete types: FitbitActivityModel items, this view
 * and its presenter. The presenter comes from the application component, the fragment injects its
 * own dependencies there, and a TodayAdapter draws the rows.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.today

import com.cyvarel.ngbt.android.app.activity.fitbit.base.BaseFitbitFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.today.adapter.TodayAdapter
import com.cyvarel.ngbt.android.app.activity.fitbit.today.model.FitbitActivityModel
import com.cyvarel.ngbt.android.app.app.VhpApplication

class TodayFitbitFragment :
    BaseFitbitFragment<FitbitActivityModel, TodayFitbitView, TodayFitbitPresenter>(),
    TodayFitbitView {

    override fun createPresenter(): TodayFitbitPresenter = VhpApplication.appComponents
        .presenterTodayFitbit()

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createAdapter() = TodayAdapter()
}
