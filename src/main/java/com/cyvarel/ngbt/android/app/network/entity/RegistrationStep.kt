/*
 * Maps integer step codes to enum constants and falls back to UNDEFINED for any unknown code.
 */
package com.cyvarel.ngbt.android.app.network.entity

import kotlin.jvm.JvmStatic

enum class RegistrationStep {
    /**
     * No constants exist for codes 0 or 1, so get(1) returns UNDEFINED.
     */
    UNDEFINED(-1),
    STEP_TWO(2),
    STEP_THREE(3),
    STEP_FOUR(4),
    STEP_FIVE(5);

    val value: Int

    private constructor(value: Int) {
        this.value = value
    }

    companion object {
        /**
         * Scans values() in order. As an operator it allows RegistrationStep[3], which returns
         * STEP_THREE.
         */
        @JvmStatic
        operator fun get(value: Int): RegistrationStep {
            for (step in values()) {
                if (step.value == value) {
                    return step
                }
            }
            return UNDEFINED
        }
    }
}
