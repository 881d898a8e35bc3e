/*
 * Manages a PlayerCache folder under the app cache directory: the getter creates it when missing,
 * and the clear method deletes it with all its contents.
 */
package com.cyvarel.ngbt.android.app.utils.file

import android.content.Context
import java.io.File

object PlayerCacheUtil {

    @JvmStatic
    private fun getPlayerCacheDirectoryPath(context: Context): String =
            listOf(context.cacheDir.path, "PlayerCache").joinToString("/")

    @JvmStatic
    fun getPlayerCacheDirectory(context: Context): File =
            FileUtils.getOrCreateDirectory(getPlayerCacheDirectoryPath(context))

    @JvmStatic
    fun clearPlayerCacheDirectory(context: Context) {
        FileUtils.deleteDirectory(File(getPlayerCacheDirectoryPath(context)))
    }
}
