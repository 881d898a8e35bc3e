/*
 * Hosts the wellness tracker menu screen. The companion builds its launch Intent through
 * IntentUtil, with WellnessTrackerMenuFragment as the content.
 */
package com.cyvarel.ngbt.android.app.wellness.tracker

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class WellnessTrackerMenuActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int = R.string.wellness_tracker

    /**
     * Returning true lets child fragments get activity results, which the fragment's Myzone link
     * check relies on.
     */
    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, WellnessTrackerMenuActivity::class.java, WellnessTrackerMenuFragment::class.java)
        }
    }
}
