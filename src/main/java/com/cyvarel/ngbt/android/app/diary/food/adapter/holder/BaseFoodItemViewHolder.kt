/*
 * Shared base for food diary child rows: it binds the food name and value text and wires the row's
 * click, long-press and swipe-menu actions to the optional FoodDiaryItemClickListener. Every
 * inflated layout must contain the swipeMenuLayout, itemLayout, editOption, deleteOption, foodName
 * and foodCalories views, because each lookup uses !! and throws when the holder is created.
 * Hydration entries show a formatted receipt time and a fluid volume, and every other entry shows
 * its name and a calorie string. Subclasses add their own views and call this bind first.
 */
package com.cyvarel.ngbt.android.app.diary.food.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.adapter.BaseListViewHolder
import com.cyvarel.ngbt.android.app.diary.food.adapter.FoodDiaryItemClickListener
import com.cyvarel.ngbt.android.app.diary.food.model.FoodItemViewModel
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.BaseFoodEntity
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType

abstract class BaseFoodItemViewHolder(itemView: View,
                                      protected val itemClickListener: FoodDiaryItemClickListener?)
    : BaseListViewHolder<FoodItemViewModel>(itemView) {
    /**
     * This is public so the adapter can register it with its swipe binder helper on every bind.
     */
    val swipeMenuLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeMenuLayout)!!

    /** Item's main container layout */
    private val itemLayout = itemView.findViewById<ViewGroup>(R.id.itemLayout)!!
    private val editOption = itemView.findViewById<View>(R.id.editOption)!!
    private val deleteOption = itemView.findViewById<View>(R.id.deleteOption)!!


    private val foodName = itemView.findViewById<TextView>(R.id.foodName)!!
    private val foodCalories = itemView.findViewById<TextView>(R.id.foodCalories)!!


    /**
     * The listeners are set once, but each reads model when the event fires, so a recycled holder
     * acts on whichever entity is bound at that moment.
     */
    init {
        itemLayout.setOnSingleClickListener {
            itemClickListener?.onItemClick(model.foodEntity)
        }

        // Returning true consumes the long press, so it only opens the swipe menu and does not
        // also count as a single click.
        itemLayout.setOnLongClickListener {
            swipeMenuLayout.open(true)
            true
        }

        // The swipe menu is closed before the edit or delete callback, so the row is not left open
        // after the action is forwarded.
        editOption.setOnSingleClickListener {
            swipeMenuLayout.close(true)
            itemClickListener?.onEditItemClick(model.foodEntity)
        }

        deleteOption.setOnSingleClickListener {
            swipeMenuLayout.close(true)
            itemClickListener?.onDeleteItemClick(model.foodEntity)
        }
    }

    override fun bind(itemModel: FoodItemViewModel) {
        super.bind(itemModel)
        val entity = model.foodEntity
        // The name goes through fromHtml, so markup in a food name is rendered rather than shown
        // as text.
        foodName.text = StringUtils.fromHtml(getFoodName(entity))
        foodCalories.text = getValueWithMeasure(entity)
    }

    /**
     * get food name, if it's a hydration item then return a formatted
     * receipt time string or return its real food name
     *
     * @param foodEntity
     *
     * @return foodName
     */
    private fun getFoodName(foodEntity: BaseFoodEntity): String {
        // A hydration entry must have a non-null fluidEntity, and formatDate must return a value;
        // otherwise the !! throws while binding.
        return if (foodEntity.isHydration) {
            DateFormatUtils.formatDate(context,
                    DatePatternType.TIME,
                    foodEntity.fluidEntity!!.receiptTime)!!
        } else {
            foodEntity.foodName
        }
    }

    /**
     * get input calories/hydration volume with measure unit
     *
     * @param foodEntity
     *
     * @return calories/volume with unit string
     */
    private fun getValueWithMeasure(foodEntity: BaseFoodEntity): String {
        // A hydration volume is formatted in the user's hydration unit type, and anything else is
        // formatted as calories.
        return if (foodEntity.isHydration) {
            MeasurementUnitUtils
                    .getHydrationUnitType(context)
                    .getFormatUiName(context, foodEntity.fluidEntity!!.fluidVolume)
        } else {
            MeasurementUnitUtils.getCalsString(context, foodEntity.calories)
        }
    }
}
