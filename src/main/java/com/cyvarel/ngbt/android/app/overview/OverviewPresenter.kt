/*
 * Presenter for the overview menu screen. Loading is delegated to OverviewPresenterCore, which is
 * given one extra goals request chosen by the white-label build and returns the combined responses
 * through two callbacks. Each returned list is wrapped in OverviewResponseData and then pushed to
 * the view in a fixed order: "get more" visibility, goals, tiles or counters, then one-time
 * popups. Flags in the user preference gate those popups: each flag is cleared after its popup is
 * shown, so it is not shown again until the flag is set once more.
 */
package com.cyvarel.ngbt.android.app.overview

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.extensions.getStringList
import com.cyvarel.ngbt.android.app.extensions.weakSelf
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ProcedureGoalEntity
import com.cyvarel.ngbt.android.app.network.response.data.overview.OverviewResponseData
import com.cyvarel.ngbt.android.app.overview.core.OverviewPresenterCore
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.factory.CounterTileFactory
import com.cyvarel.ngbt.android.app.tiles.model.item.CounterTileItem
import com.cyvarel.ngbt.android.app.tiles.sequence.LinearRepeatSequence
import com.cyvarel.ngbt.android.app.tiles.sequence.TileColorSequence
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import java.util.Date
import javax.inject.Inject

/**
 * Presenter for Overview screen of menu
 */

class OverviewPresenter @Inject
/**
 * Logoutable calls are routed to presenterCore by class delegation, so the same core instance both
 * loads the data and handles logout.
 */
