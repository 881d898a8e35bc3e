/*
 * Shows the procedure information folder tiles through the shared category base. An opened folder
 * goes to its list, and the presenter and injected fields come from the app-wide component.
 */
package com.cyvarel.ngbt.android.app.library.category.procedureinfo

import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.category.base.BaseCategoryFragment
import com.cyvarel.ngbt.android.app.library.list.ProcedureInfoListFragment

/**
 * The folders of the procedure information category; a folder opens its list.
 */
class ProcedureInfoCategoryFragment : BaseCategoryFragment() {

    /**
     * The tile key is ignored, so every folder opens the same list class.
     */
    override fun getMediaListFragmentClass(tileKey: String): Class<out Fragment> = ProcedureInfoListFragment::class.java

    override fun createPresenter(): ProcedureInfoCategoryPresenter = VhpApplication.appComponents.procedureInfoCategoryPresenter()

    override fun injectDependencies() = VhpApplication.appComponents.inject(this)
}
