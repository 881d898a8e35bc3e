/*
 * Follows joining a video appointment and chatting during the call. The appointment is fetched
 * from the backend and turned into the entity the join button passes on, then the video screen is
 * launched with it. Opening it must mark the appointment Started on the backend. In the chat
 * fragment inside the call, the list starts with one message; sending one adds a second, which the
 * backend stores, and neither row shows attachment buttons.
 */
package com.cyvarel.ngbt.android.app.conversation

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.conversation.chat.ChatFragment
import com.cyvarel.ngbt.android.app.conversation.video.VideoAppActivity
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Joining the booked video appointment opens its session and the in-call chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class VideoAppointmentJobTest {

    /**
     * The session token, used for the direct backend checks.
     */
    private lateinit var auth: String

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    @Test
    fun joiningStartsTheSessionAndChatMessagesAreExchanged() {
        // The scheduled list hands the join button this entity (Navigator.navigateToVideoAppointment).
        val event = ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .treeToValue(BackendCalls.get("Patient/GetAppointment?appointmentId=601", auth), UpcomingEventEntity::class.java)
        // Launching with the entity is what starts the session.
        val call = Screens.launch(VideoAppActivity.getIntent(RuntimeEnvironment.getApplication(), event))
        // The backend marks the appointment Started once the call has begun.
        Screens.waitUntil { BackendCalls.get("Patient/GetAppointment?appointmentId=601", auth)["Status"].asText() == "Started" }

        val chat = Views.fragment<ChatFragment>(call)!!.requireView()
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // One message is already on the appointment when the chat loads.
        Screens.waitUntil { (messages.adapter?.itemCount ?: 0) == 1 }
        chat.findViewById<EditText>(R.id.messageEditText).setText("Hello, I am ready.")
        chat.findViewById<View>(R.id.sendMessageButton).performClick()
        // The sent message makes two rows.
        Screens.waitUntil { (messages.adapter?.itemCount ?: 0) == 2 }
        val saved = BackendCalls.get("User/GetChatAppointmentMessages?appointmentId=601", auth)
        // Index 1 is the message just sent, after the one already there.
        assertEquals("Hello, I am ready.", saved[1]["Message"].asText())
        // Chat messages carry no attachments, so no row offers them.
        Screens.waitUntil { messages.childCount == 2 }
        // Collects the browse and see-all buttons of both rows; findViewById gives null where a
        // row lacks one.
        val offers = (0 until 2).map(messages::getChildAt).flatMap { row -> listOf(R.id.browseButton, R.id.seeAllButton).map { row.findViewById<View>(it) } }
        assertTrue(offers.none { it.visibility == View.VISIBLE })
    }
}
