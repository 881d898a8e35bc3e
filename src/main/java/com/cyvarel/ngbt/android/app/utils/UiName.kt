package com.cyvarel.ngbt.android.app.utils

import android.content.Context

/**
 * A value with a localized name for display.
 */
interface UiName {
    /**
     * Takes a Context so the name comes from the current resources and locale.
     */
    fun getUiName(context: Context): String
}
