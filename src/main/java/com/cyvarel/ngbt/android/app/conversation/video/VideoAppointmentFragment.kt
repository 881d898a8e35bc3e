/*
 * Drives the screen of one video appointment: it shows or hides parts of the layout by appointment
 * type, hosts the publisher and subscriber video views handed in through VideoFragmentView, runs a
 * once-a-second countdown, and shows the finished state and quit dialog. onCreate reads the
 * UpcomingEventEntity from the arguments. onViewCreated sets up the initial layout. loadData asks
 * the host activity's presenter to connect, and setData starts the timer. After that, presenter
 * callbacks and the timer both change view visibility. Most methods read upcomingEventEntity and
 * viewHolder, so they must not run before onCreate and onViewCreated. The shown state of the video
 * container is broadcast as VideoStateChanged on EventBus.
 */
package com.cyvarel.ngbt.android.app.conversation.video

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.events.NewChatMessagesCountUpdated
import com.cyvarel.ngbt.android.app.events.VideoStateChanged
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.showLongToast
import com.cyvarel.ngbt.android.app.network.entity.AppointmentFormatType
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.ValueFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.android.app.view.button.ActionButton
import com.cyvarel.ngbt.android.app.view.button.ToggleImageButton
import com.cyvarel.ngbt.android.app.view.text.NotificationTextView

import de.greenrobot.event.EventBus

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements VideoFragmentView so its presenter and the host activity's presenter can drive it.
 * The LCE base gets a RelativeLayout as its content view and StreamingMetadata as its data.
 */
