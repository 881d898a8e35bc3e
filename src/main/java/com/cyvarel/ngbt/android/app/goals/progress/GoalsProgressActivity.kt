/*
 * Hosts GoalsProgressFragment. getIntent builds the launch Intent through IntentUtil from this
 * activity class and that fragment class, and the toolbar shows the lifetime goal progress title.
 */
package com.cyvarel.ngbt.android.app.goals.progress

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class GoalsProgressActivity: BaseActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(
                context,
                GoalsProgressActivity::class.java,
                GoalsProgressFragment::class.java
            )
    }

    override fun getToolbarTitleRes() = R.string.lifetime_goal_progress_title
}
