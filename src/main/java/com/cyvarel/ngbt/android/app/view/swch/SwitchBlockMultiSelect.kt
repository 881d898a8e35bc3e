/*
 * Turns SwitchBlock into a multi-select control by keeping a set of checked positions in place of
 * the single checkedPosition. Subclass initializers run after the superclass init has built the
 * buttons, so the set is created empty and then seeded with the default position. Each click
 * toggles membership through the overridden setChecked, cancelUnchecking never blocks unchecking,
 * and updateButtonsChecked redraws every member of the set. Objects map to positions through
 * associatedObjects.
 */
package com.cyvarel.ngbt.android.app.view.swch

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

class SwitchBlockMultiSelect @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): SwitchBlock(context, attrs, defStyleAttr) {
    private val checkedPositions: MutableSet<Int> = HashSet()

    init {
        if (checkedPosition != ABSENT) {
            checkedPositions.add(checkedPosition)
        }
    }

    fun clearChecked() {
        checkedPositions.clear()
        updateButtonsChecked()
    }

    /**
     * Replaces the whole selection; objects missing from associatedObjects are skipped, and
     * nothing changes when the list is unset.
     */
    fun <T : Any> setCheckedObjects(objects: List<T>) {
        if (associatedObjects != null) {
            checkedPositions.clear()
            for (obj in objects) {
                val position = associatedObjects?.indexOf(obj) ?: ABSENT
                if (position != ABSENT) {
                    checkedPositions.add(position)
                }
            }
            updateButtonsChecked()
        }
    }

    fun <T> getCheckedObjects(): List<T> {
        if (associatedObjects == null) {
            return emptyList()
        }

        val returnList: MutableList<T> = ArrayList()
        for (pos in getCheckedPositions()) {
            // The cast is unchecked; positions come from the set in hash order.
            returnList.add(associatedObjects!![pos] as T)
        }

        return returnList
    }

    fun getCheckedPositions(): List<Int> = ArrayList(checkedPositions)

    override fun onCheckedChanged(checkedPosition: Int, isChecked: Boolean) {
        // Here setChecked toggles membership, so clicking a checked button removes it.
        setChecked(checkedPosition)
        selectionChangedListener?.invoke(this, checkedPosition)
    }

    override fun setChecked(position: Int) {
        if (checkedPositions.contains(position)) {
            checkedPositions.remove(position)
        } else {
            checkedPositions.add(position)
        }
        updateButtonsChecked()
    }

    override fun updateButtonsChecked() {
        uncheckAllButtons()

        for (pos in checkedPositions) {
            val toggle = toggleButtonArray[pos] ?: continue
            toggle.isChecked = true
        }
    }

    override fun cancelUnchecking(buttonView: CompoundButton?, isChecked: Boolean) = false
}
