/*
 * Sets up process-wide services when the application starts. onCreate first lets the Dagger base
 * class build the component and inject this class, then starts Branch, Base utilities,
 * WorkManager, the RxJava error handler, EventBus and Time4j. applicationInjector also stores the
 * built component in a companion field, so static getters can hand it to code that is not
 * injected.
 */
package com.cyvarel.ngbt.android.app.app

import androidx.work.Configuration
import androidx.work.WorkManager
import com.cyvarel.ngbt.android.app.di.components.AppComponent
import com.cyvarel.ngbt.android.app.di.components.DaggerAppComponent
import com.cyvarel.ngbt.android.app.di.modules.AppModule
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule
import com.cyvarel.ngbt.android.app.di.worker.SimpleWorkerFactory
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.rxjava.DefaultRxJavaErrorHandler
import com.thefinestartist.Base
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import de.greenrobot.event.EventBus
import io.branch.referral.Branch
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import net.time4j.android.ApplicationStarter

class VhpApplication : DaggerApplication() {

    @Inject lateinit var preferenceProvider : PreferenceProvider
    @Inject lateinit var workerFactory: SimpleWorkerFactory

    public override fun onCreate() {
        // super.onCreate calls applicationInjector and injects preferenceProvider and
        // workerFactory. Any init call placed before it would read an uninitialized lateinit
        // field.
        super.onCreate()

        // Branch setup
        //
        initBranch()

        // Base utilities
        //
        Base.initialize(this)

        // WorkManager
        //
        initWorkManager()

        // Customize RxJava global error handler
        //
        initRxJavaPlugin()

        // EventBus Global Configuration
        //
        initEventBus()

        // Time4j
        //
        initTime4j()

    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerAppComponent.builder()
                                            .application(this)
                                            .appModule(AppModule(this))
                                            .networkModule(NetworkModule())
                                            .build()
        return appComponent
    }

    // *********************************************************************************************
    //  Components setup
    // *********************************************************************************************

    private fun initEventBus() {
        // The flag lives in the companion, so the default EventBus is installed only once per
        // process; installDefaultEventBus throws if a default bus already exists.
        if (!eventBusConfigured) {
            EventBus.builder()
                    .logNoSubscriberMessages(LogUtils.LOGGING_ENABLED)
                    .logSubscriberExceptions(LogUtils.LOGGING_ENABLED)
                    .installDefaultEventBus()

            eventBusConfigured = true
        }
    }

    private fun initBranch() {
        Branch.getAutoInstance(this)
    }

    private fun initWorkManager() {
        val configuration = Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        // Makes WorkManager build its workers through the injected factory. WorkManager.initialize
        // may succeed only once per process.
        WorkManager.initialize(this, configuration)
    }

    private fun initRxJavaPlugin() {
        // Errors that RxJava cannot deliver to any subscriber go to this handler for the whole
        // process.
        RxJavaPlugins.setErrorHandler(DefaultRxJavaErrorHandler())
    }

    private fun initTime4j() {
        ApplicationStarter.initialize(this, true)
    }


    // *********************************************************************************************
    //  Static members
    // *********************************************************************************************

    companion object {

        private var eventBusConfigured : Boolean = false

        // Dagger
        private lateinit var appComponent: AppComponent

        /**
         * Both accessors return the same component. Reading it before applicationInjector has run
         * throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getAppComponents() = appComponent

        val appComponents @JvmName("appComponents") get() = appComponent

    }
}
