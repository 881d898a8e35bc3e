package com.cyvarel.ngbt.android.app.network.service.favorite

import com.cyvarel.ngbt.android.app.base.favorite.FavoriteStateView
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity

/**
 * A screen told whether a food's favorite state was changed on the server.
 */
interface FoodStateView : FavoriteStateView<BaseFoodEntity>
