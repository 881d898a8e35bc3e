package com.cyvarel.ngbt.android.app.network.service.favorite

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.base.favorite.FavoriteStateView
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity

/**
 * A screen told whether a food's favorite state was changed on the server; it shows a progress
 * while it changes its foods.
 */
interface FoodStateView : FavoriteStateView<BaseFoodEntity>, ProgressView
