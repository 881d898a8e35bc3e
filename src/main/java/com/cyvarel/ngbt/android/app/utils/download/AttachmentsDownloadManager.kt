/*
 * Lets a fragment view or download message attachments. Viewing first looks for a copy already in
 * the downloads folder and opens it in another app; otherwise it checks permissions and downloads
 * the file. From Android 10 on, plain downloads are handed to the messenger download service.
 * Opening downloads and older devices use DownloadUtils instead: one file with a progress
 * indicator, or a DownloadService job. The lazily built watcher reports results, and the shared
 * needOpenFileAfterDownload flag decides whether a finished file is opened or just announced with
 * a toast. The watcher is started and stopped through startDownloadWatching and
 * stopDownloadWatching.
 */
package com.cyvarel.ngbt.android.app.utils.download

import android.os.Build
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils
import java.io.File
import java.lang.ref.WeakReference

class AttachmentsDownloadManager(
    private val navigator: Navigator,
    private val fragmentWeak: WeakReference<Fragment>
) {

    /**
     * Held weakly, so this manager does not keep the fragment alive; once it is gone, calls that
     * read context or activity through it do nothing.
     */
    private val fragment: Fragment?
        get() = fragmentWeak.get()

    /**
     * A single flag for the whole manager, not one per download: downloadFiles sets it and
     * onCompleted reads and clears it, so a later plain download overwrites a pending open
     * request.
     */
    private var needOpenFileAfterDownload = false

    /**
     * The fragment's context is read on first access; if it is null then, the base callback shows
     * no toasts for the lifetime of this watcher.
     */
    private val downloadWatcher by lazy {
        DownloadWatcher(object : NotifyDownloadCallback(fragment?.context) {
            override fun onCompleted(key: String, localFile: File) {
                // Opening a file or showing a toast only happens while the fragment is resumed,
                // but the progress indicator is hidden in every case.
                if (fragment?.isResumed == true) {
                    if (needOpenFileAfterDownload) {
                        openFileOtherApp(localFile)
                        // Reset so later completions fall back to the completion toast.
                        needOpenFileAfterDownload = false
                    } else {
                        super.onCompleted(key, localFile)
                    }
                }

                hideProgress()
            }

            // The base class shows the error toast whether or not the fragment is resumed.
            override fun onFailed(uri: String, downloadStatus: Int) {
                super.onFailed(uri, downloadStatus)
                hideProgress()
            }
        })
    }

    /**
     * A local copy found by attachment name is reused; when none is found, the attachment is
     * downloaded with opening enabled.
     */
    fun viewAttachment(entity: AttachmentEntity) {
        fragment?.context?.let { context ->
            FileUtils.searchFileInDownloads(context, entity.name)?.let { file ->
                openFileOtherApp(file)
            } ?: checkDownloadPermissions(true, entity)
        }
    }

    fun downloadAttachment(entity: AttachmentEntity) {
        checkDownloadPermissions(false, entity)
    }

    fun downloadAttachments(entities: List<AttachmentEntity>) {
        checkDownloadPermissions(false, *entities.toTypedArray())
    }

    fun startDownloadWatching() {
        fragment?.context?.let {
            downloadWatcher.startWatching(it)
        }
    }

    fun stopDownloadWatching() {
        fragment?.context?.let {
            downloadWatcher.stopWatching(it)
        }
    }

    /**
     * Opening always takes the downloadFiles path, even on Android 10+, because only that path
     * shows progress and opens the result; for example, viewing a missing file on Android 10 ends
     * in DownloadUtils.downloadFile for that one attachment.
     */
    private fun checkDownloadPermissions(isOpenFile: Boolean, vararg files: AttachmentEntity) {
        PermissionUtils.checkDownloadPermissions(fragment?.activity) {
            // From Android 10 on, plain downloads go through the messenger download service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isOpenFile) {
                downloadAttachmentsQ(*files)
            } else {
                downloadFiles(isOpenFile, *files)
            }
        }
    }

    private fun downloadFiles(isOpenFile: Boolean, vararg files: AttachmentEntity) {
        // Set before the download starts so that the completion callback sees it.
        needOpenFileAfterDownload = isOpenFile
        fragment?.activity?.let { activity ->
            if (needOpenFileAfterDownload) {
                showProgress()
                // Only the first entity is downloaded when opening; viewAttachment passes exactly
                // one.
                DownloadUtils.downloadFile(activity, files.first())
            } else {
                // Queues a background DownloadService job and shows no progress indicator.
                DownloadUtils.startDownloadService(activity, *files)
            }
        }
    }

    /**
     * Enqueues one job per attachment. The MIME type comes from the extension, with FileType.EMPTY
     * used when there is none; a null id becomes 0 and a null name becomes an empty string.
     */
    private fun downloadAttachmentsQ(vararg files: AttachmentEntity) {
        for (file in files) {
            fragment?.requireActivity()?.let { activity ->
                val mimeType = file.extension?.let {
                    FileType.getFileTypeByExtension(activity, it).getIntentType(activity)
                } ?: FileType.EMPTY.getIntentType(activity)

                DownloadUtils.startMessengerDownloadServiceQ(
                        context = activity,
                        fileId = file.id?.toInt() ?: 0,
                        fileName = file.name ?: String.EMPTY,
                        mimeType = mimeType,
                        attachmentUrl = file.url
                )
            }
        }
    }

    /**
     * Has an effect only when the fragment implements ProgressView.
     */
    private fun showProgress() {
        (fragment as? ProgressView)?.showProgress()
    }

    private fun hideProgress() {
        (fragment as? ProgressView)?.hideProgress()
    }

    /**
     * A null file is ignored.
     */
    private fun openFileOtherApp(file: File?) {
        if (file != null) {
            fragment?.context?.let { context ->
                navigator.openFileOtherApp(
                        context = context,
                        file = file
                )
            }
        }
    }

}
