package com.cyvarel.ngbt.android.app.utils.rxjava

import com.cyvarel.ngbt.android.app.utils.LogUtils

import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * Barebones implementation of a disposable
 * that only provides a no-op implementation of the onComplete notification
 * and error logging for the errors by default.
 * @param <T> the value type to observe
 */
abstract class SimpleDisposableObserver<T> : DisposableObserver<T>() {
  /**
   * Default implementation that logs errors.
   */
  override fun onError(t: Throwable) {
    // The message may be null; the throwable is still passed so the stack trace is logged.
    LogUtils.e(TAG, t.message, t)
  }

  /**
   * Default implementation that does nothing.
   */
  override fun onComplete() {
    // no-op by default.
  }

  companion object {
    private const val TAG = "SimpleDisposableObserver"
  }
}
