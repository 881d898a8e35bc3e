/*
 * Drives the single-lever tracking screen by loading a lever's data for one day, looking up media
 * library tags for mood and stress, and fetching the day's meal planner image link. Every request
 * goes through the inherited requestExecutor and apiService. Lever results are routed through a
 * callback built on this presenter, while the other requests answer the view directly. Because the
 * view may already be detached when a response arrives, each reply is made through null-safe view
 * calls.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.single

import android.app.Application
import com.cyvarel.ngbt.android.app.levers.tracking.base.BaseLeverTrackingPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject

class LeverTrackingPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    requestExecutor: RequestExecutor,
    apiService: ApiService
) : BaseLeverTrackingPresenter<LeverTrackingView>(application, navigator, preferenceProvider, requestExecutor, apiService) {

    /**
     * Holds only the latest lever request; the tag and image requests are not stored here, so a
     * reload never cancels them.
     */
    private var disposable: Disposable? = null

    fun loadData(leverType: LeverType, date: Calendar) {
        showLoading(false)
        // The request carries the date as text formatted by DateUtils.dayDateFormat, not as the
        // Calendar itself.
        val dateFormatted = DateUtils.dayDateFormat.format(date.time)
        // Any earlier lever request is disposed before the new one starts, so a slow reply for a
        // previous day is not delivered after the newer request.
        disposable?.dispose()
        disposable = requestExecutor.execute(apiService.getLever(leverType, dateFormatted), BaseLceResponseCallback(this))
    }

    /**
     * Shows progress, asks for the mood tag and hands it to the view as a LIFESTYLE media tag;
     * progress is hidden on both success and error, so the indicator does not stay up after a
     * failure.
     */
    fun getLibraryMoodTag() {
        showProgress()
        requestExecutor.execute(apiService.getMoodTag(), object : ResponseCallback<MediaTagsEntity> {
            override fun onSuccess(response: MediaTagsEntity) {
                hideProgress()
                view?.onLibraryTagFounded(MediaType.LIFESTYLE, response)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showLibraryTagSearchError()
            }

        })
    }


    /**
     * Same flow as getLibraryMoodTag but for the stress tag, and the result is also reported as
     * LIFESTYLE.
     */
    fun getLibraryStressTag() {
        showProgress()
        requestExecutor.execute(apiService.getStressTag(), object : ResponseCallback<MediaTagsEntity> {
            override fun onSuccess(response: MediaTagsEntity) {
                hideProgress()
                view?.onLibraryTagFounded(MediaType.LIFESTYLE, response)
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                view?.showLibraryTagSearchError()
            }

        })
    }

    /**
     * Runs without a progress indicator and only logs failures, so the view is left unchanged when
     * the link cannot be fetched.
     */
    fun loadTodayMealPlannerImage() {
        requestExecutor.execute(apiService.getMealPlannerImageLink(), object : ResponseCallback<String> {
            override fun onSuccess(response: String) {
                view?.setTodayMealPlannerImage(response)
            }

            override fun onError(throwable: Throwable) {
                LogUtils.printStackTrace(throwable)
            }
        })
    }


    /**
     * Reloading goes through loadData, so it also cancels the pending lever request before
     * starting a new one.
     */
    override fun reloadData(leverType: LeverType, date: Calendar) {
        loadData(leverType, date)
    }
}
