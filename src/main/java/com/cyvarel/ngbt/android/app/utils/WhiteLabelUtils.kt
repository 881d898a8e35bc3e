package com.cyvarel.ngbt.android.app.utils

object WhiteLabelUtils {
    @JvmStatic
    val isVhpgo: Boolean
        get() = "optifast".isEmpty()

    @JvmStatic
    val isOptifast: Boolean
        get() = hasWhiteLabelPrefix("optifast")

    @JvmStatic
    val isChaise: Boolean
        get() = hasWhiteLabelPrefix("chaise")

    @JvmStatic
    val isModulife: Boolean
        get() = hasWhiteLabelPrefix("modulife")

    @JvmStatic
    val isUnCraveRx: Boolean
        get() = hasWhiteLabelPrefix("uncraverx")

    @JvmStatic
    val isFFC: Boolean
        get() = hasWhiteLabelPrefix("ffc")

    @JvmStatic
    val isObalon: Boolean
        get() = hasWhiteLabelPrefix("obalon")

    @JvmStatic
    val isFertilligence: Boolean
        get() = hasWhiteLabelPrefix("fertilligence")

    @JvmStatic
    val isNeuropeak: Boolean
        get() = hasWhiteLabelPrefix("neuropeak")

    @JvmStatic
    val isGBG: Boolean
        get() = hasWhiteLabelPrefix("gbg")

    @JvmStatic
    val isHealthierWeight: Boolean
        get() = hasWhiteLabelPrefix("hwuk")

    @JvmStatic
    val isGoFurther: Boolean
        get() = hasWhiteLabelPrefix("goFurtherHealth")

    @JvmStatic
    val isWLC: Boolean
        get() = hasWhiteLabelPrefix("wlc")

    @JvmStatic
    val isNeedSalesForceStatistics: Boolean
        get() = isHealthierWeight || isGBG || isWLC

    @JvmStatic
    fun hasOnboardingTour(): Boolean {
        return isVhpgo ||
                isNeuropeak ||
                isGBG ||
                isHealthierWeight ||
                isGoFurther ||
                isModulife ||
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
