package com.cyvarel.ngbt.android.app.utils

import androidx.annotation.ColorRes
import com.cyvarel.ngbt.android.app.R

/**
 * Levers are coloured by their 1-based position in a list; the palette repeats after its last
 * colour.
 */
object LeverColorUtil {

    /**
     * Eight colours: position 9 repeats the first, and position 0 gets the last, as floorMod(-1,
     * 8) is 7.
     */
    private val COLORS = intArrayOf(
        R.color.onboarding_blue,
        R.color.onboarding_green,
        R.color.onboarding_orange,
        R.color.onboarding_pink,
        R.color.eating_habits,
        R.color.exercise_personality,
        R.color.personal_insights,
        R.color.primary
    )

    @JvmStatic
    @ColorRes
    fun getColorRes(position: Int): Int {
        // Position 1 takes the first colour; 0 or negative positions wrap around the same way.
        val index = Math.floorMod(position - 1, COLORS.size)
        return COLORS[index]
    }
}
