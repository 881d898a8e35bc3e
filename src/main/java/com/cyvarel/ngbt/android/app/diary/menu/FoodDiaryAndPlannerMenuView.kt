package com.cyvarel.ngbt.android.app.diary.menu

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The menu of the food diary and the meal planner.
 */
interface FoodDiaryAndPlannerMenuView : TiledMenuView<TileItem>
