/*
 * Activity host reached through getIntent, which hands IntentUtil this class, the
 * ProfilingGoalsFragment class and the goal type bundled under SurveyType.EXTRA_KEY, the key that
 * ProfilingGoalsFragment reads from its arguments.
 */
package com.cyvarel.ngbt.android.app.goals.profiling

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.utils.IntentUtil

/**
 * Hosts the goals of one goal type and, above them, the form that activates, edits or creates a
 * goal.
 */
class ProfilingGoalsActivity : BaseActivity() {

    /**
     * Injection goes through the app component.
     */
    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun getToolbarTitleRes() = R.string.my_goals_title

    companion object {
        /**
         * Lets Java callers use ProfilingGoalsActivity.getIntent without going through Companion.
         */
        @JvmStatic
        fun getIntent(context: Context, goalType: SurveyType): Intent =
            IntentUtil.getIntent(
                context,
                ProfilingGoalsActivity::class.java,
                ProfilingGoalsFragment::class.java,
                goalType.toBundle(SurveyType.EXTRA_KEY)
            )
    }
}
