/*
 * Tiled menu screen: its tiles come from the presenter built through the app component.
 * injectDependencies lets that component fill this fragment's members. The title is set on each
 * resume, and getIntent opens the screen inside BaseActivity.
 */
package com.cyvarel.ngbt.android.app.diary.menu

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.IntentUtil

/**
 * The tile menu that leads to the food diary and the meal planner.
 */
class FoodDiaryAndPlannerMenuFragment : TiledMenuFragment<TileItem, FoodDiaryAndPlannerMenuView, FoodDiaryAndPlannerMenuPresenter>(),
    FoodDiaryAndPlannerMenuView {

    override fun createPresenter(): FoodDiaryAndPlannerMenuPresenter = VhpApplication.getAppComponents().presenterFoodDiaryAndPlannerMenu()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back when this screen returns to the front.
        activity?.setToolbarTitle(getString(R.string.food_diary_and_meal_planner_title))
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, FoodDiaryAndPlannerMenuFragment::class.java)
    }
}
