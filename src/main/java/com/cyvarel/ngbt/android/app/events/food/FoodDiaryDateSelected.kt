/*
 * Carries the date picked for the food diary as a single-value event.
 */
package com.cyvarel.ngbt.android.app.events.food

import java.util.Date

data class FoodDiaryDateSelected(val date: Date)
