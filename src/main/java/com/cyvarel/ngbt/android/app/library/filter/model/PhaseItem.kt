/*
 * Wraps a phase type as a selectable filter entry labelled with a formatted current-phase string,
 * with equality and hashing keyed on the phase type.
 */
package com.cyvarel.ngbt.android.app.library.filter.model

import android.content.Context

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.PhaseType

class PhaseItem(var phaseType: PhaseType, isSelected: Boolean = false) : BaseSelectableItem(isSelected) {

    override fun getText(context: Context): String {
        // The phase's value is passed as the format argument to the current_phase string resource.
        return context.getString(R.string.current_phase, phaseType.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val phaseItem = other as PhaseItem
        // Uses reference equality on phaseType; selection state is not compared here, though
        // toString includes it.
        return phaseType === phaseItem.phaseType
    }

    override fun hashCode(): Int {
        return phaseType.hashCode()
    }

    override fun toString(): String {
        return "[phaseType=" + phaseType + ", isSelected=" + isSelected + "]"
    }
}
