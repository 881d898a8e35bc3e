/*
 * Default download callback: it shows a short toast on success or failure and marks the Espresso
 * idling resource idle in both cases. The context is held weakly, so once it has been collected
 * the toasts are skipped.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.content.Context
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.utils.espresso.EspressoIdlingResource
import java.io.File
import java.lang.ref.WeakReference

open class NotifyDownloadCallback(context: Context?) : DownloadCallback {

    private val contextWeak = WeakReference(context)

    protected val context: Context?
        get() = contextWeak.get()

    override fun onCompleted(key: String, localFile: File) {
        context?.let {
            it.showShortToast(R.string.download_completed)
        }

        // Set idle even when no context is left, so test synchronisation does not depend on the
        // UI.
        EspressoIdlingResource.setIdle()
    }

    override fun onFailed(uri: String, downloadStatus: Int) {
        context?.let {
            it.showShortToast(R.string.download_error)
        }

        EspressoIdlingResource.setIdle()
    }
}
