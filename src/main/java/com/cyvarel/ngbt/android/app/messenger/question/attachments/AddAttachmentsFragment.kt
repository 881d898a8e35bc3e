package com.cyvarel.ngbt.android.app.messenger.question.attachments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentAddAttachmentsBinding
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

/**
 * The files attached to a new question or a new message: picks them, uploads them one by one
 * through [AddAttachmentsPresenter] and lists them. The host reads [attachmentsIds] when it sends.
 */
class AddAttachmentsFragment : BaseMvpFragment<AddAttachmentsView, AddAttachmentsPresenter>(), AddAttachmentsView {

    companion object {
        /**
         * This code identifies the picker result in onActivityResult; results with other codes are
         * ignored.
         */
        private const val SELECT_FILES_REQUEST_CODE = 1002
    }

    /**
     * Told true while files upload and false when none is left, so the host can hold sending.
     */
    var uploadingStateListener: ((Boolean) -> Unit)? = null

    private var binding: FragmentAddAttachmentsBinding? = null
    /**
     * The adapter lives as long as the fragment, so the listed files survive onDestroyView and
     * show again when the view is rebuilt.
     */
    private val adapter = AttachmentsAdapter { presenter.removeAttachmentItem(it) }

    /**
     * Ids of the files uploaded so far.
     */
    val attachmentsIds: List<Int>
        get() = presenter.attachmentsIds

    override fun createPresenter(): AddAttachmentsPresenter = VhpApplication.getAppComponents().addAttachmentsPresenter()

    override fun getLayoutRes(): Int = R.layout.fragment_add_attachments

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddAttachmentsBinding.bind(view).apply {
            attachmentsRecyclerView.layoutManager = LinearLayoutManager(context)
            attachmentsRecyclerView.adapter = adapter
        }
        updateVisibility()
    }

    override fun onDestroyView() {
        // The binding is dropped so the destroyed view is not held. updateVisibility does nothing
        // until a new view exists.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Files uploaded for a message that was never sent are removed from the server.
        if (isRemoving || activity?.isFinishing == true) presenter.deleteUploadedFiles()
        super.onDestroy()
    }

    /**
     * Opens the file picker, unless the limit of files is reached (the presenter then says why).
     */
    fun selectFiles() {
        // When canAddFiles is false, the picker does not open.
        if (presenter.canAddFiles()) {
            startActivityForResult(presenter.selectAttachmentFilesIntent, SELECT_FILES_REQUEST_CODE)
        }
    }

    /**
     * Forgets the attached files after they were sent.
     */
    fun clearAttachments() {
        // The presenter is cleared first, so deleteUploadedFiles in onDestroy finds nothing to
        // remove.
        presenter.clearUploadedFiles()
        adapter.clearAdapter()
        updateVisibility()
    }

    @Deprecated("The picker result still comes through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without data, is ignored.
        if (requestCode == SELECT_FILES_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val entities = presenter.convertToEntities(IntentUtil.getResultUriList(data))
            // Uploading is reported before the upload starts so that the host holds sending at
            // once; onUploadCompleted later reports false.
            uploadingStateListener?.invoke(true)
            presenter.addAttachmentEntities(entities)
        }
    }

    override fun onAttachmentsAdded(entities: List<AttachmentEntity>) {
        adapter.addItems(entities)
        updateVisibility()
    }

    /**
     * index is the position in the adapter, which must match the presenter's list.
     */
    override fun onAttachmentUploadStatusChanged(index: Int) {
        adapter.notifyItemChanged(index)
    }

    override fun onAttachmentRemoved(index: Int) {
        adapter.removeItemAt(index)
        updateVisibility()
    }

    override fun onUploadCompleted() {
        uploadingStateListener?.invoke(false)
    }

    override fun showToastError(error: String) {
        context?.showShortToast(error)
    }

    private fun updateVisibility() {
        // The list hides when no file is attached. When there is no view, binding is null and
        // nothing changes.
        binding?.attachmentsLayout?.isVisible = adapter.itemCount > 0
    }
}
