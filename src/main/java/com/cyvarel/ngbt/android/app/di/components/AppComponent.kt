/*
 * Builds the app-wide Dagger graph from the listed modules, with singleton scope. It exposes
 * selected objects as read-only properties for code that cannot receive injection. Through its
 * parent interfaces it also injects the application, activities, presenters and fragments. The
 * Builder must receive the application instance and an AppModule before build(). GlideModule is
 * not a binding source here; it only receives field injection through inject().
 */
package com.cyvarel.ngbt.android.app.di.components

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.di.modules.AppModule
import com.cyvarel.ngbt.android.app.di.modules.GlideModule
import com.cyvarel.ngbt.android.app.di.modules.NetworkModule
import com.cyvarel.ngbt.android.app.di.modules.StatisticsManagersModule
import com.cyvarel.ngbt.android.app.di.modules.ViewModelsModule
import com.cyvarel.ngbt.android.app.di.modules.WlProvidersModule
import com.cyvarel.ngbt.android.app.di.modules.WorkersModule
import com.cyvarel.ngbt.android.app.di.modules.injection.InjectionModule
import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager
import com.cyvarel.ngbt.android.app.network.api.ApiService
import com.cyvarel.ngbt.android.app.network.api.SandboxApiService
import com.cyvarel.ngbt.android.app.network.service.RequestExecutor
import com.cyvarel.ngbt.android.app.network.service.logout.LogoutService
import com.cyvarel.ngbt.android.app.network.service.token.GetTokenService
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase
import com.cyvarel.ngbt.android.app.pedometer.manager.PedometerDataManager
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.server.ServerManager
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper
import com.cyvarel.ngbt.android.app.utils.timezone.TimeZoneSynchronizator
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Component(
        modules = [
            AppModule::class,
            NetworkModule::class,
            InjectionModule::class,
            ViewModelsModule::class,
            WorkersModule::class,
            WlProvidersModule::class,
            StatisticsManagersModule::class
        ]
)
@Singleton
interface AppComponent : ActivitiesComponent, PresentersComponent, FragmentsComponent, AndroidInjector<VhpApplication> {

    /**
     * Provision properties let code that is created outside Dagger pull these shared instances
     * straight from the graph.
     */
    val preferenceProvider: PreferenceProvider
    val apiService: ApiService
    val sandboxApiService: SandboxApiService
    val serverManager: ServerManager
    val requestExecutor: RequestExecutor
    val tokenService: GetTokenService
    val logoutService: LogoutService
    val forceUpdateManager: ForceUpdateManager
    val jsonMapper: JsonMapper
    val pedometerDatabase: PedometerDatabase
    val pedometerDataManager: PedometerDataManager
    val accountRepository: AccountRepository
    val timeZoneSynchronizator: TimeZoneSynchronizator

    fun inject(glideModule: GlideModule)

    /**
     * AppModule has no default constructor, so Dagger cannot create it. Leaving out appModule()
     * makes build() throw. NetworkModule has a no-arg constructor, so Dagger can create it when
     * networkModule() is skipped.
     */
    @Component.Builder
    interface Builder {

        // Binds VhpApplication as an injectable type of its own, separate from the plain
        // Application binding that AppModule provides.
        @BindsInstance
        fun application(application: VhpApplication): Builder

        fun appModule(appModule: AppModule): Builder

        fun networkModule(networkModule: NetworkModule): Builder

        fun build(): AppComponent
    }
}
