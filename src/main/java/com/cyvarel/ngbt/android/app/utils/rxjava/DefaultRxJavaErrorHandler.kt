package com.cyvarel.ngbt.android.app.utils.rxjava

import com.cyvarel.ngbt.android.app.utils.LogUtils

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

import java.net.SocketException

/**
 * Receives errors RxJava could not deliver to any subscriber, for example one raised after the
 * stream was disposed.
 */
class DefaultRxJavaErrorHandler : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // Filter the throwable to check if it extends from the UndeliverableException
    // and get the original exception by calling getCause.
    val error = if (throwable is UndeliverableException) {
      // An UndeliverableException with no cause is handled as itself, so it falls through to the
      // logging branch.
      throwable.cause ?: throwable
    } else {
      throwable
    }

    when (error) {
      // Socket errors are not important, ignore them.
      is SocketException -> return

      // Interruptions are not important, ignore them.
      is InterruptedException -> return

      // Let the current thread's UncaughtExceptionHandler know that an unexpected exception has occurred.
      is NullPointerException, is IllegalArgumentException, is IllegalStateException -> {
        // Forwarded only when the thread has a handler set; otherwise these likely bugs are
        // dropped without being logged.
        Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
      }

      // Everything else is only logged.
      else -> LogUtils.e(TAG, "Undeliverable exception received", error)
    }
  }

  companion object {
    const val TAG = "RxJavaErrorHandler"
  }
}
