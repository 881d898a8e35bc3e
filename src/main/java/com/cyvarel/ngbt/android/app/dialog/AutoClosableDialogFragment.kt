/*
 * Adds an optional timed dismissal to the styled info dialog. show posts a Runnable on a
 * main-thread Handler after autoClosingDelay, and dismiss removes it. setAutoClosingDelay must be
 * called before show, because show only schedules the timer when the delay is positive.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class AutoClosableDialogFragment : StyledInfoDialog() {

    private var autoClosingDelay: Long = 0
    private var isAutoClosingExpired = false
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * If the timer fires while the fragment is not resumed, the dismiss is skipped but the flag is
     * still set, so onStart closes the dialog when it comes back.
     */
    private val dismissRunnable = Runnable {
        if (isAdded && isResumed) {
            dismiss()
        }
        isAutoClosingExpired = true
    }

    override fun onStart() {
        super.onStart()
        if (isAutoClosingExpired && autoClosingDelay > 0) {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        if (autoClosingDelay > 0) {
            isAutoClosingExpired = false
            handler.postDelayed(dismissRunnable, autoClosingDelay)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the pending Runnable stops the timer from firing after the dialog was closed
        // another way.
        handler.removeCallbacks(dismissRunnable)
    }

    fun setAutoClosingDelay(delay: Long) {
        autoClosingDelay = delay
    }

    companion object {
        const val DEFAULT_AUTO_CLOSE_DELAY_MS: Long = 5000
        const val LOW_INTERNET_QUALITY_AUTO_CLOSE_DELAY_MS: Long = 10000

        @JvmStatic
        fun newInstance(title: String?, confirmMessage: String?): AutoClosableDialogFragment {
            // The title uses BaseStyledDialog's TITLE key, so the base onCreateView fills the
            // title view from it.
            val args = bundleOf(
                BaseStyledDialog.TITLE to title,
                "CONFIRMATION_MESSAGE" to confirmMessage
            )
            return AutoClosableDialogFragment().apply {
                arguments = args
            }
        }
    }
}
