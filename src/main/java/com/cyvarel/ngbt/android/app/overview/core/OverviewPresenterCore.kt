package com.cyvarel.ngbt.android.app.overview.core

import android.content.Context
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.OfferToTakeSurveyEntity
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.response.data.overview.BaseOverviewResponseData
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.pedometer.PedometerService
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.ZipRequestsUtils
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * What the overview screens share: loads the user, patient, settings and package (plus the
 * screen's own requests), keeps them in the preferences, runs the redirects of
 * [OverviewRedirectsChain] and then the prompts (onboarding tour, pedometer, survey offer). The
 * presenter of the screen is held weakly; its view is the [OverviewCoreView] and
 * [OverviewRedirectionsView].
 */
class OverviewPresenterCore @Inject constructor(
    private val context: Context,
    private val navigator: Navigator,
    private val preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val logoutService: LogoutService,
    private val timeZoneSynchronizator: TimeZoneSynchronizator,
    private val googleFitDataSource: GoogleFitDataSource
) : Logoutable {

    /**
     * Held weakly so the core never keeps a destroyed presenter alive; once it is gone, loads,
     * views and logout do nothing.
     */
    private var presenterReference: WeakReference<out BaseLcePresenter<*>>? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set after the first load that succeeded: later loads only refresh what the screen shows.
     */
    private var isDataLoaded = false

    /**
     * The pedometer is offered at most once for the life of this core, even across reloads.
     */
    private var isPedometerServiceAsked = false

    private val presenter: BaseLcePresenter<*>?
        get() = presenterReference?.get()

    /**
     * Null when there is no presenter or its view does not implement the interface; calls through
     * it are then skipped.
     */
    private val coreView: OverviewCoreView?
        get() = presenter?.view as? OverviewCoreView

    private val redirectionsView: OverviewRedirectionsView?
        get() = presenter?.view as? OverviewRedirectionsView

    fun setPresenter(presenter: WeakReference<out BaseLcePresenter<*>>) {
        presenterReference = presenter
        // A view attached anew (the overview back from the access-denied page) has no tiles yet.
        isDataLoaded = false
    }

    /**
     * Loads the overview data with the screen's [additionalRequests] appended; the bodies come to
     * the callbacks in request order. The first successful load goes to [dataCallback], later ones
     * to [isLoadDataSuccess] when it is given.
     */
    fun loadData(
        pullToRefresh: Boolean,
        additionalRequests: (ApiService) -> List<Single<Response<Any>>>,
        isLoadDataSuccess: ((List<Any>) -> Unit)? = null,
        dataCallback: (List<Any>) -> Unit
    ) {
        // Without a live presenter nothing is requested.
        val presenter = presenter ?: return
        // Progress covers the screen only on the first load or a pull to refresh; a later
        // background reload keeps the tiles on screen.
        if (!isDataLoaded || pullToRefresh) presenter.showLoading(pullToRefresh)

        // The seven shared requests come first, so the screen's own bodies start at index 7 of the
        // result list.
        val requests: List<Single<out Response<out Any>>> = listOf(
            apiService.getUserDetails(),
            apiService.getPatientDetails(),
            apiService.getPatientSettings(),
            apiService.getPatientPackage(),
            apiService.getAdditionalPatientPackage(false),
            apiService.getOfferToTakeSurvey(),
            apiService.getOverViewVideoInstructions()
        ) + additionalRequests(apiService)

        // Added to the composite so dispose() cancels the request when the screen goes.
        addDisposable(requestExecutor.executeZip(ZipRequestsUtils.zipSingleRequests<Any>(true, requests),
            object : BaseLceResponseCallback<MutableList<Any>>(presenter, pullToRefresh) {
                override fun onSuccess(result: MutableList<Any>) {
                    onDataReceived(result, isLoadDataSuccess, dataCallback)
                }
            }))
    }

    private fun onDataReceived(
        responseData: List<Any>,
        isLoadDataSuccess: ((List<Any>) -> Unit)?,
        dataCallback: (List<Any>) -> Unit
    ) {
        LogUtils.i(TAG, "onDataReceived")
        val data = BaseOverviewResponseData(responseData)
        // Saved before the checks and prompts run, since several of them read the preferences
        // rather than this data.
        saveData(data, responseData)
        data.patientSettings?.let { timeZoneSynchronizator.checkCurrentTimeZoneChanged(it) }
        googleFitDataSource.syncStepsWithGoogleFit()

        // Returns whether one of the checks redirected; the prompts below wait for a load with no
        // redirect.
        val isRedirected = OverviewRedirectsChain.builder()
            .add(AccessToPlatformDeniedCheck(coreView, preferenceProvider, data.patientEntity, data.userNetworkEntity))
            .add(ConditionsNotAcceptedCheck(coreView, redirectionsView, data.userNetworkEntity))
            .add(HealthBackgroundQuestionnaireCheck(redirectionsView, preferenceProvider, data.userNetworkEntity))
            .add(MessengerRedirectCheck(redirectionsView, preferenceProvider))
            .add(RecipeRedirectCheck(redirectionsView, preferenceProvider))
            .add(PdfRecipeRedirectCheck(redirectionsView, preferenceProvider))
            .add(VideoRedirectCheck(redirectionsView, preferenceProvider))
            .add(StepsRedirectCheck(redirectionsView, preferenceProvider))
            .check()

        // The overview stays under a screen it redirected to, so its data is shown either way.
        if (isDataLoaded && isLoadDataSuccess != null) isLoadDataSuccess(responseData) else dataCallback(responseData)
        // Set only after the callback, so the first successful load always goes to dataCallback.
        isDataLoaded = true

        // The instruction shows only when a video entity with an id came back.
        coreView?.setInstructionVisibility(responseData.any { it is VideoLibEntity && it.id != null })
        // Prompts are not shown over a screen that was just redirected to.
        if (!isRedirected) {
            showPrompts(data.patientSettings, data.offerToTakeSurveyEntity)
        }
    }

    private fun saveData(data: BaseOverviewResponseData, responseData: List<Any>) {
        preferenceProvider.user.saveEntity(data.userNetworkEntity)
        preferenceProvider.patient.saveEntity(data.patientEntity)
        preferenceProvider.patientSettings.saveEntity(data.patientSettings)
        preferenceProvider.user.setPackageAppointmentsAvailability(data.appointmentEntities)
        // An empty list of additional appointments can't be told from other empty lists, and
        // means no additional package anyway.
        preferenceProvider.user.setHasAdditional(responseData.any { it is List<*> && it.firstOrNull() is PackageAppointmentEntity })
    }

    /**
     * One prompt at a time: the onboarding tour first, then the pedometer, then the survey offer.
     */
    private fun showPrompts(patientSettings: PatientSettings?, offerToTakeSurvey: OfferToTakeSurveyEntity?) {
        // Read from the settings saved just above, so it reflects this load.
        val stepsSourceType = preferenceProvider.patientSettings.stepsSourceType
        val offeredSurveyId = offerToTakeSurvey?.surveyId
        when {
            patientSettings?.settings?.showOnboardingTour == true -> {
                onOnboardingTourShown(patientSettings)
                redirectionsView?.redirectToOnBoardingTour()
            }
            // The flag is set before asking, so a dismissed or ignored question is not asked again
            // on reload.
            !isPedometerServiceAsked && PedometerUtils.canHandleMobilePedometer(context, stepsSourceType)
                    && !PedometerService.isServiceRunning(context) -> {
                isPedometerServiceAsked = true
                coreView?.askUserToStartPedometerService()
            }
            // A survey is offered once per id: the id is saved before the popup shows, and the
            // same id is not offered again.
            offerToTakeSurvey?.isShowSurveyPopup == true && offeredSurveyId != null
                    && offeredSurveyId != preferenceProvider.user.getSavedOfferedSurveyId() -> {
                preferenceProvider.user.saveOfferedSurveyId(offeredSurveyId)
                coreView?.showOfferToTakeSurvey(offeredSurveyId)
            }
            // Not the mobile pedometer (any more): its service and sync stop.
            !PedometerUtils.canHandleMobilePedometer(context, stepsSourceType) ->
                PedometerUtils.handleStepsSourceType(context, stepsSourceType, false)
        }
    }

    /**
     * The tour is shown once: the flag is cleared here and on the server.
     */
    private fun onOnboardingTourShown(patientSettings: PatientSettings) {
        // Without settings there is no flag to clear, and nothing is sent.
        val settings = patientSettings.settings ?: return
        // Cleared and saved locally before the request, so a reload during it does not show the
        // tour twice.
        settings.showOnboardingTour = false
        preferenceProvider.patientSettings.saveEntity(patientSettings)
        addDisposable(requestExecutor.execute(apiService.updatePatientSettings(settings), object : ResponseCallback<PatientSettings> {
            override fun onSuccess(response: PatientSettings) {
                // The server's copy replaces the local one once it answers.
                preferenceProvider.patientSettings.saveEntity(response)
            }

            override fun onError(throwable: Throwable) {
                // A failure is only logged; the server keeps its flag, so a later load brings the
                // tour back.
                LogUtils.printStackTrace(throwable)
            }
        }))
    }

    /**
     * Starts the phone's pedometer when the user agreed ([isStartServiceConfirmed]), else stops it.
     */
    fun startMobilePedometer(isStartServiceConfirmed: Boolean) {
        PedometerUtils.handleStepsSourceType(context, preferenceProvider.patientSettings.stepsSourceType, isStartServiceConfirmed)
    }

    override fun logout() {
        // Without a live presenter there is nothing to log out with.
        presenter?.let { logoutService.execute(it) }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Cancels the requests and work still running; the core can load again afterwards.
     */
    fun dispose() {
        // clear() rather than dispose(), so the composite still accepts the disposables of a later
        // load.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "OverviewPresenterCore"
    }
}
