/*
 * Backs the new-question screen: the model is seeded with the signed-in user's first name,
 * `loadRecipients` fills the recipient list from the server's target user types, and `sendMessage`
 * posts a question built from the model's subject, body and chosen recipient together with the
 * uploaded attachment ids. The send request is zipped with a client-details check, and that
 * combined result sets the HealthBack popup flag before `isQuestionSent` becomes true. Failures
 * from either flow are posted to the shared error LiveData, while `setupLoading` and
 * `setupProgress` attach loading and progress state to the same store.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import android.content.Context
import androidx.lifecycle.liveData
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.extensions.setupLoading
import com.cyvarel.ngbt.android.app.extensions.setupProgress
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.QuestionBody
import com.cyvarel.ngbt.android.app.network.entity.RoleType
import com.cyvarel.ngbt.android.app.network.entity.TargetUserTypeEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.response.data.MessengerResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class NewQuestionViewModel @Inject constructor(
    private val context: Context,
    private val preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : LceViewModel<NewQuestionLiveDataStore>() {

    /**
     * The `liveData` builder emits only once the model is observed, so until then `model.value` is
     * null and the calls below see no model.
     */
    override val _liveDataStore = NewQuestionMutableLiveDataStore(
        liveData {
            emit(NewQuestionModel(preferenceProvider.user.userFirstName))
        }
    )

    fun loadRecipients() {
        addDisposable(
            requestExecutor.execute(
                apiService.getTargetUserTypesForQuestion().setupLoading(_liveDataStore),
                object : ResponseCallback<List<TargetUserTypeEntity>> {
                    override fun onSuccess(response: List<TargetUserTypeEntity>) {
                        // `setValue` must run on the main thread, unlike the `postValue` used for
                        // errors.
                        _liveDataStore.recipientItems.value =
                            convertTargetUserTypesToRecipients(response)
                    }

                    override fun onError(throwable: Throwable) {
                        _liveDataStore.error.postValue(throwable)
                    }
                })
        )
    }

    /**
     * Does nothing while the model has not yet been emitted.
     */
    fun setAttachmentsIsUploading(isUploading: Boolean) {
        _liveDataStore.model.value?.isAttachmentsUploading?.set(isUploading)
    }

    fun sendMessage(attachmentsIds: List<Int>) {
        // The model is read once here, so the recipient used in `onSuccess` is the one captured
        // when sending; a null model gives a body with null subject, text and recipient.
        val model = _liveDataStore.model.value
        val body =
            QuestionBody(
                model?.subject?.get(),
                model?.body?.get(),
                model?.recipientItem?.roleType,
                model?.recipientItem?.otherRoleId,
                attachmentsIds
            )

        addDisposable(
            requestExecutor.executeZip(
                ZipRequestsUtils.zipSingleRequests(
                    apiService.sendQuestion(body).setupProgress(_liveDataStore),
                    isClientDetailsWasModified()
                ),
                object : ResponseCallback<List<Any>> {
                    override fun onSuccess(response: List<Any>) {
                        // The zipped response list is handed to `MessengerResponseData` to pull
                        // out the details flag.
                        val isClientDetailsWasModified =
                            MessengerResponseData(response).isClientDetailsWasModified
                        val roleType =
                            model?.recipientItem?.roleType ?: RoleType.UNDEFINED

                        // The popup is shown only for non-admin recipients when client details are unchanged
                        _liveDataStore.isNeedToShowHealthBackPopup.value =
                            !isClientDetailsWasModified && !roleType.isAdmin()
                        _liveDataStore.isQuestionSent.value = true
                    }

                    override fun onError(throwable: Throwable) {
                        _liveDataStore.error.postValue(throwable)
                    }
                })
        )
    }

    // Outside the GoFurther label the details are treated as already modified
    private fun isClientDetailsWasModified(): Single<Response<Boolean>> {
        return if (WhiteLabelUtils.isGoFurther()) {
            apiService.isClientDetailsWasModified()
        } else {
            // Wrapped as a successful `Response` so the zip treats it like the network call;
            // because the value is true, the popup flag in `sendMessage` comes out false whatever
            // the role.
            Single.just(Response.success(true))
        }
    }

    private fun convertTargetUserTypesToRecipients(targetUserTypes: List<TargetUserTypeEntity>): List<RecipientItem> {
        return if (targetUserTypes.isNotEmpty()) {
            targetUserTypes.map {
                // Only `OtherConsultant` entries keep the server's name and id, e.g. name "Dr A"
                // with id 7 gives title "Dr A" and id 7, while every other role gets a title from
                // `getRoleForMessage` and a null id.
                if (it.roleType == RoleType.OtherConsultant) {
                    RecipientItem(it.roleType, it.name, it.otherConsultantRoleId)
                } else {
                    RecipientItem(it.roleType, context)
                }
            }
        } else {
            // Without available target types the question goes to the administrator
            listOf(RecipientItem(RoleType.Administrator, context))
        }
    }
}
