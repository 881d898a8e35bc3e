package com.cyvarel.ngbt.android.app.network.service.photo

import java.io.File

/**
 * openPhoto calls this exactly once, on success and on failure alike.
 */
interface OpenPhotoCallback {
    /**
     * The picked photo copied to a local file, or null when it could not be read.
     */
    fun onPhotoOpened(file: File?)
}
