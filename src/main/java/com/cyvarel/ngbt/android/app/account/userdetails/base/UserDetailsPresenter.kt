/*
 * Presenter behind the user header. updatePhoto shows progress and asks OpenPhotoService to turn
 * the picked Uri into a File. When a file is returned, it is uploaded with the API call through
 * RequestExecutor. The outcome reaches the view as onPhotoUpdated or showPhotoError, and the view
 * may already be gone by then.
 */
package com.cyvarel.ngbt.android.app.account.userdetails.base

import android.app.Application
import android.net.Uri
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoCallback
import com.cyvarel.ngbt.android.app.network.service.photo.OpenPhotoService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.RequestBodyUtils
import java.io.File
import javax.inject.Inject

/**
 * Uploads the photo the user picked (from the camera or the gallery) as their user photo.
 */
class UserDetailsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val openPhotoService: OpenPhotoService
) : BaseMvpPresenter<UserDetailsView>(application, navigator, preferenceProvider) {

    fun updatePhoto(photoUri: Uri?) {
        showProgress()
        openPhotoService.openPhoto(photoUri, object : OpenPhotoCallback {
            override fun onPhotoOpened(file: File?) {
                // A photo that could not be opened ends here with a null message, which the view
                // replaces with its generic error text.
                if (file == null) {
                    hideProgress()
                    view?.showPhotoError(null)
                } else {
                    uploadPhoto(file)
                }
            }
        })
    }

    private fun uploadPhoto(file: File) {
        // When no request body can be made from the file, nothing is sent.
        val body = RequestBodyUtils.createImageRequestBody(file) ?: return
        requestExecutor.execute(apiService.updatePhoto(body), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit) {
                hideProgress()
                view?.onPhotoUpdated()
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                // The throwable's message, possibly null, is passed through unchanged.
                view?.showPhotoError(throwable.message)
            }
        })
    }
}
