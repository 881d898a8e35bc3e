package com.cyvarel.ngbt.android.app

import androidx.annotation.StringRes

/**
 * Gives classes without a Context (ViewModels, managers) access to the app's resources.
 */
interface ResourceProvider {

    /**
     * The id must name an existing string resource.
     */
    fun getString(@StringRes stringRes: Int): String
}