class VideoAppointmentFragment : BaseLceFragment<RelativeLayout, StreamingMetadata, VideoFragmentView, VideoFragmentPresenter>(),
  VideoFragmentView {

  /**
   * Null while the fragment is detached or hosted by another activity; every call made through it
   * uses safe calls, so those actions then silently do nothing.
   */
  private val videoCommunicator: VideoAppActivity?
    get() = activity as? VideoAppActivity

  companion object {
    /**
     * Used as the auto-hide delay after a control tap or a stub tap, and also as the delay before
     * the first timer tick.
     */
    private const val VIDEO_CONTROLS_DISPLAY_TIME_LONG: Long = 4000
    private const val VIDEO_CONTROLS_DISPLAY_TIME_SHORT: Long = 1000
    /**
     * Sentinel telling initCurrentTimerSeconds to recompute the countdown from the clock; onStop
     * writes it back so a restarted timer does not resume a stale count.
     */
    private const val CURRENT_TIMER_VALUE_NOT_SET = -1

    /**
     * 10 minutes, which is 600 seconds; checkConsultantNotAttendClass compares the time elapsed
     * since the start against it.
     */
    private val CONSULTANT_NOT_ATTEND_CLASS_TIMEOUT = TimeUnit.MINUTES.toSeconds(10)

    private const val TIMER_INTERVAL = 1
    /**
     * Delay in milliseconds between the conversation finishing and the quit dialog appearing.
     */
    private const val TIMER_POPUP_QUIT: Long = 5000
  }

  /**
   * Assigned in onCreate from the fragment arguments; nearly every method reads it, so nothing may
   * touch it earlier.
   */
  private lateinit var upcomingEventEntity: UpcomingEventEntity

  /**
   * Main-thread handler for the auto-hide runnable and the delayed quit dialog; timerHandler is a
   * separate handler for the countdown.
   */
  private val handler = Handler(Looper.getMainLooper())

  private lateinit var viewHolder: VideoAppointmentViewHolder
  /**
   * Seconds left in the whole countdown, counting the wait before the start plus the appointment
   * length; updateTimerUI decrements it once per tick.
   */
  private var currentTimerSeconds: Int = CURRENT_TIMER_VALUE_NOT_SET

  /**
   * Set once the consultant connects; it stops checkConsultantNotAttendClass from showing the
   * cancelled text.
   */
  private var isConsultantAttendClass: Boolean = false
  /**
   * Appointment length in seconds, set by setData; it stays 0 until then, which also makes the
   * progress maximum 0.
   */
  private var appointmentTimeDuration: Int = 0
  /**
   * Last publishing state from changePublisherState; it decides whether the publisher SurfaceView
   * is put on top in z-order.
   */
  private var isPublishingByUserEnabled: Boolean = true
  /**
   * Set by conversationFinished; changeLayoutContent reads it so the start button and stub stay
   * hidden afterwards.
   */
  private var isFinished: Boolean = false
  /**
   * True when changeLayoutContent returned early for a group or support appointment that had not
   * started; the timer's last branch replays the call once the start time passes.
   */
  private var isNotInitialize: Boolean = false
  /**
   * Remembers the last count so the isFullScreen setter can re-evaluate the badge when the mode
   * changes.
   */
  private var newMessageCounter: Int = 0

  /**
   * Hides the controls; it is posted delayed to auto-hide them.
   */
  private val hideControlsRunnable: Runnable = Runnable {
    viewHolder.videoControlLayout.visibility = View.GONE
    if (upcomingEventEntity.appointmentType.isIndividual) {
      viewHolder.audioControlLayout.visibility = View.GONE
    }
  }

  override fun injectDependencies() {
    VhpApplication.appComponents.inject(this)
  }

  override fun createPresenter(): VideoFragmentPresenter {
    return VhpApplication.appComponents.videoFragmentPresenter()
  }

  override fun getLayoutRes(): Int = R.layout.fragment_video_appointment_lce

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps the fragment instance and its fields across configuration changes; the view is still
    // rebuilt, which is why onViewCreated creates a new viewHolder.
    retainInstance = true
    // Throws IllegalArgumentException with this message when the argument is missing or is not an
    // UpcomingEventEntity.
    upcomingEventEntity = requireNotNull(arguments?.getSerializable("UPCOMING_EVENT_ENTITY_EXTRA_KEY") as? UpcomingEventEntity) {
      "Missed UpcomingEventEntity!"
    }

    // Paired with unregister in onDestroy, so onEvent gets chat counts for the whole fragment
    // lifetime, not only while the view exists.
    EventBus.getDefault().register(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewHolder(view)
    // Landscape counts as full screen. The setter stores this inverted in the rotate toggle and
    // also refreshes the message badge.
    isFullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Group and support are checked first; a type matching neither branch keeps the layout's
    // default visibility.
    when {
      upcomingEventEntity.appointmentType.isGroupOrSupport -> {
        viewHolder.audioControlLayout.visibility = View.GONE
        viewHolder.publisherContainer.visibility = View.GONE
        viewHolder.startAppointmentBtnLayout.visibility = View.GONE
        viewHolder.imgMuteOn.visibility = View.GONE
      }
      upcomingEventEntity.appointmentType.isIndividual -> {
        viewHolder.stubContainer.visibility = View.GONE
        viewHolder.videoContainerLayout.visibility = View.GONE
        viewHolder.tvLive.visibility = View.GONE
        viewHolder.btnStartCall.isEnabled = false
        viewHolder.btnStartCall.visibility = View.INVISIBLE
        viewHolder.tvStartIndividual.visibility = View.INVISIBLE
        viewHolder.tvStartIndividual.text = getString(R.string.appointment_connected_soon)
        viewHolder.imgMuteOn.visibility = View.GONE
        viewHolder.startAppointmentBtnLayout.visibility = View.VISIBLE
      }
    }

    // For an individual appointment the video container was just hidden, so this posts isVideo =
    // false.
    EventBus.getDefault().post(
      VideoStateChanged(
        isVideo = viewHolder.videoContainerLayout.visibility == View.VISIBLE
      )
    )
  }

  private fun initViewHolder(view: View) {
    viewHolder = VideoAppointmentViewHolder(view)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    EventBus.getDefault().post(
      VideoStateChanged(
        isVideo = viewHolder.videoContainerLayout.visibility == View.VISIBLE
      )
    )
  }

  override fun onStop() {
    super.onStop()
    // Stops the pending countdown tick and auto-hide so neither touches views while stopped. The
    // sentinel makes the next tick recompute the remaining time from the clock.
    releaseHandlers()
    currentTimerSeconds = CURRENT_TIMER_VALUE_NOT_SET
  }

  override fun showContent() {
    if (upcomingEventEntity.appointmentType.isGroupOrSupport) {
      viewHolder.startAppointmentBtnLayout.visibility = View.GONE
      switchUiControlsVisibility(true)
      handler.removeCallbacks(hideControlsRunnable)
      // Group or support controls are shown briefly on content load, then hidden by
      // hideControlsRunnable.
      handler.postDelayed(hideControlsRunnable, VIDEO_CONTROLS_DISPLAY_TIME_SHORT + 500)
    }

    super.showContent()
  }

  override fun getPhotoView(): ImageView? = viewHolder.videoImageView

  override fun getFramePublisher(): FrameLayout? = viewHolder.publisherContainer

  /**
   * Disabling uses INVISIBLE rather than GONE, so the container keeps its place while the photo
   * view shows instead. Enabling also unchecks the video-off toggle.
   */
  override fun changePublisherState(isVideoEnabled: Boolean) {
    isPublishingByUserEnabled = isVideoEnabled
    if (isVideoEnabled) {
      viewHolder.btnVideoOff.isChecked = false
      viewHolder.publisherContainer.visibility = View.VISIBLE
      viewHolder.videoImageView.visibility = View.GONE
    } else {
      viewHolder.publisherContainer.visibility = View.INVISIBLE
      viewHolder.videoImageView.visibility = View.VISIBLE
    }
    // A SurfaceView's z-order applies only when it is set before the view is attached, so the
    // existing child is removed and re-added with the new setting.
    if (viewHolder.publisherContainer.childCount > 0) {
      val publisherViewContainer = viewHolder.publisherContainer.getChildAt(0)
      addPublisherViewToTop(publisherViewContainer, isPublishingByUserEnabled)
    }
  }

  override fun changeAudioState(isAudioEnabled: Boolean) {
    // The toggle is checked when audio is off, so its state is the inverse of isAudioEnabled.
    viewHolder.btnMutePublisher.isChecked = !isAudioEnabled
  }

  override fun setMute(isMute: Boolean) {
    // Only support appointments react to a mute signal. While muted, the user's mute button is
    // disabled. On unmute, audio is restored only if isUserMute() is false; a missing presenter
    // makes that comparison false, so nothing is restored.
    if (upcomingEventEntity.appointmentType.isSupport) {
      if (isMute) {
        viewHolder.btnMutePublisher.isEnabled = false
        videoCommunicator?.presenter?.mutePublisher(false)
        changeAudioState(false)
      } else {
        viewHolder.btnMutePublisher.isEnabled = true
        if (videoCommunicator?.presenter?.isUserMute() == false) {
          changeAudioState(true)
          videoCommunicator?.presenter?.mutePublisher(true)
        }
      }
    }

    // The toast fires only when the indicator changes to visible, so repeated mute signals do not
    // repeat it. Every other type or an unmute hides the indicator.
    if (isMute && upcomingEventEntity.appointmentType.isSupport) {
      if (viewHolder.imgMuteOn.visibility != View.VISIBLE) {
        context?.showLongToast(R.string.mute_all_text)
      }
      viewHolder.imgMuteOn.visibility = View.VISIBLE
    } else {
      viewHolder.imgMuteOn.visibility = View.GONE
    }
  }

  override fun addPublisherView(publisherView: View) {
    when {
      // Support types are handled only here. Once DateUtils.isTime holds, the publisher and audio
      // controls are shown; before that, the container ends up GONE and only the video controls
      // show. Other types keep their visibility.
      upcomingEventEntity.appointmentType.isSupport && DateUtils.isTime(upcomingEventEntity) -> {
        viewHolder.publisherContainer.visibility = View.VISIBLE
        viewHolder.audioControlLayout.visibility = View.VISIBLE
      }
      upcomingEventEntity.appointmentType.isSupport -> {
        viewHolder.publisherContainer.visibility = View.VISIBLE
        viewHolder.publisherContainer.visibility = View.GONE
        viewHolder.videoControlLayout.visibility = View.VISIBLE
      }
    }

    // On O and later, attaching waits for the container's next layout pass. The listener removes
    // itself, so it runs once. canAddPublisherToTop is evaluated at that moment, not at call time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      viewHolder.publisherContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          viewHolder.publisherContainer.removeOnLayoutChangeListener(this)
          addPublisherViewToTop(publisherView, canAddPublisherToTop())
        }
      })
    } else {
      addPublisherViewToTop(publisherView, canAddPublisherToTop())
    }
  }

  /**
   * Throws ClassCastException if the view is not a SurfaceView. Any existing children are removed,
   * so the container holds exactly this one view afterwards, even when it was already the child.
   */
  private fun addPublisherViewToTop(
    publisherView: View,
    isOnTop: Boolean
  ) {
    (publisherView as SurfaceView).apply {
      setZOrderOnTop(isOnTop)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setZOrderMediaOverlay(isOnTop)
      }
    }
    viewHolder.publisherContainer.removeAllViews()
    viewHolder.publisherContainer.addView(publisherView)
  }

  /**
   * The publisher goes on top only when the appointment time has come and the user has not turned
   * video off.
   */
  private fun canAddPublisherToTop(): Boolean {
    return DateUtils.isTime(upcomingEventEntity) && isPublishingByUserEnabled
  }

  override fun addSubscriberView(subscriberView: View) {
    viewHolder.subscriberContainer.addView(subscriberView)
  }

  override fun reloadVideoContainers() {
    viewHolder.reloadVideoContainers()
  }

  override fun changeLayoutContent(isVideo: Boolean, showLoading: Boolean) {
    // A group or support appointment before its start time is not laid out yet; the flag lets
    // updateTimerUI repeat the call once the start passes.
    if (!isStarted() && !upcomingEventEntity.appointmentType.isIndividual) {
      isNotInitialize = true
      return
    }
    isNotInitialize = false
    // Leaving video clears the toggles and hides the controls, except for support appointments,
    // which resetButtonState leaves unchanged.
    if (!isVideo) {
      resetButtonState()
    }
    setUpVisibilityStub(
      isIndividualView = upcomingEventEntity.appointmentType.isIndividual,
      isStarted = isStarted(),
      isVideo = isVideo
    )

    // For an individual appointment the start button layout is shown only outside video and never
    // after finishing. Group and support never show it, and they show the disconnected text in the
    // stub unless finished.
    when (upcomingEventEntity.appointmentType.formatType) {
      AppointmentFormatType.INDIVIDUAL -> {
        viewHolder.startAppointmentBtnLayout.visibility = if (isVideo) {
          View.GONE
        } else {
          View.VISIBLE
        }
        if (isFinished) {
          viewHolder.startAppointmentBtnLayout.visibility = View.GONE
        }
      }

      AppointmentFormatType.GROUP, AppointmentFormatType.SUPPORT -> {
        viewHolder.startAppointmentBtnLayout.visibility = View.GONE
        if (!isFinished) {
          viewHolder.stubContainer.visibility = View.VISIBLE
          viewHolder.tvClassSoonStart.setText(R.string.consultant_disconnected)
        }
      }

      else -> {
      }
    }
  }

  /**
   * Only checked toggles lead to presenter calls; unchecked ones leave the presenter as it is.
   */
  override fun reinitButtonState() {
    if (viewHolder.btnMutePublisher.isChecked) {
      videoCommunicator?.presenter?.mutePublisher()
    }
    if (viewHolder.btnVideoOff.isChecked) {
      videoCommunicator?.presenter?.cancelFrontCamera()
    }
  }

  /**
   * Re-adding the existing child reapplies its z-order from the current isPublishingByUserEnabled
   * value.
   */
  override fun showPublisher() {
    viewHolder.publisherContainer.visibility = View.VISIBLE
    if (viewHolder.publisherContainer.childCount > 0) {
      val publisherViewContainer = viewHolder.publisherContainer.getChildAt(0)
      addPublisherViewToTop(publisherViewContainer, isPublishingByUserEnabled)
    }
  }

  /**
   * Individual or started appointments show the video container only when isVideo is true and
   * always hide the stub. Otherwise the stub shows. Example: a group class starting in an hour
   * gets the stub, and isVideo = false is posted.
   */
  private fun setUpVisibilityStub(
    isIndividualView: Boolean,
    isStarted: Boolean,
    isVideo: Boolean
  ) {
    if (isIndividualView || isStarted) {
      viewHolder.videoContainerLayout.visibility = if (isVideo) {
        View.VISIBLE
      } else {
        View.GONE
      }
      viewHolder.stubContainer.visibility = View.GONE
    } else {
      viewHolder.videoContainerLayout.visibility = View.GONE
      viewHolder.stubContainer.visibility = View.VISIBLE
    }

    EventBus.getDefault().post(VideoStateChanged(isVideo = viewHolder.videoContainerLayout.visibility == View.VISIBLE))
  }

  private fun isStarted(): Boolean {
    // Returns from isStarted inside let; the comparison uses the device clock.
    upcomingEventEntity.startDate?.let { startDate ->
      return Calendar.getInstance().time >= startDate
    }
    // A missing start date counts as started.
    return true
  }

  override fun removePublisherView(publisherView: View) {
    viewHolder.publisherContainer.removeView(publisherView)
  }

  override fun removeSubscriberView(subscriberView: View) {
    viewHolder.subscriberContainer.removeView(subscriberView)
  }

  override fun remoteCallTerminated() {
    // Lets the user place the call again; for an individual appointment the start button returns
    // and the call controls are hidden.
    viewHolder.btnStartCall.isEnabled = true
    setUpVisibilityBtnCall()
  }

  private fun setUpVisibilityBtnCall() {
    if (upcomingEventEntity.appointmentType.isIndividual) {
      viewHolder.btnStartCall.visibility = View.VISIBLE
      viewHolder.tvStartSoonIndividual.visibility = View.GONE
      viewHolder.tvStartIndividual.visibility = View.GONE
      viewHolder.logoImgIndividual.visibility = View.VISIBLE
      switchUiControlsVisibility(false)
    }
  }

  override fun onOpponentConnectionStatusChanged(isConnected: Boolean, isConsult: Boolean) {
    // Only the consultant's connection matters. A disconnect switches to the non-video layout. A
    // connect marks attendance, which suppresses the cancelled text, and resets the buttons.
    if (isConsult) {
      if (!isConnected) {
        changeLayoutContent(isVideo = false, showLoading = true)
      } else {
        isConsultantAttendClass = true
        resetButtonState()
      }
      viewHolder.btnStartCall.isEnabled = isConnected
      // Without a start date leftSeconds is 0, which fails the negative check below, so the button
      // is not revealed here.
      val leftSeconds = upcomingEventEntity.startDate?.let {
        DateUtils.getLeftSec(Calendar.getInstance().time, it)
      } ?: 0L

      if (isConnected && leftSeconds < 0) {
        viewHolder.btnStartCall.visibility = View.VISIBLE
        viewHolder.logoImgIndividual.visibility = View.VISIBLE
        viewHolder.tvStartIndividual.visibility = View.GONE
      }
    }
  }

  override fun conversationFinished() {
    // Calls the base showContent directly, skipping this class's override and its brief flash of
    // group controls.
    super.showContent()
    viewHolder.publisherContainer.removeAllViews()
    viewHolder.publisherContainer.visibility = View.GONE
    viewHolder.startAppointmentBtnLayout.visibility = View.GONE
    viewHolder.stubContainer.visibility = View.GONE
    viewHolder.finishVideoContainer.visibility = View.VISIBLE
    viewHolder.videoContainerLayout.visibility = View.GONE
    EventBus.getDefault().post(VideoStateChanged(isVideo = false))
    val text = if (upcomingEventEntity.appointmentType.isIndividual) {
      R.string.the_individual_appointment
    } else {
      R.string.the_group_class
    }.run {
      getString(this)
    }
    viewHolder.tvEventFinished.text = text
    isFinished = true
    // Marks the session as ended by the consultant before the quit dialog is scheduled.
    videoCommunicator?.presenter?.view?.setQuitByConsultant(true)
    showQuitDialog(upcomingEventEntity.appointmentType.isIndividual)
  }

  private fun showQuitDialog(isIndividual: Boolean) {
    // Shown 5 seconds later on the main handler. Only the individual dialog finishes the activity
    // from its callback; the group callback does nothing here.
    handler.postDelayed({
      videoCommunicator?.presenter?.view?.showAppointmentDialog(
        if (isIndividual) {
          R.string.video_appointment_completed
        } else {
          R.string.video_class_completed
        },
        true,
        isIndividual,
        if (isIndividual) {
          R.string.ok
        } else {
          R.string.video_btn_quit
        },
        R.string.cancel,
        true
      ) {
        if (isIndividual) {
          videoCommunicator?.finishActivity()
        }
      }
    }, TIMER_POPUP_QUIT)
  }

  override fun hideMessageCounter() {
    viewHolder.notificationText.visibility = View.GONE
    viewHolder.notificationText.setText(String.EMPTY)
  }

  override fun resetButtonState() {
    // Support appointments keep their toggle state. For other types, the pending auto-hide is
    // cancelled so it cannot run after the controls were hidden directly.
    if (!upcomingEventEntity.appointmentType.isSupport) {
      viewHolder.btnVideoOff.isChecked = false
      viewHolder.btnMutePublisher.isChecked = false
      handler.removeCallbacks(hideControlsRunnable)
      viewHolder.videoControlLayout.visibility = View.GONE
      viewHolder.audioControlLayout.visibility = View.GONE
    }
  }

  override fun setData(data: StreamingMetadata) {
    viewHolder.durationProgressbar.progress = 0
    // Minutes converted to seconds, for example 45 minutes gives 2700.
    appointmentTimeDuration = (upcomingEventEntity.duration.mins * 60)
    // The first tick runs after VIDEO_CONTROLS_DISPLAY_TIME_LONG, 4000 ms.
    startDurationTimer()
  }

  override fun loadData(pullToRefresh: Boolean) {
    // Connecting goes through the host activity's presenter; without a VideoAppActivity host
    // nothing happens.
    videoCommunicator?.presenter?.connectToSession()
  }

  fun switchUiControlsVisibility(isVisible: Boolean) {
    viewHolder.switchUiControlsVisibility(isVisible)
  }

  /**
   * EventBus finds this method by its name and parameter type and calls it on the posting thread;
   * nothing calls it directly.
   */
  @Suppress("unused")
  fun onEvent(event: NewChatMessagesCountUpdated) {
    updateNewMessageCounter(event.count)
  }

  /**
   * Stored inverted in the rotate toggle: unchecked means full screen. Setting it re-applies the
   * badge, which only shows in full screen.
   */
  var isFullScreen: Boolean
    get() = !viewHolder.btnScreenRotate.isChecked
    set(value) {
      viewHolder.btnScreenRotate.isChecked = !value
      updateNewMessageCounter(newMessageCounter)
    }


  fun messageQuantityHasChanged(quantity: Int) {
    updateNewMessageCounter(quantity)
  }

  private fun releaseHandlers() {
    // The delayed quit dialog is posted on the other handler and is not cancelled here.
    timerHandler.removeCallbacks(updateTimerUI)
    handler.removeCallbacks(hideControlsRunnable)
  }

  private fun updateNewMessageCounter(newMessageCounter: Int) {
    // The badge shows only in full screen with a positive count, briefly revealing the controls
    // for 1000 ms. The count is stored either way. Example: 3 messages in portrait stay hidden,
    // then switching to full screen shows "3".
    if (isFullScreen && newMessageCounter > 0) {
      viewHolder.showUIControlsWithDelay(delay = VIDEO_CONTROLS_DISPLAY_TIME_SHORT)
      viewHolder.notificationText.visibility = View.VISIBLE
      viewHolder.notificationText.setText(newMessageCounter.toString())
    } else {
      hideMessageCounter()
    }
    this.newMessageCounter = newMessageCounter
  }

  /**
   * Receives the remaining seconds in arg1 from updateTimerUI. Progress is the elapsed part:
   * duration 2700 and 2400 remaining give 300. Before the start, the remaining count exceeds the
   * duration, and ProgressBar clamps the negative progress to its minimum.
   */
  private val timerHandler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      // Skips updates while detached, since getString would otherwise need a context.
      if (context != null) {
        when {
          msg.arg1 < 0 -> viewHolder.tvTimeLeft.text = getString(R.string.time_is_over)
          else -> {
            viewHolder.durationProgressbar.max = appointmentTimeDuration
            viewHolder.durationProgressbar.progress = (appointmentTimeDuration - msg.arg1)
          }
        }
      }
    }
  }

  private fun startDurationTimer() {
    timerHandler.postDelayed(updateTimerUI, VIDEO_CONTROLS_DISPLAY_TIME_LONG)
  }

  private val updateTimerUI: Runnable = object : Runnable {
    override fun run() {
      // Each tick computes the count if unset, sends it to timerHandler, stops at zero, updates
      // labels by type and state, decrements, and reposts itself one second later.
      initCurrentTimerSeconds()

      timerHandler.sendMessage(Message().apply { arg1 = currentTimerSeconds })

      // Ends the chain only at exactly zero, setting the over text directly as well as through the
      // message.
      if (currentTimerSeconds == 0) {
        viewHolder.tvTimeLeft.text = getString(R.string.time_is_over)
        timerHandler.removeCallbacks(this)
        return
      }
      when {
        // Individual appointments are handled first. Before the start they show the waiting text
        // and the time until start; after it, the start button and the remaining time.
        upcomingEventEntity.appointmentType.isIndividual && !isStarted() -> {
          viewHolder.btnStartCall.visibility = View.INVISIBLE
          viewHolder.logoImgIndividual.visibility = View.VISIBLE
          viewHolder.tvStartIndividual.visibility = View.VISIBLE
          viewHolder.tvStartIndividual.text = getString(R.string.appointment_connected_soon)

          initTimeBefore()
        }
        upcomingEventEntity.appointmentType.isIndividual && isStarted() -> {
          viewHolder.btnStartCall.visibility = View.VISIBLE
          viewHolder.logoImgIndividual.visibility = View.VISIBLE
          viewHolder.tvStartIndividual.visibility = View.INVISIBLE

          initLeftTime()
        }
        // Group or support after the start, once changeLayoutContent has really run: it also
        // checks whether the consultant is overdue.
        isStarted() && !isNotInitialize -> {
          setUpVisibilityBtnCall()
          checkConsultantNotAttendClass()
          initLeftTime()

          viewHolder.stubImageView.visibility = View.VISIBLE
          viewHolder.tvClassSoonStart.visibility = View.VISIBLE
        }
        !isStarted() -> {
          initTimeBefore()

          viewHolder.stubImageView.visibility = View.VISIBLE
          viewHolder.tvClassSoonStart.visibility = View.VISIBLE
        }
        else -> {
          // Started, but the earlier layout change was skipped. It is replayed here with video
          // unless the event is a phone call, which clears isNotInitialize for later ticks.
          if (isNotInitialize) {
            changeLayoutContent(isVideo = !upcomingEventEntity.isPhoneCall, showLoading = true)
          }
          viewHolder.stubImageView.visibility = View.VISIBLE
          viewHolder.tvClassSoonStart.visibility = View.GONE
        }
      }
      // Decremented after the labels are drawn, so each label shows the value that was current
      // during this tick.
      currentTimerSeconds--
      timerHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(TIMER_INTERVAL.toLong()))
    }

    private fun initCurrentTimerSeconds() {
      if (currentTimerSeconds == CURRENT_TIMER_VALUE_NOT_SET) {
        Date().run {
          // One Date is shared by both parts so they agree. Example: start in 120 s with 2700 s
          // duration gives 2820. Started 300 s ago gives 0 + 2400.
          currentTimerSeconds = getBeforeStartSeconds(this) + getAfterStartRemainingSeconds(this)
        }
      }
    }

    private fun initLeftTime() {
      viewHolder.tvTime.setText(R.string.time_left)
      // Formats the running counter, which after the start equals the seconds left in the
      // appointment.
      viewHolder.tvTimeLeft.text =
        ValueFormatUtils.getHoursMinutesSecondFormatted(currentTimerSeconds, requireContext())
    }

    private fun initTimeBefore() {
      viewHolder.tvTime.setText(R.string.time_before_start)
      // Uses a fresh clock reading, not the counter, which also includes the appointment length.
      viewHolder.tvTimeLeft.text =
        ValueFormatUtils.getHoursMinutesSecondFormatted(getBeforeStartSeconds(), requireContext())
    }

    private fun checkConsultantNotAttendClass() {
      if (upcomingEventEntity.appointmentType.isGroupOrSupport && !isConsultantAttendClass) {
        // Example: with duration 2700 the threshold is 2700 - 600 = 2100, so the text changes once
        // more than 600 seconds have passed since the start without the consultant connecting.
        if (currentTimerSeconds < appointmentTimeDuration - CONSULTANT_NOT_ATTEND_CLASS_TIMEOUT) {
          viewHolder.tvClassSoonStart.setText(R.string.appointment_class_is_canceled)
        }
      }
    }

    // A missing start date gives 0, and a past start is clamped to 0; integer division drops
    // leftover milliseconds.
    private fun getBeforeStartSeconds(at: Date = Date()): Int {
      val beforeSeconds =
        ((upcomingEventEntity.startDate ?: at).time - at.time) / 1000
      return when {
        beforeSeconds < 0 -> 0
        else -> beforeSeconds.toInt()
      }
    }

    // After the start this is the duration minus the elapsed seconds, which goes negative past the
    // end. At or before the start it is the full duration. Example: 2700 - 300 = 2400.
    private fun getAfterStartRemainingSeconds(at: Date = Date()): Int {
      val startDate = upcomingEventEntity.startDate ?: at
      return if (at > startDate) {
        val startedSeconds = ((at.time - startDate.time) / 1000).toInt()
        appointmentTimeDuration - startedSeconds
      } else appointmentTimeDuration
    }
  }

  /**
   * Inner class so it can reach the fragment's entity, handler, presenters and runnables. Each
   * lookup uses !!, so a missing id throws during construction.
   */
  inner class VideoAppointmentViewHolder(view: View) {
    val videoImageView: ImageView = view.findViewById(R.id.videoImageView)!!
    val imgMuteOn: ImageView = view.findViewById(R.id.imgMuteOn)!!
    val stubContainer: ConstraintLayout = view.findViewById(R.id.stubContainer)!!
    val publisherContainer: FrameLayout = view.findViewById(R.id.publisherContainer)!!
    val subscriberContainer: FrameLayout = view.findViewById(R.id.subscriberContainer)!!
    val startAppointmentBtnLayout: ConstraintLayout = view.findViewById(R.id.startAppointmentBtnContainer)!!
    val videoContainerLayout: RelativeLayout = view.findViewById(R.id.videoContainer)!!
    val tvTime: TextView = view.findViewById(R.id.tvTime)!!
    val btnStartCall: ActionButton = view.findViewById(R.id.buttonStart)!!
    val videoControlLayout: ConstraintLayout = view.findViewById(R.id.videoControlLayout)!!
    val audioControlLayout: ConstraintLayout = view.findViewById(R.id.audioControlLayout)!!
    val tvStartSoonIndividual: TextView = view.findViewById(R.id.tvStartSoonIndividual)!!
    val logoImgIndividual: ImageView = view.findViewById(R.id.logoImgIndividual)!!
    val tvStartIndividual: TextView = view.findViewById(R.id.tvStartIndividual)!!

    val btnMutePublisher: ToggleImageButton = view.findViewById(R.id.muteBtn)!!
    val btnEndCall: ToggleImageButton = view.findViewById(R.id.endCallBtn)!!
    val btnVideoOff: ToggleImageButton = view.findViewById(R.id.videoOffBtn)!!
    val btnScreenRotate: ToggleImageButton = view.findViewById(R.id.screenRotateBtn)!!

    val tvTimeLeft: TextView = view.findViewById(R.id.timeLeftTextView)!!
    val tvEventFinished: TextView = view.findViewById(R.id.finishVideoTextView)!!
    val finishVideoContainer: LinearLayoutCompat = view.findViewById(R.id.finishVideoContainer)!!
    val durationProgressbar: ProgressBar = view.findViewById(R.id.durationProgress)!!
    val notificationText: NotificationTextView = view.findViewById(R.id.notificationText)!!
    val tvLive: TextView = view.findViewById(R.id.tvLive)!!
    val tvClassSoonStart: TextView = view.findViewById(R.id.tvClassSoonStart)!!
    val stubImageView: ImageView = view.findViewById(R.id.stubImageView)!!

    /**
     * All of these clicks route through onControlClick, which also refreshes the auto-hide delay.
     */
    init {
      listOf(
        btnEndCall, subscriberContainer, btnVideoOff, btnMutePublisher, notificationText, btnScreenRotate
      ).forEach { clickableView ->
        clickableView.setOnClickListener { onControlClick(it) }
      }

      // Tapping the start area reveals the video controls without scheduling an auto-hide.
      startAppointmentBtnLayout.setOnClickListener { videoControlLayout.visibility = View.VISIBLE }
      // For non-individual appointments a tap on the stub shows the controls for 4000 ms.
      stubContainer.setOnClickListener {
        if (!upcomingEventEntity.appointmentType.isIndividual) {
          showUIControlsWithDelay(VIDEO_CONTROLS_DISPLAY_TIME_LONG)
        }
      }
      // Runs after the click wiring, so controls start hidden for a fresh view.
      switchUiControlsVisibility(false)

      // An individual appointment shows loading and asks the activity presenter to start the call.
      // Group and support only switch to the video layout.
      btnStartCall.setOnClickListener {
        switchUiControlsVisibility(isVisible = true)
        when (upcomingEventEntity.appointmentType.formatType) {
          AppointmentFormatType.INDIVIDUAL -> {
            presenter.view?.showLoading(false)
            videoCommunicator?.presenter?.startCall(true)
          }
          AppointmentFormatType.GROUP, AppointmentFormatType.SUPPORT -> {
            changeLayoutContent(isVideo = true, showLoading = true)
          }
          else -> {
          }
        }
      }

      // On O and later every layout change of the publisher container re-attaches its first child
      // through reloadContainer.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        publisherContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
          reloadContainer(publisherContainer)
        }
      }
    }

    private fun onControlClick(view: View) {
      // Every tap first restarts the 4000 ms auto-hide, so the controls stay up while the user
      // interacts.
      showUIControlsWithDelay(VIDEO_CONTROLS_DISPLAY_TIME_LONG)
      when (view.id) {
        R.id.muteBtn -> {
          videoCommunicator?.presenter?.mutePublisherByUser()
        }
        R.id.endCallBtn -> {
          // Ending the call hides the controls after the auto-hide above has already scheduled its
          // own hide.
          videoCommunicator?.presenter?.sendSignalPause()
          videoCommunicator?.presenter?.stopPublish(null, true)
          changeLayoutContent(isVideo = false, showLoading = true)
          switchUiControlsVisibility(isVisible = false)
        }
        R.id.videoOffBtn -> {
          videoCommunicator?.presenter?.cancelFrontCamera()
        }
        R.id.notificationText -> {
          // Checking the toggle means leaving full screen. It is set directly rather than through
          // isFullScreen, so the badge is not refreshed here.
          btnScreenRotate.isChecked = true
          videoCommunicator?.presenter?.view?.seeNewChatMessages()
          videoCommunicator?.resetBackgroundMessagesCounter()
        }
        R.id.screenRotateBtn -> {
          videoCommunicator?.presenter?.view?.switchFullScreenMode()
          videoCommunicator?.resetBackgroundMessagesCounter()
        }
      }
    }

    internal fun switchUiControlsVisibility(isVisible: Boolean) {
      // Call controls are only shown once the appointment time has come
      val isControlsVisible = isVisible && DateUtils.isTime(upcomingEventEntity)
      audioControlLayout.visibility = if (isControlsVisible) View.VISIBLE else View.GONE
      btnScreenRotate.visibility = if (isControlsVisible) View.VISIBLE else View.GONE
      btnEndCall.visibility = if (isControlsVisible) View.VISIBLE else View.GONE

      videoControlLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
      // Type overrides run after the time gate: group and support never show the end-call button
      // and tie the live label to the gate, and group never shows audio controls. Example: group
      // before its time with isVisible true shows only the video controls.
      when {
        upcomingEventEntity.appointmentType.isGroupOrSupport -> {
          btnEndCall.visibility = View.GONE
          tvLive.visibility = if (!isControlsVisible) View.GONE else View.VISIBLE
        }
      }
      when {
        upcomingEventEntity.appointmentType.isGroup -> {
          audioControlLayout.visibility = View.GONE
        }
      }
    }

    internal fun showUIControlsWithDelay(delay: Long) {
      switchUiControlsVisibility(isVisible = true)
      // Removing first leaves only the latest delay pending, so repeated taps extend the display
      // time instead of hiding early.
      handler.removeCallbacks(hideControlsRunnable)
      handler.postDelayed(hideControlsRunnable, delay)
    }

    internal fun reloadVideoContainers() {
      reloadContainer(publisherContainer)
      reloadContainer(subscriberContainer)
    }

    /**
     * Only the first child survives: a container holding two views ends up holding just the first.
     * An empty container is left untouched.
     */
    private fun reloadContainer(viewGroup: FrameLayout) {
      if (viewGroup.childCount > 0) {
        val view = viewGroup.getChildAt(0)
        viewGroup.removeAllViews()
        viewGroup.addView(view)
      }
    }
  }
}
