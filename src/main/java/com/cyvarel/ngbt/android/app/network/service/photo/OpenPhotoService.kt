package com.cyvarel.ngbt.android.app.network.service.photo

import android.content.Context
import android.net.Uri
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.file.FilePathUtil
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

/**
 * Copies a picked photo (a gallery or camera uri) into the uploads cache off the main thread, so
 * the screen can show it and later upload it.
 */
class OpenPhotoService @Inject constructor(private val context: Context) {

    fun openPhoto(photoUri: Uri?, callback: OpenPhotoCallback?) {
        // A missing uri or path falls back to EMPTY because fromCallable must not return null. The
        // check below then turns it into a null file.
        Single.fromCallable { FilePathUtil.getRealUriForUpload(context, photoUri)?.path ?: String.EMPTY }
            .doAsync()
            .subscribe({ path ->
                callback?.onPhotoOpened(path.takeIf { it.isNotEmpty() }?.let { File(it) })
            }, { throwable ->
                LogUtils.e(TAG, throwable.message, throwable)
                // Errors also end in a null file, so the screen always hears back.
                callback?.onPhotoOpened(null)
            })
    }

    companion object {
        private const val TAG = "OpenPhotoService"
    }
}
