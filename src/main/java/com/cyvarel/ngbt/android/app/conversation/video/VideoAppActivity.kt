/*
 * Hosts a video session. It reads the UpcomingEventEntity from its intent, switches between the
 * loading, error and content views, adds the video and chat fragments once and fills the
 * description. It is the view of VideoAppointmentPresenter, which loads the streaming metadata and
 * reports session events; most events go on to the VideoAppointmentFragment found by tag, or to
 * VideoFragmentPresenter, which is attached to that fragment. Full-screen video hides the chat and
 * description, and chat messages that arrive meanwhile are counted into a bus event. The presenter
 * disconnects when the activity finishes, and both presenters are detached on every destroy.
 */
package com.cyvarel.ngbt.android.app.conversation.video

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment
import com.cyvarel.ngbt.android.app.databinding.ActivityVideoAppLceBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentDescriptionBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.enums.ConnectionStatus
import com.cyvarel.ngbt.android.app.events.NewChatMessagesCountUpdated
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showLongToast
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.PhotoUtils
import de.greenrobot.event.EventBus
import androidx.fragment.app.DialogFragment

/**
 * A video appointment or group class: the video with its controls, the in-call chat and the
 * description of the appointment. This activity is the view of the session's presenter and hands
 * the video events on to the video fragment.
 */
class VideoAppActivity : BaseActivity(), VideoAppView {

    /**
     * Readable from outside; assigned only in onCreate.
     */
    lateinit var presenter: VideoAppointmentPresenter
        private set

    private lateinit var binding: ActivityVideoAppLceBinding
    private lateinit var descriptionBinding: FragmentDescriptionBinding
    /**
     * Found by id and null-checked wherever used, so the layout may leave them out.
     */
    private var loadingView: View? = null
    private var errorView: TextView? = null

    /**
     * Read lazily from the intent; a missing extra throws with this message on first use, which
     * happens in onCreate.
     */
    private val upcomingEventEntity: UpcomingEventEntity by lazy {
        requireNotNull(intent.getSerializableExtra(UPCOMING_EVENT_ENTITY_EXTRA_KEY) as? UpcomingEventEntity) {
            "Missed UpcomingEventEntity!"
        }
    }

    /**
     * Passes the session events on to the video fragment while it has a view.
     */
    private val videoFragmentPresenter: VideoFragmentPresenter by lazy {
        VhpApplication.getAppComponents().videoFragmentPresenter()
    }

    /**
     * Looked up on every access rather than stored, so after a recreation it returns the fragment
     * the manager restored.
     */
    private val videoFragment: VideoAppointmentFragment?
        get() = supportFragmentManager.findFragmentByTag(VIDEO_FRAGMENT_TAG) as? VideoAppointmentFragment

    private val chatFragment: ChatFragment?
        get() = supportFragmentManager.findFragmentByTag(CHAT_FRAGMENT_TAG) as? ChatFragment

    private var selectCommunicationDialog: SelectCommunicationDialog? = null
    /**
     * Only stored here and returned by isQuitConsult.
     */
    private var isQuitByConsultant = false

    /**
     * Chat messages that came while the chat was hidden by the full-screen video.
     */
    private var backgroundMessagesCounter = 0

    override fun getLayoutRes(): Int = R.layout.activity_video_app_lce

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the already inflated layout, the first child of the content frame, rather than
        // inflating a second copy.
        binding = ActivityVideoAppLceBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        loadingView = findViewById(R.id.loadingView)
        errorView = findViewById(R.id.errorView)
        // Tapping the error text retries the metadata load.
        errorView?.setOnClickListener { loadData(false) }
        setToolbarTitle(upcomingEventEntity.getAppointmentTitle(this))
        initDescription()

