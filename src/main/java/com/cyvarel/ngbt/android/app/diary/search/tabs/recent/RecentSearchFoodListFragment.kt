/*
 * Recent-foods tab of the food search; its sole addition is getting the presenter from the app
 * component graph, the rest being inherited.
 */
package com.cyvarel.ngbt.android.app.diary.search.tabs.recent

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.diary.search.tabs.BaseSearchFoodListFragment
import com.cyvarel.ngbt.android.app.diary.search.tabs.SearchFoodListView

class RecentSearchFoodListFragment : BaseSearchFoodListFragment<SearchFoodListView, RecentSearchFoodListPresenter>() {

    override fun createPresenter() = VhpApplication.getAppComponents().presenterRecentSearchFood()

}
