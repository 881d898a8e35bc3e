/*
 * Builds launch intents that pair this activity with FoodDiaryTabFragment, with or without a
 * starting date, and supplies the toolbar title.
 */
package com.cyvarel.ngbt.android.app.diary.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

import java.util.Calendar

class FoodDiaryActivity : BaseActivity() {
    companion object {

        /**
         * Bundle key under which the date overload stores the date as epoch milliseconds, so a
         * reader must fetch it with getLong.
         */
        const val FOOD_DIARY_DATE = "FOOD_DIARY_DATE"

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, FoodDiaryActivity::class.java,
                    FoodDiaryTabFragment::class.java)
        }

        @JvmStatic
        fun getIntent(context: Context, date: Calendar): Intent {
            val bundle = Bundle()
            // Only the instant is kept; the Calendar's time zone and locale are dropped, so a
            // reader rebuilds the Calendar in its own zone.
            bundle.putLong(FOOD_DIARY_DATE, date.timeInMillis)

            return IntentUtil.getIntent(context, FoodDiaryActivity::class.java,
                    FoodDiaryTabFragment::class.java, bundle)
        }
    }

    override fun getToolbarTitleRes() = R.string.food_diary_title

    /**
     * Answers true to the base class's hook about passing activity results on to child fragments.
     */
    override fun shouldCallOnActivityResultInChildFragments() = true
}
