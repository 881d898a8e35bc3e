package com.cyvarel.ngbt.android.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start (build-tools/start.sh), not a test: Robolectric hosts the app as Android would
 * (VhpApplication from the manifest, Dagger, SplashActivity with its delay and Branch), pointed at the
 * backend stand-in through the server setting. Prints the screen it routes to and saves its screenshot
 * in the folder that -Dstart.screenshots names. With -Dstart.signIn=true the seeded patient is signed
 * in first, so the splash routes to the overview.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        TestBackend.useBackend()
        if (System.getProperty("start.signIn") == "true") TestBackend.signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.advance(Duration.ofSeconds(2))
        val screen = Screens.next(splash)
        val settle = System.currentTimeMillis() + 3_000
        Screens.waitUntil { System.currentTimeMillis() > settle }
        val root = screen.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val folder = File(System.getProperty("start.screenshots", "screenshots")).apply { mkdirs() }
        val file = File(folder, "${screen.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing: ${screen.javaClass.simpleName} " + Screens.fragments(screen).map { it.javaClass.simpleName })
        println("Screenshot: $file")
    }
}
