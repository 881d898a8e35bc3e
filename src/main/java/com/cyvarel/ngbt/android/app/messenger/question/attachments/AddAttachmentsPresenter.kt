/*
 * Lets the user pick documents, turns each picked content URI into an AttachmentEntity, and
 * uploads the accepted ones to the server one at a time, reporting each step to
 * AddAttachmentsView. Picked URIs go through convertToEntities. Then addAttachmentEntities drops
 * name-and-size duplicates and anything over the count or size limits, appends the rest to
 * attachmentEntities and starts the upload chain if it is idle. currentUploadIndex drives the
 * chain: uploadFiles sends the entity at that index, the callback records its status and server
 * id, and uploadNext advances or returns to idle. Removal and deletion keep that index on the
 * right entity and ask the server to delete uploads that succeeded.
 */
package com.cyvarel.ngbt.android.app.messenger.question.attachments

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.annotation.StringRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.enums.FileType
import com.cyvarel.ngbt.android.app.extensions.contains
import com.cyvarel.ngbt.android.app.extensions.getInfoData
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.AttachmentTypeBody
import com.cyvarel.ngbt.android.app.network.entity.DeleteAttachmentsBody
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.DecimalUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.RequestBodyUtils
import com.cyvarel.ngbt.android.app.utils.file.FilePathUtil
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException

import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * context and view come from BaseMvpPresenter; the list and cursor below are the state every
 * method shares.
 */
class AddAttachmentsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val jsonMapper: JsonMapper
) : BaseMvpPresenter<AddAttachmentsView>(application, navigator, preferenceProvider) {

    companion object {
        private const val TAG = "NQAttachmentsPresenter"
        private const val ATTACHMENT_FILE_NAME_KEY = "attachmentFile"
        /**
         * -1 marks that no upload is running, and is also stored as the uploadId of a failed
         * upload.
         */
        private const val NOT_UPLOAD_INDEX = -1
    }

    /**
     * The in-flight upload request, replaced for each file and disposed before a new one starts or
     * when the current file is removed.
     */
    private var disposable: Disposable? = null

    /**
     * Index into attachmentEntities of the file being uploaded; entities after it are still
     * waiting and entities before it are finished.
     */
    private var currentUploadIndex: Int = NOT_UPLOAD_INDEX

    private var attachmentEntities: ArrayList<AttachmentEntity> = ArrayList()

    /**
     * Built once at construction, reading allowedFileMimeTypes through its getter, so the picker
     * offers only those types.
     */
    val selectAttachmentFilesIntent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = context.getString(R.string.empty_intent_type)
        putExtra(Intent.EXTRA_MIME_TYPES, allowedFileMimeTypes)

        // Optional, default to false. If true, Intent for documents allows multi-selection.
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // Optional, default to false. If true, show only documents which can be copied to the device
        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
    }

    /**
     * Server ids of files whose upload succeeded, in list order; failed and pending files are left
     * out.
     */
    val attachmentsIds: List<Int>
        get() = attachmentEntities
            .filter { it.isUploadSuccess }
            .map { it.uploadId }

    private val allowedFileMimeTypes: Array<String>
        get() = arrayOf(
            FileType.PNG.getIntentType(context),
            FileType.JPG.getIntentType(context),
            FileType.JPEG.getIntentType(context),
            FileType.DOC.getIntentType(context),
            FileType.DOCX.getIntentType(context),
            FileType.PPT.getIntentType(context),
            FileType.PPTX.getIntentType(context),
            FileType.PDF.getIntentType(context),
            FileType.MP4.getIntentType(context)
        )

    /**
     * Returns 0 for an empty list as well as for a one-item list, so uploadNext treats both as
     * having nothing after index 0.
     */
    private val lastIndex: Int
        get() = if (attachmentEntities.isNotEmpty()) attachmentEntities.size - 1 else 0

    /**
     * A URI that can't be turned into a valid entity gets its own toast naming the URI and is
     * skipped; the rest are returned in input order, not yet added or uploaded.
     */
    fun convertToEntities(uriList: List<Uri>): List<AttachmentEntity> {
        val uploads = ArrayList<AttachmentEntity>()

        for (fileUri in uriList) {
            val entity = getAttachmentEntityFromUri(fileUri)
            if (entity == null) {
                val error = context.getString(R.string.read_file_error, fileUri.toString())
                showToastError(error)
            } else {
                uploads.add(entity)
            }
        }

        return uploads
    }

    /**
     * A running chain needs no restart, because uploadNext compares against lastIndex, which grows
     * with the list. Example: 3 files held, uploading index 1, and 2 added at indices 3 and 4; the
     * chain reaches them after index 2.
     */
    fun addAttachmentEntities(entities: List<AttachmentEntity>) {
        val entitiesToAdd = entities
            .filterExisting()
            .filterByConstraints()

        LogUtils.d(TAG, "addAttachmentEntities() entitiesToAdd=${entitiesToAdd.size}")

        if (entitiesToAdd.isNotEmpty()) {
            val firstUploadIndex = attachmentEntities.size
            attachmentEntities.addAll(entitiesToAdd)

            LogUtils.d(
                TAG,
                "addAttachmentEntities() firstUploadIndex=$firstUploadIndex currentIndex=$currentUploadIndex"
            )
            if (currentUploadIndex == NOT_UPLOAD_INDEX) {
                currentUploadIndex = firstUploadIndex
                uploadFiles()
            }

            view?.onAttachmentsAdded(entitiesToAdd)
        } else {
            // Nothing passed the filters, so the view is told the upload step is done.
            view?.onUploadCompleted()
        }
    }

    /**
     * With no pending entities and no candidate, only the held list is checked: this returns false
     * once 10 files are held or their total is above 26,214,400 bytes.
     */
    fun canAddFiles(): Boolean = canAddAttachmentEntity(emptyList(), null)

    /**
     * Stops the in-flight upload, then asks the server to delete every successful upload; the
     * local list and cursor stay as they are until clearUploadedFiles resets them.
     */
    fun deleteUploadedFiles() {
        disposable?.dispose()
        deleteUploadedFiles(attachmentsIds)
    }

    /**
     * Resets only local state; it neither cancels a running request nor deletes anything on the
     * server.
     */
    fun clearUploadedFiles() {
        attachmentEntities.clear()
        currentUploadIndex = NOT_UPLOAD_INDEX
    }

    fun removeAttachmentItem(entity: AttachmentEntity) {
        val removeIndex = attachmentEntities.indexOf(entity)
        LogUtils.d(TAG, "removeAttachmentItem() removeIndex=$removeIndex currentIndex=$currentUploadIndex")

        // Example: 5 files, uploading index 2. Removing index 2 steps the cursor to 1, the list
        // shrinks to 4, and uploadNext moves to 2, the file that was at 3. Removing index 0
        // instead drops the cursor to 1, which is still the same file.
        val wasUploading = currentUploadIndex == removeIndex
        if (wasUploading) {
            removeCurrentUploadingAttachmentItem()
        } else if (currentUploadIndex != NOT_UPLOAD_INDEX && removeIndex < currentUploadIndex) {
            // Decrease current item index, if we have deleted already uploaded file
            currentUploadIndex -= 1
            LogUtils.d(
                TAG, "removeAttachmentItem() remove already uploaded earlier: currentIndex=$currentUploadIndex"
            )
        }

        // Only successfully uploaded files have a server id to delete; the request runs in the
        // background and its result is only logged.
        if (entity.isUploadSuccess) {
            deleteUploadedFile(entity.uploadId)
        }

        // Removal comes after the index adjustments above, because
        // removeCurrentUploadingAttachmentItem compares against lastIndex of the list before it
        // shrinks.
        attachmentEntities.removeAt(removeIndex)

        if (wasUploading) {
            uploadNext()
        }

        // The view gets the old position so it can drop the same row.
        view?.onAttachmentRemoved(removeIndex)
    }

    private fun removeCurrentUploadingAttachmentItem() {
        LogUtils.d(TAG, "removeCurrentUploadingAttachmentItem()")
        // The dropped request's callback would write to attachmentEntities[currentUploadIndex],
        // which after removal is a different file.
        disposable?.dispose()

        // After removal, uploadNext will run. Stepping back one means uploadNext's increment lands
        // on the item that slides into the removed slot. When the removed item is last, uploadNext
        // instead ends the queue, since currentUploadIndex is not below lastIndex.
        if (currentUploadIndex != lastIndex) {
            // Decrease current item index, if we can
            currentUploadIndex -= 1
            LogUtils.d(
                TAG, "removeCurrentUploadingAttachmentItem() decrease current index: currentIndex=$currentUploadIndex"
            )
        }
    }

    /**
     * Uploads the entity at currentUploadIndex as a multipart file plus a JSON body carrying its
     * attachmentType; success and failure both go through onFileUploadStatusChanged, which
     * continues the chain.
     */
    private fun uploadFiles() {
        LogUtils.d(TAG, "uploadFiles(): currentUploadIndex=$currentUploadIndex")
        val entity: AttachmentEntity = attachmentEntities[currentUploadIndex]
        val file = prepareFilePart(entity)

        // Upload status: 1 - success, 2 - error
        val requestBody = try {
            RequestBodyUtils.createObjectRequestBody(jsonMapper, AttachmentTypeBody(entity.attachmentType!!))
        } catch (e: JsonMapperException) {
            LogUtils.e(TAG, e.message, e)
            onFileUploadStatusChanged(2, NOT_UPLOAD_INDEX)
            return
        }

        // Only one upload runs at a time; any earlier request is disposed before the new one is
        // stored.
        disposable?.dispose()
        disposable = requestExecutor.execute(
            apiService.uploadAttachment(requestBody, file),
            object : ResponseCallback<Int> {
                override fun onSuccess(response: Int) {
                    // The response is the server id of the new upload.
                    onFileUploadStatusChanged(1, response)
                }

                override fun onError(throwable: Throwable) {
                    onFileUploadStatusChanged(2, NOT_UPLOAD_INDEX)
                }
            }
        )
    }

    /**
     * Writes to the entity at currentUploadIndex, so the cursor must not have moved since the
     * request started; a failed upload is stored with status 2 and id -1.
     */
    private fun onFileUploadStatusChanged(@UploadStatus uploadStatus: Int, uploadId: Int) {
        LogUtils.d(TAG, "onAttachmentUploadStatusChanged: uploadStatus=$uploadStatus uploadId=$uploadId")

        attachmentEntities[currentUploadIndex].uploadStatus = uploadStatus
        attachmentEntities[currentUploadIndex].uploadId = uploadId

        view?.onAttachmentUploadStatusChanged(currentUploadIndex)

        uploadNext()
    }

    private fun deleteUploadedFile(id: Int) {
        deleteUploadedFiles(listOf(id))
    }

    /**
     * The returned Disposable is not stored, so later dispose calls on the upload don't touch this
     * request.
     */
    private fun deleteUploadedFiles(ids: List<Int>) {
        LogUtils.d(TAG, "deleteUploadedFiles(): $ids")

        // An empty list sends nothing, for example when no file finished uploading.
        if (ids.isEmpty()) {
            return
        }

        requestExecutor.execute(
            apiService.deleteAttachments(DeleteAttachmentsBody(ids)),
            object : ResponseCallback<Unit> {
                override fun onSuccess(response: Unit) {
                    LogUtils.d(TAG, "deleteUploadedFiles(): onSuccess()")
                }

                override fun onError(throwable: Throwable) {
                    LogUtils.e(TAG, "deleteUploadedFiles(): onError()", throwable)
                }
            })
    }

    /**
     * The part's file name comes from realPath, not from the display name. Its MIME type comes
     * from the content resolver for the original URI, and a null type leaves the part without a
     * media type.
     */
    private fun prepareFilePart(entity: AttachmentEntity): MultipartBody.Part {
        val file = File(entity.realPath!!)

        val fileUri = Uri.parse(entity.url)
        val mimeType: String? = context.contentResolver.getType(fileUri)
        val requestFile: RequestBody = file.asRequestBody(mimeType?.toMediaType())

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(ATTACHMENT_FILE_NAME_KEY, file.name, requestFile)
    }

    /**
     * Example: 4 files with the cursor at 2: lastIndex is 3, so the cursor moves to 3 and that
     * file uploads. On the next call 3 is not below 3, so the chain ends with the cursor at -1 and
     * onUploadCompleted.
     */
    private fun uploadNext() {
        if (currentUploadIndex < lastIndex) {
            ++currentUploadIndex

            LogUtils.d(
                TAG, "uploadNext() has uploads: currentIndex=$currentUploadIndex lastIndex=$lastIndex"
            )

            uploadFiles()
        } else {
            currentUploadIndex = NOT_UPLOAD_INDEX

            LogUtils.d(
                TAG, "uploadNext() no uploads: currentIndex=$currentUploadIndex lastIndex=$lastIndex"
            )
            view?.onUploadCompleted()
        }
    }

    /**
     * An incoming entity is a duplicate when a held entity has the same name and size; entities
     * within the same batch are not compared with each other.
     */
    private fun List<AttachmentEntity>.filterExisting() = this.filter { entity ->
        !attachmentEntities.contains { attachmentEntity ->
            attachmentEntity.name == entity.name && attachmentEntity.size == entity.size
        }
    }

    /**
     * Checks each candidate against the held list plus those already accepted, and stops at the
     * first one that fails, so later candidates are dropped even if they would fit. Example: with
     * 8 held and 3 picked, counts 9 and 10 pass, while the third gives 11 and is cut with a toast.
     */
    private fun List<AttachmentEntity>.filterByConstraints(): List<AttachmentEntity> {
        val filteredItems = ArrayList<AttachmentEntity>()

        for (entity in this) {
            if (!canAddAttachmentEntity(filteredItems, entity)) {
                break
            }

            filteredItems.add(entity)
        }

        return filteredItems
    }

    /**
     * Checks run in the order count, single-file size, total size, and only the first failing
     * check's message is shown; 0 stands for no error, since it is never a valid resource id.
     */
    private fun canAddAttachmentEntity(entitiesToAdd: List<AttachmentEntity>, entityToAdd: AttachmentEntity?): Boolean {
        @StringRes
        val errorRes: Int = when {
            isMaxFilesCountExceeded(entitiesToAdd.size + 1) -> R.string.new_question_attachments_max_count
            isMaxFileSizeExceeded(entityToAdd) -> R.string.new_question_attachments_single_file_max_size
            isTotalMaxSizeExceeded(entitiesToAdd, entityToAdd) -> R.string.new_question_attachments_max_size
            else -> 0
        }

        if (errorRes != 0) {
            val errorText = context.getString(errorRes)
            showToastError(errorText)

            return false
        }

        return true
    }

    private fun isMaxFilesCountExceeded(newEntitiesCount: Int): Boolean {
        val currentFilesCount = attachmentEntities.size
        // The limit is 10 files in all, counting held files plus newEntitiesCount.
        return currentFilesCount + newEntitiesCount > 10L
    }

    // Size limits are 25 MB
    private fun isMaxFileSizeExceeded(entity: AttachmentEntity?): Boolean = if (entity != null) {
        entity.size > 26_214_400L
    } else {
        false
    }

    /**
     * Held files, already accepted candidates and the new candidate share the single-file limit of
     * 26,214,400 bytes, so a 20 MB file and a 10 MB file together are refused.
     */
    private fun isTotalMaxSizeExceeded(entitiesToAdd: List<AttachmentEntity>, entity: AttachmentEntity?): Boolean {
        val currentFilesSize = getTotalSize(attachmentEntities)
        val newFilesSize = getTotalSize(entitiesToAdd)
        val entitySize = entity?.size ?: 0
        val totalSize = currentFilesSize + newFilesSize + entitySize
        LogUtils.d(TAG, "Total size: ${DecimalUtils.getFormattedFileSize(context, totalSize)}")

        return totalSize > 26_214_400L
    }

    @SuppressLint("Recycle")
    private fun getAttachmentEntityFromUri(fileUri: Uri): AttachmentEntity? {
        val attachmentEntity = AttachmentEntity()
        attachmentEntity.url = fileUri.toString()

        val uriForUpload = FilePathUtil.getRealUriForUpload(context, fileUri)
        attachmentEntity.realPath = uriForUpload?.path
        setNameAndSizeToEntity(fileUri, attachmentEntity)

        var fileExtension = getFileExtension(fileUri, attachmentEntity)

        // If no extension, and real path exists, obtain extension via Uri containing real path
        if (fileExtension.isEmpty() && !attachmentEntity.realPath.isNullOrEmpty()) {
            fileExtension = getFileExtension(Uri.parse(attachmentEntity.realPath), attachmentEntity)
        }

        if (fileExtension.isNotEmpty()) {
            attachmentEntity.extension = fileExtension
            val fileType = FileType.getFileTypeByExtension(context, attachmentEntity.extension!!)
            // An unrecognised extension leaves attachmentType unset.
            if (fileType != FileType.EMPTY) {
                attachmentEntity.attachmentType = AttachmentType.getByFileType(fileType)
            }
        }

        return if (attachmentEntity.isValid()) {
            attachmentEntity
        } else {
            null
        }
    }

    /**
     * A column the provider doesn't supply has index -1 and leaves that field as it was.
     */
    private fun setNameAndSizeToEntity(uri: Uri, entity: AttachmentEntity) {
        val contentResolver = context.contentResolver
        contentResolver.getInfoData(uri) { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (nameIndex != -1) {
                entity.name = cursor.getString(nameIndex)
            }
            if (sizeIndex != -1) {
                // Size is stored as Int, capped at Int.MAX_VALUE, so the byte totals here are Int values.
                entity.size = cursor.getLong(sizeIndex).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            }
        }
    }

    /**
     * Tries MimeTypeMap on the URI string first. If that finds nothing, it falls back to the
     * display name, accepting it only when it splits on dots into exactly two parts: report.pdf
     * gives pdf, while my.report.pdf, report and report. give an empty string.
     */
    private fun getFileExtension(uri: Uri, entity: AttachmentEntity): String {
        var extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())

        if (extension.isEmpty()) {
            val words: List<String> = if (!entity.name.isNullOrEmpty())
                entity.name!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            else
                emptyList()
            extension = if (words.size == 2) words[1] else ""
        }

        return extension
    }

    /**
     * Returns 0 for an empty list.
     */
    private fun getTotalSize(entities: List<AttachmentEntity>): Int {
        var totalSize = 0
        for (entity in entities) {
            totalSize += entity.size
        }

        return totalSize
    }

    /**
     * Nothing is shown while no view is attached.
     */
    private fun showToastError(error: String) {
        view?.showToastError(error)
    }
}
