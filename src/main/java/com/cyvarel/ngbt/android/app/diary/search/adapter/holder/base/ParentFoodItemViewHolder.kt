package com.cyvarel.ngbt.android.app.diary.search.adapter.holder.base

import android.view.View
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.diary.search.adapter.model.FoodListItemViewModel

/**
 * Any row of a food search list: a food, the empty message or the catalog link.
 */
abstract class ParentFoodItemViewHolder(itemView: View) : BaseListViewHolder<FoodListItemViewModel>(itemView)