constructor(application: Application, navigator: Navigator, preferenceProvider: PreferenceProvider,
            tileContentProvider: MenuTileContentProvider, var presenterCore: OverviewPresenterCore) :
    TiledMenuPresenter<CounterTileItem, OverviewFragmentView>(application, navigator, preferenceProvider, tileContentProvider), Logoutable by presenterCore {

    companion object {
        const val TAG = "OverviewPresenter"
    }

    override fun getTileKeys(): List<String>
        = context.getStringList(R.array.overview_tile_keys)

    override fun getTileFactory(): CounterTileFactory<CounterTileItem>
        = CounterTileFactory(context, tileContentProvider, getTileColorSequence())

    override fun getTileColorSequence(): TileColorSequence
        = LinearRepeatSequence()

    val userPreference: UserPreference
        get() = preferenceProvider.user


    override fun attachView(view: OverviewFragmentView) {
        super.attachView(view)
        // Runs after the base class attaches the view, then gives the core a reference to this
        // presenter, produced by weakSelf.
        presenterCore.setPresenter(weakSelf())
    }

    // The core decides which callback runs. dataCallback rebuilds every tile item, while
    // isLoadDataSuccess only refreshes counters on the existing tiles and then shows the content.
    override fun loadData(pullToRefresh: Boolean) {
        presenterCore.loadData(pullToRefresh,
                this::additionalRequests,
                dataCallback = { responseDataList -> onDataListReceived(responseDataList) { data -> setOverviewMenuData(data) } },
                isLoadDataSuccess = { responseDataList ->
                    onDataListReceived(responseDataList) {
                        data ->
                        updateMenuCounters(data.patientEntity)

                        this.view?.showContent()
                    }
                })
    }


    fun dispose() {
        presenterCore.dispose()
    }

    fun startMobilePedometer(isStartServiceConfirmed: Boolean) {
        presenterCore.startMobilePedometer(isStartServiceConfirmed)
    }


    // Visibility and goals are set before the caller-specific step, and popups come last, so they
    // open after the screen data is already in place.
    private fun onDataListReceived(responseDataList: List<Any>,
                                   dataCallback: (OverviewResponseData) -> Unit) {

        val data = OverviewResponseData(responseDataList)

        setGetMoreVisibility(data.patientEntity)

        setGoalsData(data)

        dataCallback(data)

        handleGoFurtherProgressToProcedurePopup()

        handleChaiseWeeklyPopup(data)
    }


    // The core adds these requests to its own, and their results arrive in the response list.
    private fun additionalRequests(apiService: ApiService): List<Single<Response<Any>>> {
        return listOf(getGoalsRequest(apiService))
    }

    @Suppress("UNCHECKED_CAST")
    private fun getGoalsRequest(apiService: ApiService): Single<Response<Any>> {
        // Modulife fetches the goals for today's date. Optifast makes no request and succeeds at
        // once with an empty list. Every other build fetches profiling goals. The cast is
        // unchecked because the branches return different Response types, and it holds at runtime
        // because of generic erasure.
        return when {
            WhiteLabelUtils.isModulife() -> apiService.getGoals(DateUtils.dayDateFormat.format(Date()))
            WhiteLabelUtils.isOptifast() -> Single.just(Response.success(emptyList<Any>()))
            else -> apiService.getOverviewProfilingGoals()
        } as Single<Response<Any>>
    }


    private fun setGetMoreVisibility(patientEntity: PatientEntity?) {
        // Only an explicit false shows the button. A null patient or a null flag hides it.
        view?.setGetMoreVisibility(patientEntity?.isHideGetMore == false)
    }


    private fun setGoalsData(data: OverviewResponseData) {
        LogUtils.i(OverviewPresenter.TAG, "setGoalsData")

        // A null activeGoals passes null to the view. Otherwise the procedure goal, if present, is
        // put first. On GoFurther it is added only when the user has a procedure checklist.
        val activeGoals = data.activeGoals?.let {
            val goals = it.profilingGoals.toMutableList()

            if (WhiteLabelUtils.isGoFurther()) {
                if (it.procedureProgressGoal != null && preferenceProvider.user.hasProcedureCheckList()) {
                    goals.add(0, createOverviewActiveGoalEntity(it.procedureProgressGoal))
                }
            } else {
                it.procedureProgressGoal?.let { procedureGoal ->
                    goals.add(0, createOverviewActiveGoalEntity(procedureGoal))
                }
            }

            goals
        }

        view?.setGoalsData(data.phaseManagementGoals, activeGoals)
    }

    private fun createOverviewActiveGoalEntity(procedureGoalEntity: ProcedureGoalEntity): OverviewActiveGoalEntity {
        return OverviewActiveGoalEntity().also { it.procedureGoal = procedureGoalEntity }
    }


    internal fun setOverviewMenuData(data: OverviewResponseData) {
        LogUtils.i(TAG, "showOverviewMenu")
        // The subscription is registered with the core so that presenterCore.dispose() can cancel
        // it.
        presenterCore.addDisposable(
                getTileItems(data.patientEntity, data.userNetworkEntity)
                        .doAsync()
                        .subscribe { items ->
                                LogUtils.i(TAG, "getTileItems complete")
                                setData(items)
                        })
    }


    private fun getTileItems(patientEntity: PatientEntity?, userNetworkEntity: UserNetworkEntity?): Observable<List<CounterTileItem>> {
        LogUtils.i(OverviewPresenter.TAG, "getTileItems")

        // fromCallable defers building the counters and tiles until subscription, so the work runs
        // on whatever scheduler doAsync applies.
        return Observable.fromCallable {
            val counters = getTileCounters(patientEntity)

            val menuTileKeys = getTileKeys().toMutableList().also {
                // The media library tile is removed only when the entity is present, visibility is
                // false and the library is disabled. A null entity keeps the tile. The == false
                // check smart-casts the entity to non-null, which is why the second access needs
                // no safe call.
                if (userNetworkEntity?.isVideoLibraryVisible == false && !userNetworkEntity.isVideoLibraryEnabled) {
                    it.remove("MEDIA_LIBRARY")
                }
            }

            getTileFactory().getTileItems(menuTileKeys, counters)
        }
    }

    internal fun updateMenuCounters(patientEntity: PatientEntity?) {
        LogUtils.i(TAG, "updateMenuCounters")
        // Updates the counters on the tiles already shown, without rebuilding any items.
        getTileCounters(patientEntity)
                .forEach { (key, value) -> view?.updateCounter(key, value) }
    }

    private fun getTileCounters(patientEntity: PatientEntity?): Map<String, Int> {
        // Missing values fall back to 0. For example, a patient with 3 upcoming appointments and a
        // null unread count gives UPCOMING_EVENTS=3 and MESSENGER=0.
        return mapOf(
                "UPCOMING_EVENTS" to (patientEntity?.upcomingAppointmentsCount ?: 0),
                "MESSENGER" to (patientEntity?.unreadEmailCount ?: 0)
        )
    }


    private fun handleGoFurtherProgressToProcedurePopup() {

        // The flag is a nullable Boolean, and == true treats null (never set) as do not show.
        if (WhiteLabelUtils.isGoFurther()
                && preferenceProvider.user.isShowProgressToProcedurePopup() == true
                && preferenceProvider.user.hasProcedureCheckList()) {

            view?.showTrackYourProgressDialog()

            // Clearing the flag makes the dialog appear once per flag setting.
            preferenceProvider.user.saveIsShowProgressToProcedurePopup(false)
        }
    }


    private fun handleChaiseWeeklyPopup(data: OverviewResponseData) {

        // Shown only when the reminder flag is on and the patient explicitly has "get more" not
        // hidden. The flag is then cleared.
        if (preferenceProvider.user.getIsNeedToShowWeeklyPopupReminder() && data.patientEntity?.isHideGetMore == false) {
            view?.showChaiseWeeklyPopup()
            preferenceProvider.user.saveIsShowWeeklyChaisePopupReminder(false)
        }

    }

    fun setNeedShowGoFurtherProgressToProcedurePopup() {

        val user = preferenceProvider.user

        // The flag is set to true only while it is still null, so the false saved after showing
        // the popup is never overwritten, and the popup cannot be scheduled again.
        if (WhiteLabelUtils.isGoFurther() && user.isShowProgressToProcedurePopup() == null)
            user.saveIsShowProgressToProcedurePopup(true)
    }
}
