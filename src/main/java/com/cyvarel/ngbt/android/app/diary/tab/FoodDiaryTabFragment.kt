/*
 * Hosts a two-tab screen, the food diary and stats, inside the shared base tab layout, with its
 * presenter taken from the application's component graph. Once the view exists, it builds the tab
 * list and hands it to BaseTabViewHolder, which exposes the view pager. As a swipeable-layout
 * owner, it lets child views switch the pager's touch interception on or off.
 */
package com.cyvarel.ngbt.android.app.diary.tab

import android.os.Bundle
import android.view.View

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.base.tab.BaseTabViewHolder
import com.cyvarel.ngbt.android.app.diary.food.FoodDiaryFragment
import com.cyvarel.ngbt.android.app.diary.stats.StatsFragment
import com.cyvarel.ngbt.android.app.utils.recycler.SwipeableLayoutOwner
import com.cyvarel.ngbt.android.app.utils.tab.FragmentInfo

class FoodDiaryTabFragment : BaseMvpFragment<FoodDiaryTabView, FoodDiaryTabPresenter>(), FoodDiaryTabView, SwipeableLayoutOwner {

    /**
     * Set only in onViewCreated; calling allowSwiping or denySwiping before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: BaseTabViewHolder
    override fun getLayoutRes() = R.layout.base_tab_layout

    override fun createPresenter(): FoodDiaryTabPresenter {
        return VhpApplication.getAppComponents().presenterFoodDiaryTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewHolder(view)
    }

    private fun initViewHolder(view: View) {
        // Both tabs get this fragment's own arguments bundle unchanged, which may be null.
        val fragmentInfoList = listOf(
                FragmentInfo(FoodDiaryFragment::class.java, R.string.food_diary_title, arguments),
                FragmentInfo(StatsFragment::class.java, R.string.stats_tab_title, arguments))
        viewHolder = BaseTabViewHolder(view, this, fragmentInfoList)
        viewHolder.setupTabLayout()
    }

    override fun allowSwiping() {
        // Passing false lets the pager and its ancestors intercept touches again, so horizontal
        // drags can change pages; the safe call does nothing while the pager is null.
        viewHolder.viewPager?.requestDisallowInterceptTouchEvent(false)
    }

    override fun denySwiping() {
        // Passing true stops the pager and its ancestors from intercepting touches, so a drag
        // inside a child view is not taken over as a page change.
        viewHolder.viewPager?.requestDisallowInterceptTouchEvent(true)
    }
}
