/*
 * Picks one reason from the stored package state and user flags, keeps it and hands it to the
 * view. sendEmail and skip both act on the kept reason, so before loadData has run neither does
 * anything. Logging out goes through LogoutService with this presenter as the Logoutable.
 */
package com.cyvarel.ngbt.android.app.overview.accessdenied

import android.app.Application
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.presenter.BaseLcePresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.PackageStateType
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.response.ResponseCallback
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.registration.Logoutable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import javax.inject.Inject

/**
 * Tells the user why they have no access (a payment to authorize, a subscription to restore) and
 * sends them the matching instructions by email. Only the notice about a restorable subscription,
 * which leaves access in place, can be skipped; a denied access stays until it is solved or the
 * user logs out.
 */
class AccessDeniedPresenter @Inject constructor(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    private val logoutService: LogoutService,
    private val requestExecutor: RequestExecutor,
    private val apiService: ApiService
) : BaseLcePresenter<AccessDeniedView>(application, navigator, preferenceProvider), Logoutable {

    /**
     * Null until loadData runs; sendEmail returns early and skip does nothing while it is null.
     */
    private var reason: AccessDeniedReason? = null

    fun loadData() {
        val reason = getReason()
        this.reason = reason
        setData(reason)
    }

    /**
     * A denied package comes before the notice about restoring the subscription.
     */
    private fun getReason(): AccessDeniedReason {
        val user = preferenceProvider.user.getEntity()
        // "== true" turns a missing user or flag into false.
        val isRecurring = user?.isRecurringSubscriptionRestoredWhenTrialExpired == true ||
                user?.isRecurringSubscriptionRestoredWhenTrialNotExpired == true
        // For example, PENDING_AUTO_RENEWAL gives AUTHORIZE_PAYMENT whatever the flags. With no
        // patient or any other state, a restored-recurring flag gives the recurring notice, and
        // otherwise the after-trial notice.
        return when (preferenceProvider.patient.entity?.currentPackageState) {
            PackageStateType.PENDING_SUBSCRIPTION, PackageStateType.PENDING_AUTO_RENEWAL -> AccessDeniedReason.AUTHORIZE_PAYMENT
            PackageStateType.EXPIRED, PackageStateType.SUBSCRIPTION_CANCELED -> AccessDeniedReason.RESTORE_RECURRING_SUBSCRIPTION
            else -> if (isRecurring) AccessDeniedReason.RESTORE_RECURRING_SUBSCRIPTION_NOTICE
            else AccessDeniedReason.RESTORE_SUBSCRIPTION_AFTER_TRIAL_NOTICE
        }
    }

    fun sendEmail() {
        val reason = reason ?: return
        // Both callbacks hide the progress again before doing anything else.
        showProgress()
        requestExecutor.execute(getNotificationRequest(reason), object : ResponseCallback<ResultEntity> {
            override fun onSuccess(response: ResultEntity) {
                hideProgress()
                // A reply that arrived but reports failure is shown like a network error, with its
                // own message or the common server error text.
                if (!response.isSuccess) {
                    showError(Throwable(response.message ?: context.getString(R.string.server_error_common)), false)
                    return
                }
                view?.showEmailSent()
                // The notice is not shown again once its instructions were sent.
                if (reason.isSkippable) {
                    preferenceProvider.user.saveTrialRestorationInstructionSent(true)
                    view?.closeAccessDenied()
                }
            }

            override fun onError(throwable: Throwable) {
                hideProgress()
                showError(throwable, false)
            }
        })
    }

    /**
     * The when must cover every reason, so a new constant needs its own request here; both
     * recurring reasons share the same email.
     */
    private fun getNotificationRequest(reason: AccessDeniedReason): Single<Response<ResultEntity>> = when (reason) {
        AccessDeniedReason.AUTHORIZE_PAYMENT -> apiService.sendNotificationAboutAuthorizePayment()
        AccessDeniedReason.RESTORE_RECURRING_SUBSCRIPTION, AccessDeniedReason.RESTORE_RECURRING_SUBSCRIPTION_NOTICE ->
            apiService.sendNotificationHowToRestoreRecurringSubscription()
        AccessDeniedReason.RESTORE_SUBSCRIPTION_AFTER_TRIAL_NOTICE ->
            apiService.sendNotificationHowToRestoreSubscriptionAfterTrialPeriod()
    }

    /**
     * Only a notice can be skipped; the overview does not show it again while it stays open.
     */
    fun skip() {
        // A reason that cannot be skipped, or no reason yet, leaves the page open.
        if (reason?.isSkippable == true) {
            preferenceProvider.appSettings.setAccessDeniedSkipped(true)
            view?.closeAccessDenied()
        }
    }

    override fun logout() {
        logoutService.execute(this)
    }

    /**
     * Message text, button text and whether the page may be skipped; of the four constants only
     * the two notices are skippable.
     */
    enum class AccessDeniedReason(@StringRes val messageRes: Int, @StringRes val buttonTextRes: Int, val isSkippable: Boolean) {
        AUTHORIZE_PAYMENT(R.string.access_denied_authorize_payment_message, R.string.access_denied_send_payment_link, false),
        RESTORE_RECURRING_SUBSCRIPTION(R.string.access_denied_restore_subscription_message, R.string.access_denied_send_instructions, false),
        RESTORE_RECURRING_SUBSCRIPTION_NOTICE(R.string.access_denied_restore_subscription_notice, R.string.access_denied_send_instructions, true),
        RESTORE_SUBSCRIPTION_AFTER_TRIAL_NOTICE(R.string.access_denied_trial_restore_notice, R.string.access_denied_send_instructions, true)
    }
}
