/*
 * Handles failed time zone sync requests: each authorization error or other failure is logged,
 * then passed to the optional finish callback.
 */
package com.cyvarel.ngbt.android.app.utils.timezone

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.response.AuthorizeResponseCallback
import com.cyvarel.ngbt.android.app.utils.LogUtils

abstract class TimeZoneSynchronizationResponseCallback<T>(
  private val syncFinishCallback: TimeZoneSyncCallback?
) : AuthorizeResponseCallback<T> {

  override fun onAuthorizeError(error4xxEntity: Error4xxEntity?) {
    LogUtils.e(TAG, "onAuthorizeError() code=" + error4xxEntity?.error?.code)

    syncFinishCallback?.onAuthorizeError(error4xxEntity)
  }

  /**
   * The throwable is only logged, so the finish callback learns that a failure happened but not
   * its cause.
   */
  override fun onError(throwable: Throwable?) {
    LogUtils.e(TAG, "onError()", throwable)

    syncFinishCallback?.onError()
  }

  companion object {
    private const val TAG = "TimeZoneSyncCallback"
  }
}
