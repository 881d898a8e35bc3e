/*
 * Shows MyNutritionFactsFragment inside a BaseActivity, with the toolbar title taken from a string
 * resource. Callers get the launch Intent from the companion factory.
 */
package com.cyvarel.ngbt.android.app.diary.nutritionfacts.my

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyNutritionFactsActivity : BaseActivity() {

    override fun getToolbarTitleRes() = R.string.my_nutrition_facts

    companion object {

        /**
         * Hands both the activity and fragment classes to IntentUtil.getIntent and passes no
         * arguments.
         */
        @JvmStatic
        fun getIntent(context: Context) =
            IntentUtil.getIntent(
                context = context,
                activityClass = MyNutritionFactsActivity::class.java,
                fragmentClass = MyNutritionFactsFragment::class.java)
    }
}
