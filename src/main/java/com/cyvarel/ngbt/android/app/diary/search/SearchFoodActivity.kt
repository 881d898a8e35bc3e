/*
 * Hosts the food search screen, which IntentUtil builds around SearchFoodParentFragment with the
 * chosen meal type in its arguments. It opts in to passing activity results on to its child
 * fragments.
 */
package com.cyvarel.ngbt.android.app.diary.search

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.enums.MealType
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class SearchFoodActivity : BaseActivity() {
    override fun getToolbarTitleRes(): Int = R.string.add_new_food_action_title
    override fun shouldCallOnActivityResultInChildFragments(): Boolean =
        true

    /**
     * If the first fragment is a SearchFoodParentFragment, it handles the home button before the
     * base navigation runs. Any other fragment is skipped.
     */
    override fun returnToHome() {
        (supportFragmentManager.fragments.firstOrNull() as? SearchFoodParentFragment)?.run {
            homeButtonClicked()
        }
        super.returnToHome()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, mealType: MealType): Intent =
            IntentUtil.getIntent(
                context,
                SearchFoodActivity::class.java,
                SearchFoodParentFragment::class.java,
                mealType.toBundle("MEAL_TYPE_EXTRA_KEY")
            )
    }
}
