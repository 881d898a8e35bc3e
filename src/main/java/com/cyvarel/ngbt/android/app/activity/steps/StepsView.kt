package com.cyvarel.ngbt.android.app.activity.steps

import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface StepsView : MvpLceView<StatsEntity> {

    /**
     * Asks the user to pick a steps source, either the phone pedometer or Fitbit.
     */
    fun showSelectStepsSourceTypeDialog()

    /**
     * The Fitbit account is not linked yet; it is authorized at [url].
     */
    fun linkFitbitAccount(url: String?)

    /**
     * A null message is shown as a common server error.
     */
    fun showChangeStepsSourceTypeError(message: String?)

    /**
     * The phone pedometer is the steps source: the activity permission is asked for, and with it
     * the pedometer starts when [isStartPedometer] is true.
     */
    fun checkMobilePedometerPermission(isStartPedometer: Boolean)
}
