/*
 * Wraps an individual type as a selectable filter entry labelled with the type's UI name. Callers
 * can either keep the base class's default selection or pass one explicitly.
 */
package com.cyvarel.ngbt.android.app.library.filter.model

import android.content.Context

import com.cyvarel.ngbt.android.app.network.entity.media.IndividualType

class IndividualFilterItem : BaseSelectableItem {
    val individualType: IndividualType

    constructor(individualType: IndividualType) : super() {
        this.individualType = individualType
    }

    constructor(individualType: IndividualType, isSelected: Boolean) : super(
        isSelected
    ) {
        this.individualType = individualType
    }

    override fun getText(context: Context): String {
        return individualType.getUiName(context)
    }

    /**
     * Only individualType is compared, so the same type counts as equal whether or not it is
     * selected. The exact class check keeps subclasses from matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as IndividualFilterItem
        return individualType == that.individualType
    }

    override fun hashCode(): Int {
        return individualType.hashCode()
    }

}
