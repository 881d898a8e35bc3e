/*
 * Checks the My Documents screen with a signed-in user, reading stored document names back through
 * BackendCalls. One test sends raw touch events to the upload button to show that one tap starts
 * only one picker. Another uploads a picked PDF, then renames and deletes documents through row
 * options and dialogs, waiting each time for both the backend and the list to agree. A document of
 * another type is put straight into BackendServer's store before the screen opens. The size and
 * type limits are checked on MyDocumentsFileValidator alone.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.AttachmentType
import com.cyvarel.ngbt.android.app.network.entity.DocumentEntity
import com.cyvarel.ngbt.android.app.testing.BackendCalls
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Views
import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The documents, an upload from the file picker, a rename and a delete at the backend; the upload rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyDocumentsJobTest {

    private lateinit var auth: String

    @Before
    fun signIn() {
        TestBackend.reset()
        auth = TestBackend.signIn()
    }

    /**
     * Reads the document names from the backend, in the order it returns them.
     */
    private fun names() = BackendCalls.get("Patient/GetMyDocuments?skip=0", auth)["MyDocumentEntryModels"].map { it["Name"].asText() }

    @Test
    fun aTapOnUploadOpensTheFilePickerOnce() {
        val activity = Screens.launch(MyDocumentsActivity.getIntent(RuntimeEnvironment.getApplication()))
        val button = Screens.view<View>(activity, R.id.btnUploadNewDocument)
        Screens.waitUntil { button.isShown && button.width > 0 }
        // Both events share one down time and land at the button's centre, forming one tap.
        // Dispatching them goes through the view's own touch handling rather than performClick.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            button.dispatchTouchEvent(MotionEvent.obtain(time, time, action, button.width / 2f, button.height / 2f, 0))
        }
        // Runs pending main-looper work, so a second start queued by the same tap would also be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
        // nextStartedActivityForResult consumes each intent: the first call finds the picker, and
        // the second must find nothing more.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun documentsAreUploadedRenamedAndDeleted() {
        val activity = Screens.launch(MyDocumentsActivity.getIntent(RuntimeEnvironment.getApplication()))
        val list = Screens.view<RecyclerView>(activity, R.id.rvDocuments)
        Screens.waitUntil { Views.rows(list).size == 1 }
        assertEquals("lab-results.pdf", Views.rows(list)[0].findViewById<TextView>(R.id.tvName).text.toString())
        // The row fills the list's width; its top layer hides the swipe menu under it.
        assertEquals(list.width, Views.rows(list)[0].width)
        assertNotNull(Views.rows(list)[0].findViewById<View>(R.id.content).background)

        // A pdf picked in the file picker is uploaded and listed.
        val picked = File(activity.cacheDir, "diet-plan.pdf").apply { writeText("%PDF-1.4 diet plan") }
        Screens.view<View>(activity, R.id.btnUploadNewDocument).performClick()
        // A single picked file comes back as the result intent's data, not as a ClipData.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Waits on both the backend and the list, since the list is refreshed separately from the
        // stored upload.
        Screens.waitUntil { "diet-plan.pdf" in names() && Views.rows(list).size == 2 }
        Screens.waitUntil { Views.rows(list).any { it.findViewById<TextView>(R.id.tvName).text == "diet-plan.pdf" } }

        // A lambda, so each use finds the row again in the current list after refreshes.
        val labRow = { Views.rows(list).first { it.findViewById<TextView>(R.id.tvName).text == "lab-results.pdf" } }
        labRow().findViewById<View>(R.id.editOption).performClick()
        Views.dialogView<EditText>(R.id.et_fileName)!!.setText("blood-tests")
        Views.dialogView<View>(R.id.positiveButton)!!.performClick()
        // The app sends the type name as the extension.
        Screens.waitUntil { names().toSet() == setOf("diet-plan.pdf", "blood-tests.Pdf") }
        var renamed: View? = null
        Screens.waitUntil {
            // The renamed row is looked up afresh on every poll, because the list changes after
            // the backend does.
            renamed = Views.rows(list).firstOrNull { it.findViewById<TextView>(R.id.tvName).text == "blood-tests.Pdf" }
            renamed != null
        }

        renamed!!.findViewById<View>(R.id.deleteOption).performClick()
        var delete: View? = null
        // The confirmation dialog appears after the tap, so its positive button is polled for.
        Screens.waitUntil { delete = Views.dialogView(R.id.positiveButton); delete != null }
        delete!!.performClick()
        // Both the backend and the list must lose the renamed document.
        Screens.waitUntil { names() == listOf("diet-plan.pdf") && Views.rows(list).size == 1 }
    }

    @Test
    fun aDocumentOfAnotherTypeIsListed() {
        // A Word file added elsewhere (e.g. by the clinic): the app cannot upload one, but lists it.
        val documents = BackendServer.store().list("Documents")
        // Copies the first seeded document so the new one has every stored field, changing only
        // its id, name and type.
        documents.add((documents[0] as ObjectNode).deepCopy().put("Id", 82).put("Name", "care-plan.docx").put("Type", "Word"))
        val activity = Screens.launch(MyDocumentsActivity.getIntent(RuntimeEnvironment.getApplication()))
        val list = Screens.view<RecyclerView>(activity, R.id.rvDocuments)
        Screens.waitUntil { Views.rows(list).size == 2 }
        assertEquals(setOf("lab-results.pdf", "care-plan.docx"), Views.rows(list).map { it.findViewById<TextView>(R.id.tvName).text.toString() }.toSet())
    }

    @Test
    fun uploadsArePdfOrImagesUpTo20Mb() {
        val validator = MyDocumentsFileValidator()
        // Returns the validator's message resource for a document of that type and size, where 0
        // means no error.
        fun check(type: AttachmentType, size: Int) = validator.validate(DocumentEntity().apply { attachmentType = type; this.size = size }).errorMsgResId
        // 20 * 1024 * 1024 = 20,971,520 bytes, exactly 20 MB, is still allowed.
        assertEquals(0, check(AttachmentType.Pdf, 20 * 1024 * 1024))
        assertEquals(0, check(AttachmentType.Jpg, 1000))
        // One byte over, 20,971,521, gets the size message even for an allowed type.
        assertEquals(R.string.my_docs_invalid_max_size, check(AttachmentType.Png, 20 * 1024 * 1024 + 1))
        // A Word file well under the size limit is refused for its type alone.
        assertEquals(R.string.my_doc_invalid_format, check(AttachmentType.Word, 1000))
    }
}
