/*
 * Supplies app-wide bindings backed by the Application passed to its constructor. The same Context
 * feeds the cryptography choice, the Room pedometer database and the account repository. A
 * resource provider is also built from the Application.
 */
package com.cyvarel.ngbt.android.app.di.modules

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.room.Room
import com.cyvarel.ngbt.android.app.DefaultResourceProvider
import com.cyvarel.ngbt.android.app.ResourceProvider
import com.cyvarel.ngbt.android.app.pedometer.database.PedometerDatabase
import com.cyvarel.ngbt.android.app.utils.account.AccountManagerRepository
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography
import com.cyvarel.ngbt.android.app.utils.cryptography.CryptographyPostM
import com.cyvarel.ngbt.android.app.utils.cryptography.CryptographyPreM
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    /**
     * Unscoped, but it always returns the one instance stored in the constructor.
     */
    @Provides fun getApplication(): Application = application

    @Provides fun getContext(): Context = application

    @Provides
    @Singleton
    fun getCryptography(context: Context): Cryptography {
        // Devices on API 23 (M) and above get CryptographyPostM, and older ones get
        // CryptographyPreM. The choice is made once, because this provider is a singleton.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CryptographyPostM(context)
        } else {
            CryptographyPreM(context)
        }
    }

    @Provides
    @Singleton
    fun providesResourceProvider(application: Application): ResourceProvider {
        return DefaultResourceProvider(application)
    }

    /**
     * Opens the database file "vhp-db.db" with the migration from version 1 to 2 registered. The
     * singleton scope keeps one database instance for the whole graph.
     */
    @Provides
    @Singleton
    fun getPedometerDatabase(context: Context): PedometerDatabase =
            Room.databaseBuilder(context, PedometerDatabase::class.java, "vhp-db.db")
                    .addMigrations(PedometerDatabase.MIGRATION1_2).build()

    @Provides
    @Singleton
    fun getAccountRepository(context: Context): AccountRepository = AccountManagerRepository(context)
}
