/*
 * Robolectric tests of the account screens against TestBackend. Before each test the backend is
 * reset and signed in. A test launches a screen, finds views by id, edits fields and clicks. It
 * then waits on BackendState records ("Account", "Settings", "User") to see what was saved.
 */
package com.cyvarel.ngbt.android.app.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.password.change.ChangePasswordFragment
import com.cyvarel.ngbt.android.app.profile.MyProfileActivity
import com.cyvarel.ngbt.backend.BackendState
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.Shown
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.testing.Tiles
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** My account: personal and contact details with the e-mail, the photo and the password change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AccountJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Resetting first gives every test the same backend data and a fresh sign-in.
        TestBackend.reset()
        TestBackend.signIn()
    }

    @Test
    fun accountShowsTheDetailsAndSavesChangedContactAndEmail() {
        // Reaches the account screen through the profile tiles: my account info, then my account.
        val profile = Screens.launch(MyProfileActivity.getIntent(app))
        val info = Tiles.open(profile, app.getString(R.string.tile_title_my_account_info))
        val account = Tiles.open(info, app.getString(R.string.tile_title_my_account))
        assertTrue(Screens.fragments(account).single() is AccountFragment)
        // Polls until the loaded name appears, so the field checks below run after the data is
        // shown.
        Screens.waitUntil { Screens.view<TextView>(account, R.id.name)?.text?.toString() == "Alex Morgan" }
        val city = Screens.view<EditTextValidationView>(account, R.id.city)
        assertEquals("Springfield", city.text)
        assertEquals("12 Orchard Lane", Screens.view<EditTextValidationView>(account, R.id.addressLine1).text)
        // The country shows its name.
        Shown.text(account, "United States")
        // The procedure shows its name, from the procedures the patient details offer.
        assertEquals("Gastric sleeve", Screens.view<TextView>(account, R.id.typeOfProgramText).text.toString())

        city.setText("Shelbyville")
        Screens.view<EditTextValidationView>(account, R.id.addressLine2).setText("Flat 2")
        Screens.view<EditTextValidationView>(account, R.id.email).setText("alex.m@example.org")
        val save = Screens.view<Button>(account, R.id.saveAccountInfoButton)
        assertTrue(save.isEnabled)
        save.performClick()
        // The e-mail is stored in the Account record and the address in the Settings record, so
        // one save updates both.
        Screens.waitUntil { BackendState["Account"].path("Email").asText() == "alex.m@example.org" }
        assertEquals("Shelbyville", BackendState["Settings"].path("City").asText())
        assertEquals("Flat 2", BackendState["Settings"].path("StreetAddress2").asText())
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val screen = Screens.launch(ChangePasswordFragment.getIntent(app))
        // Only the old password differs between calls, so its check alone decides the outcome.
        fun submit(old: String) {
            Screens.view<EditTextValidationView>(screen, R.id.oldPassword).setText(old)
            Screens.view<EditTextValidationView>(screen, R.id.newPassword).setText("Stride3Further!")
            Screens.view<EditTextValidationView>(screen, R.id.confirmPassword).setText("Stride3Further!")
            Screens.view<Button>(screen, R.id.saveButton).performClick()
        }
        // A lambda, so every call reads the backend afresh.
        val password = { BackendState["Account"].path("Password").asText() }

        submit("Not-the-password-1")
        val error = Screens.view<TextView>(screen, R.id.errorView)
        Screens.waitUntil { error.visibility == View.VISIBLE }
        // A wrong current password shows the error and leaves the stored password unchanged.
        assertEquals(TestBackend.PASSWORD, password())

        Screens.advance(java.time.Duration.ofSeconds(2))
        submit(TestBackend.PASSWORD)
        // A successful change finishes the screen.
        Screens.waitUntil { screen.isFinishing }
        assertEquals("Stride3Further!", password())
    }

    @Test
    fun photoPickedFromTheGalleryIsUploaded() {
        // Hosts AccountFragment directly in BaseActivity instead of going through the tiles.
        val account = Screens.launch(IntentUtil.getIntent(app, BaseActivity::class.java, AccountFragment::class.java))
        Shown.view<View>(account, R.id.editPhoto).performClick()
        Shown.view<View>(account, R.id.galleryButton).performClick()
        // The gallery button must start a GET_CONTENT pick for a result.
        val pick = shadowOf(account).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A cache file of 256 bytes, 0 to 255, is handed back as the picked content.
        val photo = File(app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload is seen only through the User record's IsPhotoUploaded flag.
        Screens.waitUntil { BackendState["User"].path("IsPhotoUploaded").asBoolean() }
    }
}
