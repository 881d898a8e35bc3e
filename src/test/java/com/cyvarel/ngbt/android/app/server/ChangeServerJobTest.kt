/*
 * Opens the change-server screen from login and enters a custom server address through the list's
 * last row, which opens a text dialog. An invalid entry must raise a toast and keep the screen
 * open. A valid entry must finish the screen, persist the server in ServerPreference with a
 * trailing slash, and set the current server's versioned base URL. The editTexts extension finds
 * the dialog's input field by walking its view tree.
 */
package com.cyvarel.ngbt.android.app.server

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.preference.ServerPreference
import com.cyvarel.ngbt.android.app.server.change.ChangeServerActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.json.mapper.JacksonJsonMapper
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A tester picks a custom backend server on the change-server screen reached from login. */
@RunWith(RobolectricTestRunner::class)
class ChangeServerJobTest {

    /**
     * The custom entry is the row after the active servers, so it sits at the adapter's last
     * position.
     */
    private fun typeCustomUrl(screen: Activity, list: RecyclerView, url: String) {
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        // The list is laid out by hand on each poll so that the scrolled-to holder gets bound;
        // without a layout pass, findViewHolderForAdapterPosition stays null.
        Screens.waitUntil { list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(last) != null }
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single fails unless the dialog holds exactly one EditText.
        dialog.window!!.decorView.editTexts().single().setText(url)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the positive button, such as the toast or
        // finishing the screen, before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun customServerUrlIsSavedForTheApp() {
        TestBackend.useBackend()
        val context = RuntimeEnvironment.getApplication()
        val login = Screens.launch(LoginActivity.getIntent(context, false))
        Screens.view<View>(login, R.id.chooseServerButton).performClick()
        val screen = Screens.next(login)
        assertTrue(screen is ChangeServerActivity)
        val list = Screens.view<RecyclerView>(screen, R.id.recyclerView)
        // The list has one row per active server plus the custom-entry row.
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == Server.getActiveServers().size + 1 }

        typeCustomUrl(screen, list, "not a url")
        assertEquals(screen.getString(R.string.server_custom_invalid_url), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        typeCustomUrl(screen, list, "http://backend.test:8080")
        assertTrue(screen.isFinishing)
        // A fresh preference reader, whose mapper ignores unknown properties, reads back what the
        // screen stored.
        val saved = ServerPreference(context, JacksonJsonMapper(ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)))
            .getServerEntity()!!
        // The stored base URL gains a trailing slash.
        assertEquals("http://backend.test:8080/", saved.baseUrl)
        assertEquals("http://backend.test:8080/api/V19/", Server.current!!.getBaseUrlWithApiVersion(context))
    }
}

/**
 * Returns the view itself if it is an EditText, otherwise every EditText below it depth first; any
 * other leaf gives an empty list.
 */
private fun View.editTexts(): List<EditText> =
    if (this is EditText) listOf(this) else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } } ?: emptyList()
