/*
 * Shows the recipe folder tiles through the shared category base, and each folder opens the
 * recipes list. Its own layout adds a button that asks the library parent to open the meal plans
 * list.
 */
package com.cyvarel.ngbt.android.app.library.category.recipes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.FragmentRecipesCategoryBinding
import com.cyvarel.ngbt.android.app.library.MediaLibraryParentView
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.MealPlansListFragment
import com.cyvarel.ngbt.android.app.library.list.RecipesListFragment
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType

/**
 * The recipe folders; a folder opens its recipes, and the button below opens the meal plans.
 */
class RecipesCategoryFragment : BaseCategoryFragment() {

    /**
     * The tile key is ignored, so every recipe folder opens the same list class.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = RecipesListFragment::class.java

    override fun createPresenter(): RecipesCategoryPresenter = VhpApplication.appComponents.recipesCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)

    /**
     * This layout must hold the meal plans button that the binding in onViewCreated looks up.
     */
    override fun getLayoutRes(): Int = R.layout.fragment_recipes_category

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the parent fragment is not a media library parent, the click does nothing. The meal
        // plans list gets its media type as an argument.
        FragmentRecipesCategoryBinding.bind(view).mealPlansButton.setOnClickListener {
            (parentFragment as? MediaLibraryParentView)?.showMediaFragment(
                MealPlansListFragment::class.java,
                bundleOf(MediaType.EXTRA_KEY to MediaType.MEAL_PLANS),
                false
            )
        }
    }
}
