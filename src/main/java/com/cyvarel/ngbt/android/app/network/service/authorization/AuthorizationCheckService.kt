/*
 * Polls the server's authorization check in a loop until stop() is called or a 401 arrives, with
 * each request starting ten seconds after the previous one ends. start() begins the loop and
 * stop() disposes the pending request. Any other status code, or an error, schedules the next
 * check. On a 401 the error body is parsed and the user is sent to login, which ends the polling.
 */
package com.cyvarel.ngbt.android.app.network.service.authorization

import android.content.Context
import com.cyvarel.ngbt.android.app.extensions.doAsync
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AuthorizationCheckService @Inject constructor(
    private val context: Context,
    private val navigator: Navigator,
    private val apiService: ApiService,
    private val jsonMapper: JsonMapper
) {

    companion object {
        private const val TAG = "CheckAuthorization"
        private const val UNAUTHORIZED_CODE = 401
        private const val CHECK_DELAY = 10L
    }

    /**
     * Holds the one pending check. It is replaced on each round so that stop() cancels whichever
     * request is current.
     */
    private var disposable: Disposable? = null

    fun start() {
        LogUtils.d(TAG, "start()")
        requestIsAuthorized()
    }

    fun stop() {
        LogUtils.d(TAG, "stop()")
        disposable?.dispose()
        disposable = null
    }

    private fun requestIsAuthorized() {
        // Disposing first means that calling start() twice does not leave two loops running side
        // by side.
        disposable?.dispose()

        // delaySubscription holds off the request for CHECK_DELAY seconds, so repeated rounds
        // never hit the server back to back.
        disposable = apiService.isAuthorized()
            .doAsync()
            .delaySubscription(CHECK_DELAY, TimeUnit.SECONDS)
            .subscribe(
                { response ->
                    LogUtils.d(TAG, "isAuthorized.onSuccess() isSuccessful=${response.isSuccessful} code=${response.code()}")
                    // Only a 401 ends the loop; a 200 and a 500 both lead to another check.
                    if (response.code() == UNAUTHORIZED_CODE) {
                        onAuthorizationFailed(response.errorBody())
                    } else {
                        requestIsAuthorized()
                    }
                },
                { t ->
                    LogUtils.d(TAG, "isAuthorized.onError() ${t.message}")
                    // Network failures are not treated as loss of authorization; the loop simply
                    // tries again.
                    requestIsAuthorized()
                }
            )
    }

    private fun onAuthorizationFailed(errorBody: ResponseBody?) {
        // The error body, which may be null, is parsed into Error4xxEntity, and the result is
        // passed along to the login navigation.
        val error: Error4xxEntity? = jsonMapper.safeJsonToObject(errorBody?.string(), Error4xxEntity::class.java)
        navigator.navigateToLogin(context, error)
    }
}
