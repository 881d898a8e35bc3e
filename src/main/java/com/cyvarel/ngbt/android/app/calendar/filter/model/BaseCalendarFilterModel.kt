package com.cyvarel.ngbt.android.app.calendar.filter.model

import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.utils.CheckableObservableModel
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * T is the filtered value; viewType decides the row layout and label, so it must match the values
 * the adapter tests.
 */
abstract class BaseCalendarFilterModel<out T>(val type: T, val viewType: Int, isChecked: Boolean, isVisible: Boolean = true) :
        UiName, CheckableObservableModel<BaseCalendarFilterModel<@UnsafeVariance T>> {
    /**
     * Private so the check state is only reached through isChecked, which the subscriptions
     * observe.
     */
    private val checked = ObservableBoolean(isChecked)

    override val isChecked: ObservableBoolean get() = checked

    val visible = ObservableBoolean(isVisible)
}
