package com.cyvarel.ngbt.android.app.goals.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Groups of "My goals" that are not profiling goals of a survey type; each carries its title,
 * color and icon.
 */
enum class MyGoalsType(@StringRes private val nameRes: Int, @ColorRes val colorRes: Int, @DrawableRes val iconRes: Int) : UiName {
    /**
     * The only constant. MyGoalsPresenter tags the phase management group and its items with it.
     */
    PHASE_MANAGEMENT(R.string.phase_management_goals_title, R.color.phase_management_goals, R.drawable.tile_phase);

    /**
     * Resolved from the given context on each call, so the title follows that context's resources.
     */
    override fun getUiName(context: Context): String = context.getString(nameRes)
}
