/*
 * Holds one download request read from a service intent. fileUrl and downloadedFileUri are
 * mutable, so they can be filled in after construction.
 */
package com.cyvarel.ngbt.android.app.utils.download.downloadQ

import android.net.Uri

data class DownloadingFile(
    val id: Int,
    val name: String,
    val mimeType: String,
    val destinationUri: String?,
    val isNeedToDownload: Boolean,
    val localFileUri: String,
    var fileUrl: String? = null,
    var downloadedFileUri: Uri? = null
)
