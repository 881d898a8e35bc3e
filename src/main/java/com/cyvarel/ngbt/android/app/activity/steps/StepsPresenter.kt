/*
 * Drives the steps screen: it loads daily step statistics from the server, first syncing
 * phone-sensor steps when the mobile pedometer is the chosen source and the shown date is today. A
 * change of step source goes either through FitBit linking or through a patient-settings update.
 * Both of those paths end by hiding progress and reloading today's data, and a mobile-pedometer
 * result asks the view to check the sensor permission. Loading state is shown through the base LCE
 * presenter, and the stored disposable keeps only the latest stats request alive.
 */
package com.cyvarel.ngbt.android.app.activity.steps

import android.app.Application

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.diary.stats.StatsRequestQueryMap
import com.cyvarel.ngbt.android.app.extensions.isToday
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.network.response.BaseLceResponseCallback
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitService
import com.cyvarel.ngbt.android.app.network.service.fitbit.FitBitServiceListener
import com.cyvarel.ngbt.android.app.pedometer.PedometerDataSyncCallback
import com.cyvarel.ngbt.android.app.pedometer.manager.GoogleFitDataSource
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.PedometerUtils

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

class StepsPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService,
    private val pedometerDataManager: PedometerDataManager,
    private val fitBitService: FitBitService,
    private val googleFitDataSource: GoogleFitDataSource
) : BaseLcePresenter<StepsView>(
    application,
    navigator,
    preferenceProvider
) {

    /**
     * Holds the latest stats request so that a new load can dispose it before starting another.
     */
    private var disposable: Disposable? = null

    /**
     * True only when the user chose the mobile pedometer and the device has a step counter sensor;
     * if the source is chosen but the sensor is missing, loads fall back to server stats.
     */
    private val isMobilePedometerUsed: Boolean
        get() {
            return isMobilePedometer && isMobilePedometerAvailable
        }

    private val isMobilePedometerAvailable: Boolean
        get() = PedometerUtils.hasStepCounterSensor(context)

    private val isMobilePedometer: Boolean
        get() = preferenceProvider.patientSettings.stepsSourceType == StepsSourceType.MOBILE_PEDOMETER

    fun loadData(pullToRefresh: Boolean, isDateChanged: Boolean, currentDate: Calendar) {
        // A date change shows the blocking progress indicator, while other loads use the LCE
        // loading state and pass pullToRefresh on.
        if (isDateChanged) showProgress()
        else showLoading(pullToRefresh)

        // Sensor steps are synced only for the current day, so past dates skip the sync and read
        // server stats directly.
        if (isMobilePedometerUsed && currentDate.isToday()) {
            syncPedometerSteps(pullToRefresh, currentDate)
        } else {
            getDailyStats(pullToRefresh, currentDate)
        }
    }

    fun syncStepsWithGoogleFit() {
        googleFitDataSource.syncStepsWithGoogleFit()
    }

    /**
     * Does nothing while stepsSourceType is null. When enabling is requested and the sensor
     * exists, an already selected mobile pedometer only triggers the permission check, and any
     * other source is switched on the server. Without enabling, a NONE source prompts the user to
     * pick one.
     */
    fun checkStepsSourceType(enableMobilePedometer: Boolean) {
        preferenceProvider.patientSettings.stepsSourceType?.let { stepsSourceType ->
            if (enableMobilePedometer && isMobilePedometerAvailable) {
                if (stepsSourceType == StepsSourceType.MOBILE_PEDOMETER) {
                    handleMobilePedometer(StepsSourceType.MOBILE_PEDOMETER)
                } else {
                    changeStepsSourceType(StepsSourceType.MOBILE_PEDOMETER)
                }
            } else if (stepsSourceType == StepsSourceType.NONE) {
                view?.showSelectStepsSourceTypeDialog()
            }
        }
    }

    fun changeStepsSourceType(stepsSourceType: StepsSourceType) {
        // Nothing happens, not even progress, when no settings are stored. A FitBit target needs a
        // linked account first, so an unlinked one starts linking instead of saving the setting.
        preferenceProvider.patientSettings.settings?.let { settings ->
            showProgress()
            if (stepsSourceType == StepsSourceType.FIT_BIT_PEDOMETER && !settings.isFitBitLinked) {
                linkFitBit(settings)
            } else {
                updatePatientSettings(stepsSourceType, settings)
            }
        }
    }

    fun startMobilePedometer() {
        // Clears the stored cancelled flag before handing the mobile pedometer source to
        // PedometerUtils with true.
        preferenceProvider.pedometer.isPedometerServiceCanceled = false
        PedometerUtils.handleStepsSourceType(
            context,
            StepsSourceType.MOBILE_PEDOMETER,
            true
        )
    }

    /**
     * Reloads for the current moment with no pull-to-refresh and no date change, so it takes the
     * LCE loading path.
     */
    private fun reloadData() {
        val instance = Calendar.getInstance()
        loadData(false, false, instance)
    }

    private fun linkFitBit(settings: SettingsEntity) {
        // Every callback hides progress first. Connected reloads data, not connected passes the
        // authorization URL, which may be null, to the view for linking, and errors show a fixed
        // failure message.
        fitBitService.linkFitBit(settings, object : FitBitServiceListener {
            override fun onFitbitConnected() {
                hideProgress()
                reloadData()
            }

            override fun onFitbitNotConnected(authorizationUrl: String?) {
                hideProgress()
                view?.linkFitbitAccount(authorizationUrl)
            }

            override fun onError(throwable: Throwable?) {
                hideProgress()
                view?.showChangeStepsSourceTypeError(context.getString(R.string.fitbit_link_process_failed))
            }
        })
    }

    private fun updatePatientSettings(stepsSourceType: StepsSourceType, settings: SettingsEntity) {
        // Changes the stored settings object in place before it is sent.
        settings.stepsSource = stepsSourceType
        requestExecutor.execute(
            apiService.updatePatientSettings(settings),
            object : ResponseCallback<PatientSettings> {
                override fun onSuccess(response: PatientSettings) {
                    // Saves the server's response rather than the sent settings. The permission
                    // check reads the source from that response, so it runs only if the server
                    // returned the mobile pedometer.
                    preferenceProvider.patientSettings.saveEntity(response)
                    handleMobilePedometer(response.settings?.stepsSource)
                    hideProgress()
                    reloadData()
                }

                override fun onError(throwable: Throwable?) {
                    hideProgress()
                    view?.showChangeStepsSourceTypeError(throwable?.message)
                }
            })
    }

    private fun handleMobilePedometer(stepsSourceType: StepsSourceType?) {
        if (stepsSourceType == StepsSourceType.MOBILE_PEDOMETER) {
            view?.checkMobilePedometerPermission(true)
        }
    }

    private fun syncPedometerSteps(pullToRefresh: Boolean, currentDate: Calendar) {
        // On success stats are fetched and the service notification is refreshed. An unauthorised
        // result goes to login, and other errors are wrapped in a localized server-error message
        // that includes the original message.
        pedometerDataManager.syncPedometerData(object : PedometerDataSyncCallback {
            override fun onSuccess() {
                getDailyStats(pullToRefresh, currentDate)
                PedometerUtils.updatePedometerServiceNotification(context)
            }

            override fun onUnauthorised(error4xxEntity: Error4xxEntity?) {
                navigator.navigateToLogin(context, error4xxEntity)
            }

            override fun onError(throwable: Throwable) {
                val text =
                    context.getString(R.string.server_error_try_again, throwable.message)
                view?.showError(
                    Throwable(text),
                    pullToRefresh
                )
            }
        })
    }

    private fun getDailyStats(pullToRefresh: Boolean, currentDate: Calendar) {
        // Skips the request when no view is attached, so any loading indicator already shown stays
        // as it is.
        if (isViewAttached) {
            disposable?.dispose()
            // BaseLceResponseCallback receives this presenter, the pullToRefresh flag and true to
            // deliver the stats result.
            disposable = requestExecutor.execute(
                apiService.getStats(StatsRequestQueryMap(context, currentDate)),
                BaseLceResponseCallback(this, pullToRefresh, true)
            )
        }
    }
}
