/*
 * Hosts the weekly Fitbit activity screen with its toolbar title. getIntent builds the launch
 * intent through IntentUtil and names WeekFitbitFragment as the fragment to show.
 */
package com.cyvarel.ngbt.android.app.activity.fitbit.week

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class WeekFitbitActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int {
        return R.string.fitbit_week_activity
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, WeekFitbitActivity::class.java, WeekFitbitFragment::class.java)
        }
    }

}
