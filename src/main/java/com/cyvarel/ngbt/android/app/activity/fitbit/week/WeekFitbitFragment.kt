/*
 * Plugs the week screen into BaseFitbitFragment over WeekActivityEntity items. Dependencies and
 * the presenter both come from the application component, and a WeekAdapter renders the rows.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week

import com.cyvarel.ngbt.android.app.activity.fitbit.base.BaseFitbitFragment
import com.cyvarel.ngbt.android.app.activity.fitbit.week.adapter.WeekAdapter
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.network.entity.WeekActivityEntity

class WeekFitbitFragment :
        BaseFitbitFragment<WeekActivityEntity, WeekFitbitView, WeekFitbitPresenter>(), WeekFitbitView {

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): WeekFitbitPresenter {
        // The presenter is taken from the component rather than built here.
        return VhpApplication.appComponents.presenterWeekFitbit()
    }

    override fun createAdapter(): WeekAdapter {
        return WeekAdapter()
    }

}
