/*
 * Lists the patient's documents and drives upload, rename and delete through a
 * MyDocumentsViewModel that it shares with the preview screen. A picked file goes to
 * isValidForUploading, and the answer on isUploadAvailable either shows a toast or starts the
 * upload. Renaming runs in a dialog: each edit is validated, OK asks the server whether the name
 * is taken, and only a free name leads to renameFile and closes the dialog. Deletion asks for
 * confirmation in a child dialog first.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.LceViewModelFragment
import com.cyvarel.ngbt.android.app.databinding.DialogEditFileBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentMyDocumentsBinding
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.mydocuments.adapter.DocumentsAdapter
import com.cyvarel.ngbt.android.app.mydocuments.adapter.ItemClickListener
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.utils.DialogUtils

/**
 * The patient's documents: the uploaded list (tap to preview, swipe to rename or delete) and the
 * upload of a new pdf or image picked with the file picker.
 */
class MyDocumentsFragment : LceViewModelFragment<MyDocumentsViewModel, FragmentMyDocumentsBinding>(),
    ItemClickListener {

    companion object {
        /**
         * Ties the picker result in onActivityResult to the picker started by the upload button.
         * Results with any other code get only the superclass call.
         */
        private const val SELECT_FILE_REQUEST_CODE = 1001
    }

    override val layoutId: Int
        get() = R.layout.fragment_my_documents

    /**
     * Kept in the activity's store, so the preview screen reads the same selected document.
     */
    override val viewModel: MyDocumentsViewModel by createViewModelLazy(
        MyDocumentsViewModel::class, { requireActivity().viewModelStore }, { viewModelFactory })

    /**
     * Created with the fragment itself as listener, so row taps, edits and deletions come back to
     * onItemClick, onEditDocument and onDeleteDocument.
     */
    private val adapter = DocumentsAdapter(this)

    /**
     * The rename dialog while it is shown; the name checks of the view model report to it.
     */
    private var editFileBinding: DialogEditFileBinding? = null
    /**
     * Set when the rename dialog is shown and cleared by its dismiss listener. The
     * fileNameAtServer observer dismisses it after a name passes the server check.
     */
    private var editFileDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDocuments.layoutManager = LinearLayoutManager(context)
        binding.rvDocuments.adapter = adapter
        binding.btnUploadNewDocument.setOnClickListener {
            // The view model builds the picker intent. The chosen file comes back in
            // onActivityResult under SELECT_FILE_REQUEST_CODE.
            startActivityForResult(viewModel.selectAttachmentFilesIntent(), SELECT_FILE_REQUEST_CODE)
        }
        // The first load is not a pull-to-refresh.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) = viewModel.loadData(pullToRefresh)

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        viewModel.liveDataStore.documentList.observe(owner) { model ->
            adapter.setItems(model.documentEntities)
            // The empty-list message shows only when the loaded list has no documents, and it
            // hides again as soon as one arrives.
            binding.tvNoUploadedFiles.isVisible = model.documentEntities.isEmpty()
        }
        viewModel.isUploadAvailable.observe(owner) { uploadingFile ->
            if (uploadingFile.isFileExists) {
                context?.showShortToast(uploadingFile.fileExistsErrorResId)
            } else {
                viewModel.uploadDocument(uploadingFile.document)
            }
        }
        // Uploads, renames and deletions all end here, so the list is fetched again.
        viewModel.fileUploaded.observe(owner) { loadData(false) }
        // Only a failed rename is reported here, with a generic server error toast.
        viewModel.fileRenamed.observe(owner) { isRenamed ->
            if (!isRenamed) context?.showShortToast(R.string.server_error_try_again)
        }
        // The OK button follows the latest name check, so an invalid name can't be sent. With no
        // dialog open, the result is ignored.
        viewModel.validName.observe(owner) { isValid ->
            editFileBinding?.positiveButton?.isEnabled = isValid
        }
        viewModel.fileNameAtServer.observe(owner) { isNameTaken ->
            val dialogBinding = editFileBinding ?: return@observe
            if (isNameTaken) {
                // A taken name stays in the dialog as an error on the field, so the user can
                // change it and try again.
                dialogBinding.etFileName.error = getString(R.string.my_doc_file_exists)
            } else {
                // The rename uses the document selected when the dialog opened and the same
                // trimmed text that was just checked. With no selection, only the dialog is
                // closed.
                viewModel.selectedDocument.value?.let { document ->
                    viewModel.renameFile(dialogBinding.etFileName.text.toString().trim(), document)
                }
                editFileDialog?.dismiss()
            }
        }
    }

    /**
     * Uploads and other requests of this screen show the blocking progress, as it has no loading
     * view of its own.
     */
    override fun showLoading(isLoading: Boolean, isRefreshing: Boolean, isLoadMore: Boolean) {
        super.showLoading(isLoading, isRefreshing, isLoadMore)
        if (isLoading) showProgress() else hideProgress()
    }

    override fun showError(throwable: Throwable) {
        // The progress is hidden before the base error handling, so a failed request doesn't leave
        // the blocking progress on screen.
        hideProgress()
        super.showError(throwable)
    }

    @Deprecated("The picker result still comes through the activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker is ignored, and so is a result that carries no uri.
        if (requestCode == SELECT_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { viewModel.isValidForUploading(it) }
        }
    }

    override fun onItemClick(document: DocumentEntity) {
        // The selection is stored in the shared view model before the preview opens, because the
        // preview reads it from there. When the host is not a BaseActivity, nothing is opened.
        viewModel.selectDocument(document)
        (activity as? BaseActivity)?.replaceFragment(MyDocumentsPreviewFragment(), true)
    }

    override fun onEditDocument(document: DocumentEntity) {
        viewModel.selectDocument(document)
        val dialogBinding = DialogEditFileBinding.inflate(layoutInflater)
        dialogBinding.title.setText(R.string.my_doc_rename_title)
        // The field starts with the name without its extension, so the user only edits the base
        // name.
        dialogBinding.etFileName.setText(document.makeFileNameWithoutExtension())
        // Every edit is checked, and a null text is checked as an empty one.
        dialogBinding.etFileName.doAfterTextChanged { viewModel.validateFileName(it ?: "") }
        dialogBinding.negativeButton.setText(R.string.cancel)
        dialogBinding.positiveButton.setText(R.string.ok)
        // The name is checked on the server first; the rename follows when no other file has it.
        dialogBinding.positiveButton.setOnClickListener {
            viewModel.isFileAtServerSameName(document, dialogBinding.etFileName.text.toString().trim())
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setOnDismissListener {
                // Cancel, OK and back all dismiss the dialog, and clearing both references here
                // keeps late name checks from reaching a closed dialog.
                editFileBinding = null
                editFileDialog = null
            }
            .create()
        dialogBinding.negativeButton.setOnClickListener { dialog.dismiss() }
        editFileBinding = dialogBinding
        editFileDialog = dialog
        dialog.show()
    }

    override fun onDeleteDocument(document: DocumentEntity) {
        DialogUtils.showDeleteDocumentDialog(childFragmentManager, object : SimpleDialogListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                super.onDialogPositiveClick(dialog)
                viewModel.deleteFile(document.id)
            }
        })
    }
}
