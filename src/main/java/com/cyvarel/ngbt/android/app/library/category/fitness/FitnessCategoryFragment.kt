/*
 * Shows the fitness folder tiles through the shared category base. An opened folder goes to the
 * fitness list, and the presenter and injected fields come from the app-wide component.
 */
package com.cyvarel.ngbt.android.app.library.category.fitness

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.FitnessListFragment

/**
 * The folders of the fitness videos category; a folder opens its list.
 */
class FitnessCategoryFragment : BaseCategoryFragment() {

    /**
     * The tile key is ignored, so every folder opens the same list class.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = FitnessListFragment::class.java

    override fun createPresenter(): FitnessCategoryPresenter = VhpApplication.appComponents.fitnessCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)
}
