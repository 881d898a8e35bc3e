package com.cyvarel.ngbt.android.app.utils.download.downloadQ

/**
 * Ends a download's stream when the user canceled it, so the error path can tell a cancel from a
 * failure.
 */
class DownloadCanceledThrowable : Throwable("Download canceled")
