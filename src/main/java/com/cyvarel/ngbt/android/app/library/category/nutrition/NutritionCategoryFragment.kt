/*
 * Shows the nutrition folder tiles through the shared category base. An opened folder goes to the
 * nutrition list, and the presenter and injected fields come from the app-wide component.
 */
package com.cyvarel.ngbt.android.app.library.category.nutrition

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.NutritionListFragment

/**
 * The folders of the nutrition videos category; a folder opens its list.
 */
class NutritionCategoryFragment : BaseCategoryFragment() {

    /**
     * The tile key is ignored, so every folder opens the same list class.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = NutritionListFragment::class.java

    override fun createPresenter(): NutritionCategoryPresenter = VhpApplication.appComponents.nutritionCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)
}
