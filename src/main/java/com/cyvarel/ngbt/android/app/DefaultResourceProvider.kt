package com.cyvarel.ngbt.android.app

import android.app.Application

/**
 * Reads the resources through the application, so it follows the app's current locale.
 */
class DefaultResourceProvider(private val application: Application) : ResourceProvider {

    /**
     * Throws Resources.NotFoundException for an id that names no string, 0 included.
     */
    override fun getString(stringRes: Int): String = application.getString(stringRes)
}
