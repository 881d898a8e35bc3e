package com.cyvarel.ngbt.android.app.overview

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.overview.core.OverviewCoreView
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem

/**
 * The home screen: tiles with counters, the goals carousel and the "get more" link.
 */
interface OverviewFragmentView : TiledMenuView<CounterTileItem>, OverviewCoreView {

    /**
     * Shows or hides the link to the online store.
     */
    fun setGetMoreVisibility(isVisible: Boolean)

    /**
     * Phase-management goals (Modulife) take the carousel when there are any; otherwise the
     * active goals do. Null or empty lists hide it.
     */
    fun setGoalsData(phaseManagementGoals: List<GoalTrackingEntity>?, activeGoals: List<OverviewActiveGoalEntity>?)

    /**
     * Changes the counter of the tile with this key without rebuilding the tiles.
     */
    fun updateCounter(tileKey: String, value: Int)

    /**
     * Invites the user to track their progress to the procedure.
     */
    fun showTrackYourProgressDialog()

    fun showChaiseWeeklyPopup()
}
