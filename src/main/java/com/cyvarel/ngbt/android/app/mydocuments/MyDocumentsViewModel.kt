/*
 * Drives the my-documents screen. loadData fetches the list and posts it, after mapping, into the
 * shared live-data store. Uploads, renames, deletes and name checks go through the upload manager
 * and report through separate event fields. An upload starts in isValidForUploading, which leads
 * into isFileExists, which emits an UploadingFile on isUploadAvailable. Each upload-manager stream
 * yields a Kotlin Result. A failed Result and a stream error both land in the store's error field,
 * except in renameFile and isFileAtServerSameName, which turn a failed Result into false.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvarel.ngbt.android.app.FileValidationResult
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.ResourceProvider
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.enums.Loaded
import com.cyvarel.ngbt.android.app.enums.Loading
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.network.entity.MyDocumentsModel
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

import javax.inject.Inject

class MyDocumentsViewModel @Inject constructor(private val requestExecutor: RequestExecutor,
                                               private val apiService: ApiService,
                                               private val documentMapper: DocumentMapper,
                                               private val uploadManager: DocumentsUploadManager,
                                               private val resourceProvider: ResourceProvider)
    : LceViewModel<DocumentsLiveDataStore>() {


    /**
     * Holds the document list, loading state and error; every failure path below posts to its
     * error field.
     */
    override val _liveDataStore: DocumentsMutableLiveDataStore = DocumentsMutableLiveDataStore()
    /**
     * Must match the whole name: letters, digits, underscore, hyphen and whitespace only. A dot
     * fails, so names are checked without their extension.
     */
    private val FILENAME_REGEX = "[a-zA-Z0-9_\\-\\s]+"
    /**
     * Matches names made only of whitespace, which validateFileName rejects even though they pass
     * FILENAME_REGEX.
     */
    private val FILENAME_EMPTY_REGEX = "[\\s]+"

    private val _isUploadAvailable = SingleLiveEvent<UploadingFile>()
    val isUploadAvailable: LiveData<UploadingFile> = _isUploadAvailable

    private val _fileUploaded = SingleLiveEvent<Unit>()
    val fileUploaded: LiveData<Unit> = _fileUploaded

    private val _fileRenamed = SingleLiveEvent<Boolean>()
    val fileRenamed: LiveData<Boolean> = _fileRenamed

    private val _fileNameAtServer = SingleLiveEvent<Boolean>()
    val fileNameAtServer: LiveData<Boolean> = _fileNameAtServer

    private val _validName = SingleLiveEvent<Boolean>()
    val validName: LiveData<Boolean> = _validName

    private val _documentDeleted = SingleLiveEvent<Boolean>()
    val documentDeleted: LiveData<Boolean> = _documentDeleted

    private val _selectedDocument = MutableLiveData<DocumentEntity>()
    /**
     * Exposed as MutableLiveData, so code outside the view model can also write to it.
     */
    val selectedDocument: MutableLiveData<DocumentEntity> = _selectedDocument

    fun selectDocument(entity: DocumentEntity){
        _selectedDocument.value = entity
    }

    fun loadData(pullToRefresh: Boolean) {
        addDisposable(requestExecutor.execute(apiService.getMyDocuments(0).setupLoading(
                _liveDataStore, pullToRefresh),
                object : ResponseCallback<MyDocumentsModel> {
                    override fun onSuccess(response: MyDocumentsModel) {
                        // The mapper's output replaces the entities before the model is posted, so
                        // observers only see mapped documents.
                        response.documentEntities = documentMapper.map(response.documentEntities)
                        _liveDataStore.documentList.postValue(response)
                        _liveDataStore.loadingState.postValue(Loaded())
                    }

                    override fun onError(throwable: Throwable) {
                        _liveDataStore.error.postValue(throwable)
                    }
                }))
    }

    fun isFileExists(file: DocumentEntity) {
        // dispose() runs before the new check is added, as in isFileAtServerSameName and
        // uploadDocument; deleteFile and renameFile do not call it.
        dispose()
        // A null name is checked as an empty string.
        addDisposable(uploadManager.isAlreadyUploaded(file.name ?: "")
                .subscribe({ isAlreadyUploaded ->
                    if (isAlreadyUploaded.exceptionOrNull() == null) {
                        // Reached only on a successful Result, so getOrDefault returns the held
                        // flag and its false default is not used.
                        handleFileAlreadyUploaded(isAlreadyUploaded.getOrDefault(false), file)
                    } else {
                        _liveDataStore.error.postValue(isAlreadyUploaded.exceptionOrNull())
                    }
                },
                        { throwable ->
                            _liveDataStore.error.postValue(throwable)
                        }))
    }

    private fun handleFileAlreadyUploaded(isAlreadyUploaded: Boolean, file: DocumentEntity) {
        // 0 means no message: an existing file gets the file-exists string and a new file gets 0.
        val errorMsg = if (isAlreadyUploaded) R.string.my_doc_file_exists else 0

        _isUploadAvailable.postValue(UploadingFile(isAlreadyUploaded, file, errorMsg))
    }

    fun isFileAtServerSameName(file: DocumentEntity, newFileName: String = "") {
        dispose()
        // Checks the full name: for example, "report" with a type named PDF becomes "report.PDF",
        // and the default empty name checks ".PDF".
        addDisposable(uploadManager.isAlreadyUploaded(newFileName.plus(".").plus(file.attachmentType.name))
                .subscribe({ result ->
                    if (result.exceptionOrNull() == null) {
                        // Uses value, not postValue, so the result must arrive on the main thread;
                        // a failed Result reads as false rather than an error.
                        _fileNameAtServer.value = result.getOrDefault(false)
                    } else {
                        _fileNameAtServer.value = false
                    }
                },
                        { throwable ->
                            _liveDataStore.error.postValue(throwable)
                        }))
    }

    fun uploadDocument(document: DocumentEntity) {
        dispose()
        addDisposable(uploadManager.uploadSelectedFile(document)
                .doOnSubscribe {
                    // Loading is set synchronously when the upload subscribes, before any result
                    // arrives.
                    _liveDataStore.loadingState.value = Loading()
                }
                .subscribe({ result ->
                    if (result.exceptionOrNull() == null) {
                        _fileUploaded.postValue(result.getOrDefault(Unit))
                    } else {
                        _liveDataStore.error.postValue(result.exceptionOrNull())
                    }
                },
                        { throwable ->
                            _liveDataStore.error.postValue(throwable)
                        }))
    }


    fun selectAttachmentFilesIntent(): Intent {
        return uploadManager.selectAttachmentFilesIntent
    }

    fun isValidForUploading(fileUri: Uri) {
        val document = uploadManager.convertToUploadEntity(fileUri)
        // Both conditions are required: a valid document with a nonzero errorMsgResId still goes
        // to the error branch, whose message comes from that resource.
        if(document.isValid && document.errorMsgResId == 0) {
            isFileExists(document.file)
        } else {
            _liveDataStore.error.postValue(Throwable(resourceProvider.getString(document.errorMsgResId)))
        }
    }

    /**
     * On success this posts to fileUploaded as well as documentDeleted, so fileUploaded observers
     * react to deletions too.
     */
    fun deleteFile(id: Int) {
        addDisposable(uploadManager.deleteFile(id)
                .subscribe({ result ->
                    if (result.exceptionOrNull() == null) {
                        _fileUploaded.postValue(result.getOrDefault(Unit))
                        _documentDeleted.value = true
                    } else {
                        _liveDataStore.error.postValue(result.exceptionOrNull())
                    }
                },
                        { throwable ->
                            _liveDataStore.error.postValue(throwable)
                        }))
    }

    fun renameFile(newFileName: String, model: DocumentEntity) {
        // Name and extension are passed separately, the extension as "." plus the type's name, for
        // example ".PDF".
        addDisposable(uploadManager.renameFile(model.id, newFileName, ".".plus(model.attachmentType.name))
                .subscribe({ result ->
                    if (result.exceptionOrNull() == null) {
                        _fileRenamed.value = true
                        _fileUploaded.postValue(result.getOrDefault(Unit))
                    } else {
                        // A failed Result sets fileRenamed to false instead of posting an error;
                        // only a stream error reaches the store.
                        _fileRenamed.value = false
                    }
                },
                        { throwable ->
                            _liveDataStore.error.postValue(throwable)
                        }))
    }

    fun validateFileName(name: CharSequence) {
        // Caps the length at 70 and requires a whole match of FILENAME_REGEX. "my file" gives
        // true, "   " gives false through FILENAME_EMPTY_REGEX, and "a.b" gives false because of
        // the dot.
        _validName.value = name.isNotEmpty() && name.length<=70 && name.matches(Regex(FILENAME_REGEX)) && !name.matches(Regex(FILENAME_EMPTY_REGEX))
    }

}
