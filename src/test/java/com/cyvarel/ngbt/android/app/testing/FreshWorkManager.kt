package com.cyvarel.ngbt.android.app.testing

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Android creates VhpApplication once per process, and its onCreate initialises WorkManager; Robolectric
 * creates it again for every test in the same process, so the previous test's WorkManager is let go
 * before each application starts (loaded through META-INF/services).
 */
class FreshWorkManager : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Both the delegate and the default instance are cleared; otherwise the next application's
        // onCreate finds WorkManager already initialised, and WorkManager throws an
        // IllegalStateException when initialised twice.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
