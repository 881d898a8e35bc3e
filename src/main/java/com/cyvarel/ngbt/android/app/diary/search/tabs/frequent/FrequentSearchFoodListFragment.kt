/*
 * Frequent-foods tab of the food search; it only supplies its presenter from the app component
 * graph and leaves all other behavior to BaseSearchFoodListFragment.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.frequent

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView

class FrequentSearchFoodListFragment : BaseSearchFoodListFragment<SearchFoodListView, FrequentSearchFoodListPresenter>() {

    override fun createPresenter() = VhpApplication.getAppComponents().presenterFrequentSearchFood()

}
