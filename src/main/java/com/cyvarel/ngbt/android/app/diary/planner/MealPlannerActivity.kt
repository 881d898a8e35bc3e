/*
 * Shows MealPlannerFragment inside a BaseActivity, and can open it on a chosen day that is passed
 * as epoch milliseconds. When the running activity gets a new Intent, it clears the fragment's
 * cached meal plan.
 */
package com.cyvarel.ngbt.android.app.diary.planner

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

import java.util.Calendar

open class MealPlannerActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        (mainFragment as? MealPlannerFragment)?.clearCachedMealPlan()
    }

    override fun getToolbarTitleRes(): Int = R.string.meal_planner_title

    companion object {
        const val DATE_MILLIS_EXTRA = "DATE_MILLIS_EXTRA"

        @JvmStatic
        fun getIntent(
            context: Context,
            selectedDate: Calendar? = null
        ) = IntentUtil.getIntent(
            context = context,
            activityClass = MealPlannerActivity::class.java,
            fragmentClass = MealPlannerFragment::class.java,
            args = bundleOf(DATE_MILLIS_EXTRA to selectedDate?.timeInMillis)
        )
    }
}
