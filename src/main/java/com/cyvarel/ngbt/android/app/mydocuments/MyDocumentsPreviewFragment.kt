/*
 * Previews the document selected in the shared MyDocumentsViewModel, redrawing whenever the
 * selection changes. A pdf already present locally is shown at once; otherwise a download runs
 * after the permission check, and the DownloadWatcher callback shows the file when it ends. The
 * watcher only listens between onStart and onStop.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.ViewModelFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMyDocumentsPreviewBinding
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import com.cyvarel.ngbt.android.app.utils.download.DownloadCallback
import com.cyvarel.ngbt.android.app.utils.download.DownloadUtils
import com.cyvarel.ngbt.android.app.utils.download.DownloadWatcher
import com.cyvarel.ngbt.android.app.utils.file.FileUtils
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils

import java.io.File

/**
 * Shows the document selected on the documents screen: an image straight from its url, a pdf
 * once it is downloaded into the app's downloads. The menu saves a copy into the public Downloads.
 */
class MyDocumentsPreviewFragment : ViewModelFragment<MyDocumentsViewModel, FragmentMyDocumentsPreviewBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_my_documents_preview

    override val viewModel: MyDocumentsViewModel by createViewModelLazy(
        MyDocumentsViewModel::class, { requireActivity().viewModelStore }, { viewModelFactory })

    /**
     * Each callback checks isAdded, since a download may end after the fragment has left its
     * activity and the binding is no longer usable.
     */
    private val downloadWatcher = DownloadWatcher(object : DownloadCallback {
        override fun onCompleted(key: String, localFile: File) {
            if (isAdded) showPdf(localFile)
        }

        override fun onFailed(uri: String, downloadStatus: Int) {
            if (isAdded) {
                // A failed download hides the spinner and shows a toast, leaving the pdf view
                // empty.
                binding.progressBar.isVisible = false
                context?.showShortToast(R.string.download_error)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the save item is added.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopWatching in onStop, using the same context.
        downloadWatcher.startWatching(requireContext())
    }

    override fun onStop() {
        downloadWatcher.stopWatching(requireContext())
        super.onStop()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.selectedDocument.observe(owner) { showPreview(it) }
    }

    private fun showPreview(document: DocumentEntity) {
        activity?.setToolbarTitle(document.name)
        val isPdf = document.attachmentType == AttachmentType.Pdf
        binding.pdfView.isVisible = isPdf
        binding.imgPreviewDocuments.isVisible = !isPdf
        // The spinner shows for both kinds of document. showPdf, the image loader or the failure
        // callback hides it.
        binding.progressBar.isVisible = true
        if (isPdf) {
            // A pdf downloaded earlier is shown from the app's downloads without fetching it again.
            FileUtils.searchFileInDownloads(requireContext(), document.name)?.let(::showPdf)
                ?: PermissionUtils.checkDownloadPermissions(activity) {
                    // Downloaded without a target folder, unlike the menu's save. The result
                    // arrives through downloadWatcher.
                    DownloadUtils.downloadFile(requireContext(), document)
                }
        } else {
            // A missing url is passed as an empty string, and the loader also gets the progress
            // bar to hide.
            PhotoUtils.loadImage(requireContext(), binding.imgPreviewDocuments, document.url.orEmpty(), binding.progressBar)
        }
    }

    private fun showPdf(file: File) {
        binding.progressBar.isVisible = false
        // Reached both from a file found locally and from the download callback.
        binding.pdfView.fromFile(file).load()
    }

    @Deprecated("Options menu of the hosting activity")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.add(Menu.NONE, R.id.saveDocument, Menu.NONE, R.string.download)
    }

    @Deprecated("Options menu of the hosting activity")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items are left to the base class.
        if (item.itemId != R.id.saveDocument) return super.onOptionsItemSelected(item)
        // With no selected document, the item is still consumed and nothing happens. The
        // permission check runs before the download into the public Downloads folder.
        viewModel.selectedDocument.value?.let { document ->
            PermissionUtils.checkDownloadPermissions(activity) {
                DownloadUtils.downloadFile(requireContext(), document, Environment.DIRECTORY_DOWNLOADS)
            }
        }
        return true
    }
}
