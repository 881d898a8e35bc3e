/*
 * Reads metadata for a content Uri. getInfoData runs a query and hands the first row to a
 * callback, and getFileName uses it to fetch the display name.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

fun ContentResolver.getInfoData(fileUri : Uri?, projection: Array<String>? = null, selection : String? = null, selectionArgs: Array<String>? = null, getInfoDataAction: (Cursor) -> Unit) {
    // A null Uri returns without querying or calling the callback.
    fileUri ?: return

    this.query(fileUri, projection, selection, selectionArgs, null)
        ?.use {
            // An empty result skips the callback, and use closes the cursor either way.
            if (it.moveToFirst())
                getInfoDataAction(it)
        }
}

fun ContentResolver.getFileName(fileUri: Uri): String {
    var fileName = String.EMPTY

    getInfoData(fileUri) {
        fileName = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            .let(it::getString) ?: String.EMPTY
    }

    // Falls back to the Uri's last path segment when the name is missing or empty.
    return fileName.ifEmpty {
        fileUri.lastPathSegment ?: String.EMPTY
    }
}
