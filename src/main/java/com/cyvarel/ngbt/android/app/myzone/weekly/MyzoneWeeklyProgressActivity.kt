/*
 * Hosts the weekly progress list: getIntent pairs this screen with MyzoneWeeklyProgressFragment
 * through IntentUtil, and the toolbar title comes from a string resource.
 */
package com.cyvarel.ngbt.android.app.myzone.weekly

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyzoneWeeklyProgressActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers call getIntent as a static method.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = IntentUtil.getIntent(
                context, MyzoneWeeklyProgressActivity::class.java, MyzoneWeeklyProgressFragment::class.java)
    }

    override fun getToolbarTitleRes(): Int = R.string.my_zone_weekly_progress_title
}
