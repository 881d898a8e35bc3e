/*
 * Fetches the number of media items that match the current filter selection and passes it to the
 * view. When the view reports a clear filter, it gets the fixed value -1 at once and no request is
 * made. Otherwise any earlier count request is disposed, and a new one is sent through the request
 * executor. That request combines the filter lists from the request data with the current search
 * query.
 */
package com.cyvarel.ngbt.android.app.library.filter.selection.base

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.MediaLibraryRequestData
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.MediaLibraryUtils
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class SelectionFilterPresenter @Inject constructor(application: Application,
                                                   navigator: Navigator,
                                                   preferenceProvider: PreferenceProvider,
                                                   private val requestExecutor: RequestExecutor,
                                                   private val apiService: ApiService) : BaseMvpPresenter<SelectionFilterView>(application, navigator, preferenceProvider) {

    /**
     * Holds the subscription of the latest count request, so the next call or cancelRequest can
     * dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Read on every access, so each request uses the search text current at the moment it is
     * built.
     */
    private val searchQuery: String
        get() = MediaLibraryUtils.searchQueryEvent

    fun getResultsToView(requestData: MediaLibraryRequestData) {
        // A clear filter needs no network call: the view gets the -1 marker instead of a count. A
        // pending request is not disposed on this branch.
        if (view?.isFilterClear == true) {
            view?.setResultsToView(RESULTS_FOR_CLEAR_FILTER)
        } else {
            // Disposes the previous subscription before the field is overwritten, so it is not
            // lost while still running.
            cancelRequest()
            disposable = requestExecutor.execute(apiService.getClientMediaCount(requestData.mediaType,
                    requestData.folderId,
                    searchQuery,
                    requestData.languages,
                    requestData.phaseTypes,
                    requestData.levelTypes,
                    requestData.individualTypes,
                    requestData.focuses,
                    requestData.meals,
                    requestData.visualTags,
                    requestData.durationTypes,
                    requestData.recipeFolders),
                    object : ResponseCallback<Int> {
                        override fun onSuccess(response: Int) {
                            view?.let {
                                it.setResultsToView(response)
                            }
                        }

                        // Errors are dropped here, and the view is not updated.
                        override fun onError(throwable: Throwable) {
                        }
                    })
        }
    }

    fun cancelRequest() {
        disposable?.dispose()
    }

    /**
     * The answer comes from the stored patient settings, not from the count request.
     */
    fun hasAdditionalLanguages() = preferenceProvider.patientSettings.hasAdditionalLanguages()

    companion object {
        // Passed to setResultsToView in place of a count when the filter is clear.
        private const val RESULTS_FOR_CLEAR_FILTER = -1
    }
}
