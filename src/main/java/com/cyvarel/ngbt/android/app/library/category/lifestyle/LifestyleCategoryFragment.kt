/*
 * Shows the lifestyle folder tiles through the shared category base. An opened folder goes to the
 * lifestyle list, and the presenter and injected fields come from the app-wide component.
 */
package com.cyvarel.ngbt.android.app.library.category.lifestyle

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.LifestyleListFragment

/**
 * The folders of the lifestyle media category; a folder opens its list.
 */
class LifestyleCategoryFragment : BaseCategoryFragment() {

    /**
     * The tile key is ignored, so every folder opens the same list class.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = LifestyleListFragment::class.java

    override fun createPresenter(): LifestyleCategoryPresenter = VhpApplication.appComponents.lifestyleCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)
}
