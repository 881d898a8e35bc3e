/*
 * Wraps one edited custom FoodEntry so it can be passed as an event.
 */
package com.cyvarel.ngbt.android.app.events.food

import com.cyvarel.ngbt.android.app.network.entity.FoodEntry

data class CustomFoodEditedEvent(val foodEntry: FoodEntry)
