/*
 * Advances onboarding pages automatically. A main-looper Handler runs switchPageRunnable once a
 * second while the fragment is resumed; the runnable counts seconds up to switchPageDelay, then
 * calls switchToRight. Touches forwarded to onTouchEvent freeze the count while a finger is down
 * or moving. onPause removes pending ticks and onResume posts them again. startPageAutoSwitch must
 * run first to create the handler, because posting does nothing while it is null.
 */
package com.cyvarel.ngbt.android.app.onboarding

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.base.ViewPager2ParentView
import com.cyvarel.ngbt.android.app.base.presenter.BaseMvpPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import javax.inject.Inject

abstract class BaseOnboardingTourFragment<V : MvpView, P : BaseMvpPresenter<V>> : BaseMvpFragment<V, P>(), ViewPager2ParentView {

  @Inject
  lateinit var navigator: Navigator

  protected open val switchPageDelay: Int = SWITCH_PAGE_DELAY_SECONDS

  private var handler: Handler? = null

  private var passedSeconds = 0

  private var isUserStopSwitching = false

  protected fun startPageAutoSwitch() {
    if (handler == null) {
      handler = Handler(Looper.getMainLooper())
    }
    postSwitchPage()
  }

  protected fun stopPageAutoSwitch() {
    handler?.removeCallbacks(switchPageRunnable)
  }

  protected fun clearPassedSeconds() {
    passedSeconds = 0
  }

  private fun postSwitchPage() {
    // Posts only while resumed, so ticks stop after a pause until onResume restarts them.
    if (isResumed) {
      handler?.postDelayed(switchPageRunnable, CHECK_SWITCH_PAGE_DELAY)
    }
  }

  override fun onResume() {
    super.onResume()
    postSwitchPage()
  }

  override fun onPause() {
    super.onPause()
    handler?.removeCallbacks(switchPageRunnable)
  }

  override fun isBackPressedIntercepted(): Boolean {
    closeOnboardingTour()
    return true
  }

  fun onTouchEvent(event: MotionEvent) {
    when (event.action) {
      MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> isUserStopSwitching = true
      else -> isUserStopSwitching = false
    }
    // If a touch arrives when the count has already reached the delay, the count drops back one
    // step so the switch waits at least one more tick.
    if (passedSeconds == switchPageDelay) {
      passedSeconds = switchPageDelay - 1
    }
  }

  /**
   * With a delay of 6 and no touch, ticks raise the count from 0 to 6, and the seventh tick resets
   * it to 0 and switches, so the page changes about every seven seconds. While the user holds the
   * screen the count stays put, or is held at delay minus one.
   */
  private val switchPageRunnable = Runnable {
    when {
      passedSeconds == switchPageDelay -> {
        if (isUserStopSwitching) {
          passedSeconds = switchPageDelay - 1
        } else {
          passedSeconds = 0
          switchToRight()
        }
      }
      isUserStopSwitching.not() -> passedSeconds++
    }
    postSwitchPage()
  }

  fun closeOnboardingTour() {
    navigator.navigateToOverview(activity)
    activity?.finish()
  }

  companion object {

    private const val CHECK_SWITCH_PAGE_DELAY = 1000L

    private const val SWITCH_PAGE_DELAY_SECONDS = 6
  }
}
