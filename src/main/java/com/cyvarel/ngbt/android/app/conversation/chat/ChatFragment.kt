/*
 * Shows the chat beside the video of an appointment or class. Messages are loaded and sent through
 * ChatViewModel. The fragment observes three streams: the message list, the count of incoming
 * messages and the signal to send once a message is saved. It passes that signal to the video
 * presenter of its VideoAppActivity. Around the list it keeps the hide toggle and two new-message
 * buttons in step: one on the visible list when its end is out of view, one over the hidden chat.
 */
package com.cyvarel.ngbt.android.app.conversation.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.LceViewModelFragment
import com.cyvarel.ngbt.android.app.conversation.chat.adapter.ChatMessageAdapter
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity
import com.cyvarel.ngbt.android.app.databinding.FragmentAppointmentChatBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.preference.UserPreference
import javax.inject.Inject

/**
 * The chat beside the video of an appointment or class. A saved message is announced to the others
 * through the video session; their messages arrive the same way and are loaded from the server.
 * The chat can be hidden; new messages then show a button that brings it back.
 */
class ChatFragment : LceViewModelFragment<ChatViewModel, FragmentAppointmentChatBinding>() {

    @Inject
    lateinit var userPreference: UserPreference

    override val layoutId: Int = R.layout.fragment_appointment_chat

    override val viewModel: ChatViewModel by lazyViewModel()

    private val adapter = ChatMessageAdapter()
    private lateinit var upcomingEventEntity: UpcomingEventEntity

    /**
     * Both getters read upcomingEventEntity, so they only work after onCreate has set it.
     */
    private val appointmentId: String
        get() = upcomingEventEntity.id

    private val isGroupClass: Boolean
        get() = upcomingEventEntity.appointmentType.isGroupOrSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the entity is there for anything the base onCreate does;
        // a missing or wrong-typed argument throws IllegalArgumentException with this message.
        upcomingEventEntity = requireNotNull(arguments?.getSerializable(UPCOMING_EVENT_ENTITY_EXTRA_KEY) as? UpcomingEventEntity) {
            "Missed UpcomingEventEntity!"
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.contentView) {
            // stackFromEnd makes a short list sit at the bottom, next to the input.
            recyclerView.layoutManager = LinearLayoutManager(view.context).apply { stackFromEnd = true }
            recyclerView.adapter = adapter
            sendMessageLayout.sendMessageButton.setOnSingleClickListener { sendMessage() }
            // The checked state stands for a shown chat, as setChatVisible and
            // onNewIncomingMessages read it.
            hideChatButton.isChecked = true
            hideChatButton.setOnClickListener { setChatVisible(!hideChatButton.isChecked) }
            newMessageButton.setOnClickListener { scrollToLastMessage() }
            newMessageButtonHiddenChat.setOnClickListener { setChatVisible(true) }
            // Both new-message buttons start hidden; onNewIncomingMessages shows them.
            newMessageButton.visibility = View.GONE
            newMessageButtonHiddenChat.visibility = View.GONE
        }
        loadData(false)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        with(viewModel.liveDataStore) {
            messages.observe(owner) { showMessages(it) }
            // Only a positive count reacts; zero means the load brought nothing from others.
            newIncomingMessagesCount.observe(owner) { count ->
                if (count > 0) onNewIncomingMessages()
            }
            // Nothing is sent when the host is not a VideoAppActivity.
            messageSentEvent.observe(owner) { signal ->
                (activity as? VideoAppActivity)?.presenter?.sendChatMessage(signal)
            }
        }
    }

    override fun loadData(pullToRefresh: Boolean) {
        viewModel.loadMessages(appointmentId, isGroupClass)
    }

    /**
     * Another side of the session wrote in the chat.
     */
    fun reloadMessages() {
        viewModel.loadMessages(appointmentId, isGroupClass)
    }

    /**
     * Once messages are shown a failure is only told, so the chat stays readable.
     */
    override fun showError(throwable: Throwable) {
        // An empty list lets the base class show its full error state instead.
        if (adapter.itemCount > 0) {
            context?.showShortToast(throwable.message ?: getString(R.string.server_error_common))
        } else {
            super.showError(throwable)
        }
    }

    private fun sendMessage() {
        val editText = binding.contentView.sendMessageLayout.messageEditText
        // Whitespace-only text is not sent; the field is cleared before the send starts.
        val message = editText.text?.toString()?.trim().orEmpty()
        if (message.isEmpty()) return
        editText.setText(String.EMPTY)
        viewModel.sendMessage(appointmentId, isGroupClass, message)
    }

    /**
     * The patient's own new message scrolls the list to it; a message of another only does when the
     * list already shows its end.
     */
    private fun showMessages(messages: List<ChatMessageEntity>) {
        // Measured before the new list is applied; canScrollVertically(1) being false means the
        // end is in view.
        val wasAtEnd = !binding.contentView.recyclerView.canScrollVertically(1)
        // A message counts as the patient's own if it is flagged so or its userId matches the
        // stored one.
        val isOwnLast = messages.lastOrNull()?.let { it.isMessageOwner || it.userId == userPreference.userId } == true
        // Scrolling waits for the commit callback, so the last position includes the new items.
        adapter.submitList(messages) {
            if (wasAtEnd || isOwnLast) {
                scrollToLastMessage()
            }
        }
    }

    private fun onNewIncomingMessages() {
        with(binding.contentView) {
            // With the chat hidden, the button over the hidden chat appears; with it shown, the
            // list button appears only when the end is out of view, because showMessages already
            // scrolls when it is in view.
            if (!hideChatButton.isChecked) {
                newMessageButtonHiddenChat.visibility = View.VISIBLE
            } else if (recyclerView.canScrollVertically(1)) {
                newMessageButton.visibility = View.VISIBLE
            }
        }
    }

    private fun scrollToLastMessage() {
        // Hides the list button once the user reaches the end.
        binding.contentView.newMessageButton.visibility = View.GONE
        // Guarded so an empty list never scrolls to position -1.
        if (adapter.itemCount > 0) {
            binding.contentView.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    private fun setChatVisible(isVisible: Boolean) {
        with(binding.contentView) {
            // Keeps the toggle in step when the chat is reopened from the button over the hidden
            // chat.
            hideChatButton.isChecked = isVisible
            val visibility = if (isVisible) View.VISIBLE else View.GONE
            recyclerView.visibility = visibility
            sendMessageLayout.root.visibility = visibility
            // Reopening hides that button and jumps to the newest message.
            if (isVisible) {
                newMessageButtonHiddenChat.visibility = View.GONE
                scrollToLastMessage()
            }
        }
    }

    companion object {
        private const val UPCOMING_EVENT_ENTITY_EXTRA_KEY = "UPCOMING_EVENT_ENTITY_EXTRA_KEY"
    }
}
