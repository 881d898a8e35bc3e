/*
 * Shared presenter logic for custom food screens: opening a chosen photo and uploading a food
 * entry together with its photo as a multipart request. saveCustomFood shows progress, builds the
 * photo part and the JSON body, and hands them to an API call chosen by the subclass. It then
 * reports the result to the view through saveSuccessful or saveFailed. Progress is hidden on every
 * exit path, including a JSON mapping failure, which returns before any request is sent.
 */
package com.cyvarel.ngbt.android.app.diary.custom.base

import android.app.Application
import android.net.Uri

import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoCallback
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.RequestBodyUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapperException

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

abstract class BaseCustomFoodPresenter<V : BaseCustomFoodView>(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val jsonMapper: JsonMapper,
    private val openPhotoService: OpenPhotoService,
    private val requestExecutor: RequestExecutor,
    protected val apiService: ApiService
) : BaseMvpPresenter<V>(application, navigator, preferenceProvider) {

    fun openPhoto(photoUri: Uri?) {
        // The current view, which is null once detached, is passed through as the photo callback.
        openPhotoService.openPhoto(photoUri, view as OpenPhotoCallback?)
    }

    /**
     * apiMethod takes the built photo part and entry body and returns the request to run, so each
     * subclass picks its own endpoint while sharing the progress and result handling.
     */
    protected fun saveCustomFood(
            foodEntry: FoodEntry,
            customFoodPhotoUri: Uri?,
            apiMethod: (MultipartBody.Part, RequestBody) -> Single<Response<FoodEntry>>
    ) {
        showProgress()

        val foodPhotoMultipartBodyPart = RequestBodyUtils.createFoodPhotoMultipartBodyPart(context, customFoodPhotoUri)
        // A serialization failure ends the save here. Progress is hidden and the view is told
        // before any network call, which keeps the showProgress above balanced.
        val foodEntryRequestBody = try {
            RequestBodyUtils.createObjectRequestBody(jsonMapper, foodEntry)!!
        } catch (e: JsonMapperException) {
            hideProgress()
            view?.saveFailed()
            return
        }

        // Success and failure both hide progress; the view is reached by a safe call, so a
        // detached view gets no callback.
        requestExecutor.execute(apiMethod(foodPhotoMultipartBodyPart, foodEntryRequestBody), object : ResponseCallback<FoodEntry> {

            override fun onSuccess(response: FoodEntry) {
                hideProgress()
                view?.saveSuccessful(response)
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                view?.saveFailed()
            }
        })
    }
}
