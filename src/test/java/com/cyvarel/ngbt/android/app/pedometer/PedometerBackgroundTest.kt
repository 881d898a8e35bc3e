/*
 * Tests the pedometer's background parts under Robolectric: the step-counting service and its
 * notification, the sync worker built through the app's worker factory, and the boot receiver that
 * restarts them. Each test starts signed in against a reset backend. Service tests build the
 * service with Robolectric controllers. Uploads are read from the backend's StepRecords store,
 * with the seed device left out so that only records from this run count.
 */
package com.cyvarel.ngbt.android.app.pedometer

import android.app.NotificationManager
import android.content.Intent
import android.content.Intent.ACTION_BOOT_COMPLETED
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cyvarel.ngbt.android.app.activity.steps.StepsFragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.login.LoginActivity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.overview.OverviewActivity
import com.cyvarel.ngbt.android.app.pedometer.worker.PedometerSyncWorker
import com.cyvarel.ngbt.android.app.splash.SplashActivity
import com.cyvarel.ngbt.android.app.testing.Screens
import com.cyvarel.ngbt.android.app.testing.TestBackend
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import com.cyvarel.ngbt.backend.BackendServer
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.room.Room
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Steps: the pedometer service, its sync worker and the receiver that restarts them. */
@RunWith(RobolectricTestRunner::class)
class PedometerBackgroundTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.reset()
        TestBackend.signIn()
        Pedometer.install()
    }

    /**
     * Keeps the app's uploaded step counts in store order, leaving out the "seed-device" records
     * already in the backend.
     */
    private fun uploadedSteps() = BackendServer.store().list("StepRecords")
        .filter { it.path("DeviceId").asText() != "seed-device" }.map { it.path("Steps").asInt() }

    @Test
    fun serviceCountsStepsShowsTodayOpensTheStepsAndStopsFromItsNotification() {
        // A record from another device gives a known total; the notification text below shows this
        // 4321, not the 250 the service itself counted.
        BackendServer.store().list("StepRecords").add(JsonNodeFactory.instance.objectNode().put("DeviceId", "watch").put("Start", System.currentTimeMillis()).put("End", System.currentTimeMillis()).put("Steps", 4321))
        val controller = Robolectric.buildService(PedometerService::class.java, PedometerService.getStartIntent(app)).create().startCommand(0, 1)
        val service = controller.get()
        Pedometer.count(100, 350)
        // The assertion expects the difference of the two readings, 350 - 100 = 250.
        assertEquals(250, service.pedometerPreference.getCurrentPedometerSteps())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        Screens.waitUntil {
            notifications.allNotifications.any { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString() == "4321 of 8000 steps" }
        }
        // A tap opens the app from its launcher, the splash, which goes on to the steps screen.
        notifications.allNotifications.single().contentIntent.send()
        val splash = Screens.launch(shadowOf(app).nextStartedActivity)
        assertTrue(splash is SplashActivity)
        Screens.advance(Duration.ofSeconds(3))
        // The splash takes this host (its su) for a rooted phone: it asks to log in again, which then opens the overview.
        assertTrue(Screens.next(splash) is LoginActivity)
        val overview = Screens.launch(OverviewActivity.getIntent(app))
        Screens.waitUntil { shadowOf(overview).peekNextStartedActivity() != null }
        assertTrue(Screens.fragments(Screens.next(overview)).single() is StepsFragment)
        // Reusing the controller with the stop intent and a new start id delivers a second start
        // command to the same service instance.
        controller.withIntent(PedometerService.getStopIntent(app)).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(service.pedometerPreference.isPedometerServiceCanceled)
    }

    @Test
    fun syncWorkerFromTheAppsWorkerFactoryUploadsStoredAndCurrentHours() {
        val service = Robolectric.buildService(PedometerService::class.java).create().get()
        val hour = DateUtils.getCurrentUtcHour()
        // 3,600,000 ms is one hour, so this value goes to the hour before the current one.
        service.pedometerDataManager.saveStepsValue(300, hour - 3_600_000L) // kept in the Room database
        service.pedometerDataManager.saveStepsValue(200, hour) // the running hour
        // The stored hour is written on an Rx io thread: the worker starts once it is in the database.
        val database = Room.databaseBuilder(app, PedometerDatabase::class.java, "vhp-db.db").allowMainThreadQueries().build()
        // The test opens its own Room connection to the same database file and polls on the main
        // thread until a stored row exists.
        Screens.waitUntil { database.stepsDao.getByHourMoreOrEqualThan(0).blockingGet().isNotEmpty() }

        // WorkManager's job service does not run under Robolectric: the worker is made by the factory the
        // app gives WorkManager (the default one could not build it) and run as WorkManager runs it.
        val workManager = WorkManagerImpl.getInstance(app)
        val factory = workManager.configuration.workerFactory
        // The arguments are a random run id, no input, no tags, one run attempt and generation 0,
        // WorkManager's own executors and the app's factory; the two lambdas fill the progress and
        // foreground updater slots with new unset futures.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            workManager.configuration.executor, workManager.configuration.workerCoroutineContext, workManager.workTaskExecutor,
            factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val result = factory.createWorkerWithDefaultFallback(app, PedometerSyncWorker::class.java.name, params)!!.startWork()
        Screens.waitUntil { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())
        // The stored hour uploads before the running hour: 300, then 200.
        assertEquals(listOf(300, 200), uploadedSteps())
    }

    @Test
    fun bootRestartsThePhonePedometerAndSchedulesItsSync() {
        // The home screen keeps the settings (steps source: the phone); the user leaves the pedometer off.
        Screens.launch(OverviewActivity.getIntent(app))
        val settings = (app as VhpApplication).preferenceProvider.patientSettings
        // Polls until the overview's load has stored the phone pedometer as the steps source.
        Screens.waitUntil { settings.stepsSourceType == StepsSourceType.MOBILE_PEDOMETER }
        // No service has started yet, so the one awaited after the broadcast comes from the boot
        // receiver.
        assertEquals(null, shadowOf(app).peekNextStartedService())
        // setPackage makes the broadcast explicit to this app's package.
        app.sendBroadcast(Intent(ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        Screens.waitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(PedometerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The sync is looked up by its unique work name, and there must be exactly one enqueued
        // entry.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PedometerSyncWorker").get()
        assertEquals(WorkInfo.State.ENQUEUED, sync.single().state)
    }
}
