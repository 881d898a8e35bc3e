/*
 * Answers flavour questions by testing the fixed label "optifast" against each flavour's key, and
 * the combined checks OR those answers together to switch features on.
 */
package com.cyvarel.ngbt.android.app.utils

object WhiteLabelUtils {
    @JvmStatic
    fun isVhpgo(): Boolean = "optifast".isEmpty()

    @JvmStatic
    fun isOptifast(): Boolean = hasWhiteLabelPrefix("optifast")

    @JvmStatic
    fun isChaise(): Boolean = hasWhiteLabelPrefix("chaise")

    @JvmStatic
    fun isModulife(): Boolean = hasWhiteLabelPrefix("modulife")

    @JvmStatic
    fun isUnCraveRx(): Boolean = hasWhiteLabelPrefix("uncraverx")

    @JvmStatic
    fun isFFC(): Boolean = hasWhiteLabelPrefix("ffc")

    @JvmStatic
    fun isObalon(): Boolean = hasWhiteLabelPrefix("obalon")

    @JvmStatic
    fun isFertilligence(): Boolean = hasWhiteLabelPrefix("fertilligence")

    @JvmStatic
    fun isNeuropeak(): Boolean = hasWhiteLabelPrefix("neuropeak")

    @JvmStatic
    fun isGBG(): Boolean = hasWhiteLabelPrefix("gbg")

    @JvmStatic
    fun isHealthierWeight(): Boolean = hasWhiteLabelPrefix("hwuk")

    @JvmStatic
    fun isGoFurther(): Boolean = hasWhiteLabelPrefix("goFurtherHealth")

    @JvmStatic
    fun isWLC(): Boolean = hasWhiteLabelPrefix("wlc")

    /**
     * True when any of the three flavour checks matches the label.
     */
    @JvmStatic
    fun isNeedSalesForceStatistics(): Boolean = isHealthierWeight() || isGBG() || isWLC()

    @JvmStatic
    fun hasOnboardingTour(): Boolean {
        return isVhpgo() ||
                isNeuropeak() ||
                isGBG() ||
                isHealthierWeight() ||
                isGoFurther() ||
                isModulife() ||
                isWLC()
    }

    @JvmStatic
    private fun hasWhiteLabelPrefix(wlPrefix: String): Boolean {
        // Matching is a case-insensitive substring test, not a prefix test: "OptiFast" and "fast"
        // both match "optifast", while "ffc" does not.
        val whiteLabel = "optifast"
        return whiteLabel.contains(wlPrefix, ignoreCase = true)
    }
}
