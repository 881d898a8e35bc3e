/*
 * The fertility programme category screen, built on BaseCategoryFragment. Its presenter and
 * injection come from the app component. The tile key is ignored when choosing the list class, so
 * every tile opens FertilligenceListFragment.
 */
package com.cyvarel.ngbt.android.app.library.category.fertilligence

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.FertilligenceListFragment

/**
 * The folders of the fertility programme media category; a folder opens its list.
 */
class FertilligenceCategoryFragment : BaseCategoryFragment() {

    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = FertilligenceListFragment::class.java

    override fun createPresenter(): FertilligenceCategoryPresenter = VhpApplication.appComponents.fertilligenceCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)
}
