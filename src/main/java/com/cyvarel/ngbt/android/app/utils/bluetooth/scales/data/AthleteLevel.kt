/*
 * Maps an integer athlete-level code to an enum entry, returning NORMAL for any code that matches
 * no entry.
 */
package com.cyvarel.ngbt.android.app.utils.bluetooth.scales.data

internal enum class AthleteLevel(val value: Int) {

    NORMAL(0),
    AMATEUR(1),
    PRO(2);

    companion object {
        @JvmStatic
        fun parse(value: Int): AthleteLevel = values().firstOrNull { it.value == value } ?: NORMAL
    }
}
