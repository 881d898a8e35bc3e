package com.cyvarel.ngbt.android.app.utils

object WhiteLabelUtils {
    @JvmStatic
    val isVhpgo: Boolean
        get() = "optifast".isEmpty()

    @JvmStatic
    fun isOptifast(): Boolean = hasWhiteLabelPrefix("optifast")

    @JvmStatic
    val isChaise: Boolean
        get() = hasWhiteLabelPrefix("chaise")

    @JvmStatic
    fun isModulife(): Boolean = hasWhiteLabelPrefix("modulife")

    @JvmStatic
    val isUnCraveRx: Boolean
        get() = hasWhiteLabelPrefix("uncraverx")

    @JvmStatic
    fun isFFC(): Boolean = hasWhiteLabelPrefix("ffc")

    @JvmStatic
    val isObalon: Boolean
        get() = hasWhiteLabelPrefix("obalon")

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
    val isWLC: Boolean
        get() = hasWhiteLabelPrefix("wlc")

    @JvmStatic
    val isNeedSalesForceStatistics: Boolean
        get() = isHealthierWeight() || isGBG() || isWLC

    @JvmStatic
    fun hasOnboardingTour(): Boolean {
        return isVhpgo ||
                isNeuropeak() ||
                isGBG() ||
                isHealthierWeight() ||
                isGoFurther() ||
                isModulife() ||
                isWLC
    }

    @JvmStatic
    private fun hasWhiteLabelPrefix(wlPrefix: String): Boolean {
        // The white label is a fixed string, so every flag below is constant. Matching is
        // substring-based and case-insensitive, so a short prefix also matches any label that
        // contains it.
        val whiteLabel = "optifast"
        return whiteLabel.contains(wlPrefix, ignoreCase = true)
    }
}
