package com.cyvarel.ngbt.android.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Button
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start (build-tools/start.sh), not a test: Robolectric hosts the app as Android would
 * (VhpApplication from the manifest, Dagger, SplashActivity with its delay and Branch), pointed at the
 * backend stand-in through the server setting. Prints the screen it routes to and saves its screenshot
 * in the folder that -Dstart.screenshots names. With -Dstart.signIn=true the seeded patient logs in on the
 * login screen, and the overview is shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Saves only the server setting and adds no account, so the splash routes as it would for
        // a user who is not signed in.
        TestBackend.useBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time lets the splash's delayed posts run.
        Screens.advance(Duration.ofSeconds(2))
        var screen = Screens.next(splash)
        // Signs in only when asked to and only when the splash went to the login screen; any other
        // screen is shown as it is.
        if (System.getProperty("start.signIn") == "true" && screen is LoginActivity) {
            Screens.view<EditTextValidationView>(screen, R.id.loginField).setText(TestBackend.EMAIL)
            Screens.view<EditTextValidationView>(screen, R.id.passwordField).setText(TestBackend.PASSWORD)
            Screens.view<Button>(screen, R.id.loginButton).performClick()
            val login = screen
            Screens.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
            screen = Screens.next(login)
        }
        // Three seconds of wall-clock time, with the looper idled throughout, so background loads
        // reach the screen before it is drawn.
        val settle = System.currentTimeMillis() + 3_000
        Screens.waitUntil { System.currentTimeMillis() > settle }
        val root = screen.window.decorView.rootView
        // Uses the laid-out size; a width or height of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Without -Dstart.screenshots the folder is "screenshots", relative to the working
        // directory; mkdirs creates it when missing.
        val folder = File(System.getProperty("start.screenshots", "screenshots")).apply { mkdirs() }
        val file = File(folder, "${screen.javaClass.simpleName}.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing: ${screen.javaClass.simpleName} " + Screens.fragments(screen).map { it.javaClass.simpleName })
        println("Screenshot: $file")
    }
}