        presenter = VhpApplication.getAppComponents().videoAppointmentPresenter()
        presenter.attachView(this)
        // Only on a first start; after a recreation the fragment manager restores both fragments
        // under their tags.
        if (savedInstanceState == null) {
            val arguments = upcomingEventEntity.toBundle(UPCOMING_EVENT_ENTITY_EXTRA_KEY)
            supportFragmentManager.beginTransaction()
                .replace(R.id.videoFragmentContainer, VideoAppointmentFragment().apply { this.arguments = arguments },
                    VIDEO_FRAGMENT_TAG)
                .replace(R.id.chatFragmentContainer, ChatFragment().apply { this.arguments = Bundle(arguments) },
                    CHAT_FRAGMENT_TAG)
                .commitNow()
        }
        // On every create, recreations included, the video presenter is attached to whichever
        // video fragment is present.
        videoFragment?.let { videoFragmentPresenter.attachView(it) }
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the side-panel visibility for the video fragment's current full-screen state.
        applyFullScreenMode()
    }

    override fun onDestroy() {
        destroySelectCommunicationDialog()
        // Only when leaving for good; a recreation detaches without disconnecting.
        if (isFinishing) {
            presenter.disconnectAndFinish()
        }
        // Detached in every case, since a recreated activity attaches itself as a new view.
        presenter.detachView(false)
        videoFragmentPresenter.detachView(false)
        super.onDestroy()
    }

    // region MvpLceView

    override fun loadData(pullToRefresh: Boolean) {
        // pullToRefresh is ignored; every load asks for the metadata of the same event.
        presenter.getStreamingMetadata(upcomingEventEntity)
    }

    override fun showLoading(pullToRefresh: Boolean) {
        loadingView?.visibility = View.VISIBLE
        binding.contentView.root.visibility = View.GONE
        errorView?.visibility = View.GONE
    }

    override fun showContent() {
        binding.contentView.root.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        // A throwable without a message falls back to the common server error text.
        val message = e?.message ?: getString(R.string.server_error_common)
        val errorView = errorView
        // Without an error view the message goes to a toast, and the other views keep their state.
        if (errorView == null) {
            showLongToast(message)
            return
        }
        errorView.text = message
        errorView.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
        binding.contentView.root.visibility = View.GONE
    }

    override fun setData(data: StreamingMetadata) {
        // Dropped when no video fragment is found.
        videoFragment?.setData(data)
    }

    // endregion

    fun resetBackgroundMessagesCounter() {
        backgroundMessagesCounter = 0
        // Posting 0 clears the count shown on the video.
        EventBus.getDefault().post(NewChatMessagesCountUpdated(backgroundMessagesCounter))
    }

    override fun destroySelectCommunicationDialog() {
        selectCommunicationDialog?.dismiss()
        selectCommunicationDialog = null
    }

    /**
     * The appointment is completed on the server, so there is nothing left to show.
     */
    override fun completeRequestSuccess() {
        finishActivity()
    }

    override fun showErrorOnVideoFragment(e: Throwable) {
        videoFragment?.showError(e, false)
    }

    override fun remoteUserCalling() {
        destroySelectCommunicationDialog()
        // Any earlier prompt is dismissed first, so at most one is open.
        selectCommunicationDialog = SelectCommunicationDialog().apply {
            // The field is cleared before the answer goes to the presenter, so a later
            // destroySelectCommunicationDialog does not dismiss this dialog again.
            setAnswerAction { isAccepted ->
                selectCommunicationDialog = null
                presenter.answerPatientCalling(isAccepted, true)
            }
        }.also { it.show(supportFragmentManager, null) }
    }

    override fun remoteCallTerminated() {
        // The answer prompt is closed before the video fragment hears of the end.
        destroySelectCommunicationDialog()
        videoFragment?.remoteCallTerminated()
    }

    override fun seeNewChatMessages() {
        applyFullScreenMode()
    }

    override fun finishActivity() {
        finish()
    }

    override fun internetLowQuality(quality: String) {
        showLongToast(quality)
    }

    /**
     * The chat reloads its messages; while it is hidden the video shows how many came.
     */
    override fun newChatMessageReceived() {
        chatFragment?.reloadMessages()
        // Counted only while the video is full screen and the chat is hidden; three such messages
        // post 1, 2 and 3 in turn.
        if (videoFragment?.isFullScreen == true) {
            backgroundMessagesCounter++
            EventBus.getDefault().post(NewChatMessagesCountUpdated(backgroundMessagesCounter))
        }
    }

    override fun changeVideoFragmentContent(isVideo: Boolean, showLoading: Boolean) {
        videoFragmentPresenter.changeLayoutContent(isVideo, showLoading)
    }

    override fun reinitButtonStates() {
        videoFragmentPresenter.reinitButtonState()
    }

    override fun reloadVideoContainers() {
        videoFragment?.reloadVideoContainers()
    }

    override fun switchUiControlsVisibility(show: Boolean) {
        videoFragment?.switchUiControlsVisibility(show)
    }

    override fun setQuitByConsultant(quitByConsultant: Boolean) {
        isQuitByConsultant = quitByConsultant
    }

    override fun connectedToSession(status: ConnectionStatus) {
        // Also tells the video presenter whether this activity is resumed at the moment of the
        // call.
        videoFragmentPresenter.handleSessionStatus(status, lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }

    override fun handleOpponentConnectionStatus(isConnected: Boolean, isConsult: Boolean) {
        videoFragmentPresenter.onOpponentConnectionStatusChanged(isConnected, isConsult)
        // Only the consultant's status changes the description's line; other opponents only reach
        // the video presenter.
        if (isConsult) {
            descriptionBinding.connectedStatus.setText(
                if (isConnected) R.string.video_consultant_connected else R.string.video_consultant_waiting
            )
        }
    }

    override fun switchFullScreenMode() {
        applyFullScreenMode()
    }

    override fun switchedToPhoneCall() {
        // Not cancelable, no start-again button, only an OK button (negative 0) and no completion;
        // closing it finishes the activity.
        showAppointmentDialog(R.string.error_switched_to_call, false, false, R.string.ok, 0, false) {
            finishActivity()
        }
    }

    override fun addPublisherView(view: View) {
        videoFragmentPresenter.addPublisherView(view)
    }

    override fun addSubscriberView(view: View) {
        videoFragmentPresenter.addSubscriberView(view)
    }

    override fun removePublisherView(view: View) {
        videoFragmentPresenter.removePublisherView(view)
    }

    override fun removeSubscriberView(view: View) {
        videoFragmentPresenter.removeSubscriberView(view)
    }

    override fun setMute(isMute: Boolean) {
        videoFragmentPresenter.setMute(isMute)
    }

    override fun changePublisherState(isPublisherActive: Boolean) {
        videoFragment?.changePublisherState(isPublisherActive)
    }

    override fun changeAudioState(isEnabled: Boolean) {
        videoFragment?.changeAudioState(isEnabled)
    }

    /**
     * Null while no video fragment is present.
     */
    override fun getFramePublisher(): FrameLayout? = videoFragment?.getFramePublisher()

    override fun isQuitConsult(): Boolean = isQuitByConsultant

    /**
     * [isCompleted]: the appointment is over, and the positive button completes it on the server.
     * A [titleIdNegative] of 0 leaves only the positive button.
     */
    override fun showAppointmentDialog(
        msg: Int,
        cancelable: Boolean,
        showStartAgainButton: Boolean,
        titleIdPositive: Int,
        titleIdNegative: Int,
        isCompleted: Boolean,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        // A dialog transaction after the state is saved would throw, so the dialog is skipped
        // then, and also while finishing.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        val builder = AppointmentDialog.Builder()
            .setMessageRes(msg)
            .setPositiveButtonNameRes(titleIdPositive)
            .setCancelable(cancelable)
            .setTouchableOutside(cancelable)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    // Only a completing dialog sends the completion; the activity finishes when
                    // the presenter then calls completeRequestSuccess.
                    if (isCompleted) {
                        presenter.completeAppointment(upcomingEventEntity)
                    }
                }
            })
        if (titleIdNegative != 0) {
            builder.setNegativeButtonNameRes(titleIdNegative)
        }
        builder.hideTitle(true)
            .hideNegative(titleIdNegative == 0)
            .setDismissListener(onDismissListener)
            .create()
            .show(supportFragmentManager, null)
    }

    override fun resetButtonState() {
        videoFragment?.resetButtonState()
    }

    override fun showPublisher() {
        videoFragmentPresenter.showPublisher()
    }

    override fun getPhotoView(): ImageView? = videoFragment?.getPhotoView()

    /**
     * The chat and the description give way to the video in full screen.
     */
    private fun applyFullScreenMode() {
        // With no video fragment the side panels stay visible.
        val visibility = if (videoFragment?.isFullScreen == true) View.GONE else View.VISIBLE
        with(binding.contentView) {
            chatFragmentContainer.visibility = visibility
            descriptionContainer.visibility = visibility
            horizontalChatDivider.visibility = visibility
            verticalChatDivider.visibility = visibility
        }
    }

    private fun initDescription() {
        // Inflated straight into the description container; runs once per create, since the entity
        // does not change.
        descriptionBinding = FragmentDescriptionBinding.inflate(layoutInflater, binding.contentView.descriptionContainer, true)
        with(descriptionBinding) {
            val consultant = upcomingEventEntity.consultantEntity
            PhotoUtils.loadUserPhoto(consultantImage, consultant?.id)
            nutritionName.text = consultant?.name
            // The topic, or the class title when there is no topic.
            description.text = upcomingEventEntity.topic ?: upcomingEventEntity.classTitle
            connectedStatus.setText(R.string.video_consultant_waiting)
            // The description starts shown; the click handler then sets both description views
            // from the button's checked state.
            hideDescriptionButton.isChecked = true
            hideDescriptionButton.setOnClickListener {
                hideDescriptionButton.isChecked = !hideDescriptionButton.isChecked
                descriptionLayout.visibility = if (hideDescriptionButton.isChecked) View.VISIBLE else View.GONE
                description.visibility = descriptionLayout.visibility
            }
        }
    }

    companion object {
        private const val UPCOMING_EVENT_ENTITY_EXTRA_KEY = "UPCOMING_EVENT_ENTITY_EXTRA_KEY"
        private const val VIDEO_FRAGMENT_TAG = "VIDEO_FRAGMENT_TAG"
        private const val CHAT_FRAGMENT_TAG = "CHAT_FRAGMENT_TAG"

        /**
         * Carries the entity that the activity reads back under the same key.
         */
        @JvmStatic
        fun getIntent(context: Context, upcomingEventEntity: UpcomingEventEntity): Intent =
            Intent(context, VideoAppActivity::class.java).putExtra(UPCOMING_EVENT_ENTITY_EXTRA_KEY, upcomingEventEntity)
    }
}
