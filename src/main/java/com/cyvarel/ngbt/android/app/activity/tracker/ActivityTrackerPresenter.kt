/*
 * Serves ActivityTrackerView with two requests through RequestExecutor. loadData enters the
 * loading state, cancels any earlier load and asks for the week of the given day, formatted with
 * DateUtils.dayDateFormat, and BaseLceResponseCallback delivers the answer or the error to the
 * view. deleteActivity shows progress, posts the id and reports success with that id or the
 * error's message.
 */
package com.cyvarel.ngbt.android.app.activity.tracker

import android.app.Application
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.ActivityTrackerEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject

/**
 * The logged activities of the week of a day, with the weekly active minutes against the goal.
 */
class ActivityTrackerPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<ActivityTrackerView>(application, navigator, preferenceProvider) {

    /**
     * The running week load; deletes are not stored, so a new load never cancels a delete.
     */
    private var disposable: Disposable? = null

    fun loadData(pullToRefresh: Boolean, date: Calendar) {
        showLoading(pullToRefresh)
        // Only the latest day's answer is shown.
        disposable?.dispose()
        disposable = requestExecutor.execute(apiService.getActivityTracker(DateUtils.dayDateFormat.format(date.time)),
            BaseLceResponseCallback<ActivityTrackerEntity>(this, pullToRefresh))
    }

    fun deleteActivity(activityId: Int) {
        showProgress()
        requestExecutor.execute(apiService.postDeleteActivity(activityId), object : ResponseCallback<Unit> {
            override fun onSuccess(response: Unit?) {
                hideProgress()
                // With no view attached, the result is dropped.
                view?.onActivityDeleted(activityId)
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                // A null throwable or message leaves the view to choose its fallback text.
                view?.showDeleteActivityError(throwable?.message)
            }
        })
    }
}
