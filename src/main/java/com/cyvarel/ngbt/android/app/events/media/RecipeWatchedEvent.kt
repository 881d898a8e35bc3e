/*
 * Carries the integer id of a watched recipe as an event.
 */
package com.cyvarel.ngbt.android.app.events.media

data class RecipeWatchedEvent(val id: Int)
