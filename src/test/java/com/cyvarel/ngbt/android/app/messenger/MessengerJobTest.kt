/*
 * Covers the messenger with a signed-in user: the inbox and a conversation opened from the tab
 * fragment in BaseActivity, and new questions sent from NewQuestionActivity. Each UI action is
 * checked through BackendCalls, using the sign-in token to read back stored dialogs and messages.
 * reachable tests whether a view fits in the 360dp by 640dp window, where the reply box and Send
 * must stay visible as lists grow. newQuestion fills the form and pickFiles answers the file
 * picker. One test holds the BackendServer class lock to keep an upload unanswered while its file
 * is removed.
 */
package com.cyvarel.ngbt.android.app.messenger

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.messenger.conversation.ConversationFragment
import com.cyvarel.ngbt.android.app.messenger.conversation.adapter.ConversationListAdapter
import com.cyvarel.ngbt.android.app.messenger.list.DialogListFragment
import com.cyvarel.ngbt.android.app.messenger.question.NewQuestionActivity
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.messenger.tab.MessagesTabFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The messenger inbox, a reply in a conversation, and a new question. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MessengerJobTest {

    /**
     * Set in signIn and passed with every BackendCalls request.
     */
    private lateinit var auth: String

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    /**
     * Reads the dialog with [id] from the backend and returns its message bodies in stored order.
     */
    private fun dialogMessages(id: Int) = BackendCalls.get("Patient/GetDialog?dialogId=$id", auth)["Messages"].map { it["Body"].asText() }

    /** The user can reach [view]: it is shown, has a height and its bottom lies within the window. */
    private fun reachable(view: View): Boolean {
        // getLocationInWindow fills [x, y], and only y is used. Take a 1280px root: a 48px view at
        // y 1200 ends at 1248 and is reachable, while at y 1250 it ends at 1298 and is not.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.height > 0 && at[1] + view.height <= view.rootView.height
    }

    @Test
    fun inboxListsTheDialogsAndAReplyReachesTheConversation() {
        // As Navigator.navigateToMessenger opens it.
        val messenger = Screens.launch(IntentUtil.getIntent(RuntimeEnvironment.getApplication(), BaseActivity::class.java, MessagesTabFragment::class.java))
        var rows: List<View> = emptyList()
        Screens.waitUntil {
            // The dialog list is a child fragment of the tab fragment, so it is looked up in each
            // top-level fragment's child manager.
            val list = Screens.fragments(messenger).flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            // Only bound view holders give an itemView, and unbound positions are dropped, so the
            // poll ends once both dialogs have laid-out rows.
            rows = (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it)?.itemView }
            rows.size == 2
        }
        val subjects = rows.map { it.findViewById<TextView>(R.id.subject).text.toString() }
        assertTrue(subjects.toString(), "Welcome to the programme" in subjects)
        // The row is picked by subject, so the order of the two dialogs doesn't matter.
        rows[subjects.indexOf("Welcome to the programme")].performClick()
        var conversation: ConversationFragment? = null
        Screens.waitUntil {
            // The conversation is found among the activity's top-level fragments; the wait ends
            // once its list holds at least one message.
            conversation = Screens.fragments(messenger).filterIsInstance<ConversationFragment>().firstOrNull()
            (conversation?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0
        }
        val view = conversation!!.requireView()
        val send = view.findViewById<View>(R.id.sendMessageButton)
        // Send waits for a body that is not blank.
        view.findViewById<EditText>(R.id.messageEditText).setText("  ")
        Screens.advance(Duration.ofMillis(100)) // the binding runs on the next frame
        assertFalse(send.isEnabled)
        view.findViewById<EditText>(R.id.messageEditText).setText("Thanks, I will read the guide.")
        Screens.waitUntil { send.isEnabled }
        send.performClick()
        // The reply must first be stored in dialog 71 before the list is checked.
        Screens.waitUntil { "Thanks, I will read the guide." in dialogMessages(71) }
        // The reply, now the newest message, is item 0: the bottom one, next to the reply box.
        val adapter = view.findViewById<RecyclerView>(R.id.recyclerView).adapter as ConversationListAdapter
        Screens.waitUntil { adapter.currentList?.firstOrNull()?.body == "Thanks, I will read the guide." }
        // A second reply fills the screen with messages: the list scrolls, the reply box stays on the screen under it.
        view.findViewById<EditText>(R.id.messageEditText).setText("Is fruit fine as a snack?")
        Screens.waitUntil { send.isEnabled }
        send.performClick()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Also waits for layout to settle, since scrolling range and view positions come from the
        // last layout pass.
        Screens.waitUntil { adapter.currentList?.firstOrNull()?.body == "Is fruit fine as a snack?" && !list.isLayoutRequested }
        // canScrollVertically(-1) is true when content lies above, so the replies pushed older
        // messages off the top.
        assertTrue(list.canScrollVertically(-1))
        assertTrue(reachable(view.findViewById(R.id.sendMessageLayout)))
        assertTrue(reachable(send))
    }

    @Test
    fun newQuestionIsSentToTheChosenRole() {
        val question = newQuestion("Snacks", "Which snacks fit phase one?")
        // Three files picked list above the form; the message, Send and the attach button stay on the screen.
        pickFiles(question, "meal-plan.pdf", "weigh-in.png", "notes.docx")
        val attachments = Screens.view<RecyclerView>(question, R.id.attachmentsRecyclerView)
        // Layout must be settled before reachable measures positions.
        Screens.waitUntil { attachments.adapter?.itemCount == 3 && !attachments.isLayoutRequested }
        for (id in listOf(R.id.body, R.id.sendMessageButton, R.id.addAttachmentButton)) {
            // The view's resource name is the failure message, naming the view that went off
            // screen.
            assertTrue(question.resources.getResourceEntryName(id), reachable(Screens.view(question, id)))
        }
        Screens.view<View>(question, R.id.sendMessageButton).performClick()
        Screens.waitUntil { question.isFinishing }
        // The activity finishes with RESULT_OK once the question has been sent.
        assertEquals(Activity.RESULT_OK, shadowOf(question).resultCode)
        val dialogs = BackendCalls.get("Patient/GetDialogs?skip=0&take=20", auth)["Dialogs"]
        val sent = dialogs.first { it["Subject"].asText() == "Snacks" }
        assertEquals("Which snacks fit phase one?", sent["Body"].asText())
        // The test picks no role, so this is the role the form starts with.
        assertEquals("Nutritionist", sent["Role"].asText())
    }

    @Test
    fun aFileRemovedWhileUploadingIsNotSent() {
        val question = newQuestion("Weigh-in", "Here is my weigh-in.")
        val attachments = Screens.view<RecyclerView>(question, R.id.attachmentsRecyclerView)
        // While the test holds the backend it answers nothing: the first file is still uploading when it is removed.
        synchronized(BackendServer::class.java) {
            pickFiles(question, "meal-plan.pdf", "weigh-in.png")
            Screens.waitUntil { attachments.adapter?.itemCount == 2 && Views.rows(attachments).isNotEmpty() }
            // Row 0 is the first file picked, meal-plan.pdf, whose upload has had no answer yet.
            Views.rows(attachments)[0].findViewById<View>(R.id.remove).performClick()
        }
        val send = Screens.view<View>(question, R.id.sendMessageButton)
        // The wait ends only when one row is left, its progress is hidden and Send is enabled.
        Screens.waitUntil { Views.rows(attachments).size == 1 && !Views.rows(attachments)[0].findViewById<View>(R.id.progress).isShown && send.isEnabled }
        send.performClick()
        Screens.waitUntil { question.isFinishing }
        val id = BackendCalls.get("Patient/GetDialogs?skip=0&take=20", auth)["Dialogs"].first { it["Subject"].asText() == "Weigh-in" }["Id"].asText()
        // single fails if the question produced more than one message. Only the remaining file's
        // name may be attached.
        val sent = BackendCalls.get("Patient/GetDialog?dialogId=$id", auth)["Messages"].single()["Attachments"].map { it["Name"].asText() }
        assertEquals(listOf("weigh-in.png"), sent)
    }

    private fun newQuestion(subject: String, body: String): Activity {
        val question = Screens.launch(NewQuestionActivity.getIntent(RuntimeEnvironment.getApplication()))
        // addressTo being shown means the form has loaded, so the fields can be filled.
        Screens.waitUntil { Screens.view<View>(question, R.id.addressTo).isShown }
        Screens.view<EditText>(question, R.id.subject).setText(subject)
        Screens.view<EditText>(question, R.id.body).setText(body)
        return question
    }

    /** Picks the named files (written to the cache) with the attach button's file picker. */
    private fun pickFiles(question: Activity, vararg names: String) {
        // Each file is written with its own name as content, so it exists and is not empty.
        val files = names.map { File(question.cacheDir, it).apply { writeText(it) } }
        Screens.view<View>(question, R.id.addAttachmentButton).performClick()
        // The first URI creates the ClipData with an empty label and the rest are added as items:
        // the shape a multi-select pick returns.
        val picked = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        // receiveResult delivers the picked files for the picker intent the activity started;
        // nextStartedActivityForResult consumes that intent.
        shadowOf(question).receiveResult(shadowOf(question).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }
}
