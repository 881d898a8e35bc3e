package com.cyvarel.ngbt.android.app.weight.child.update

/**
 * What the Bluetooth scales screen shows while it talks to the scales; [value] is the handler's
 * message code. [CURRENT] shows the last state again (after the view was recreated).
 */
enum class AllurionShowState(val value: Int) {
    NOTHING(0),
    CONNECTING(1),
    MEASURING(2),
    CURRENT(3);

    companion object {
        /**
         * An unknown code maps to NOTHING, which closes both dialogs.
         */
        fun fromValue(value: Int): AllurionShowState = values().firstOrNull { it.value == value } ?: NOTHING
    }
}
