/*
 * Lets an implementing type supply a default icon plus optional US and Brazilian variants, and
 * picks one by the account country in the application's patient settings. A variant id of 0 means
 * there is no variant, so the default is used.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.network.entity.Country

interface ModulifeIcon {
    val iconResId: Int
    val usIconResId: Int
    val ptBrIconResId: Int

    fun getIconResId(context: Context): Int {
        if (usIconResId != 0) {
            if (getAccountCountry(context)?.key == "UnitedStates") {
                return usIconResId
            }
        }

        if (ptBrIconResId != 0) {
            if (getAccountCountry(context)?.key == "Brazil") {
                return ptBrIconResId
            }
        }

        return iconResId
    }

    private fun getAccountCountry(context: Context): Country? {
        val appContext = context.applicationContext
        // Any other application class, or a null anywhere in the settings chain, gives null, and
        // then the default icon wins.
        if (appContext is VhpApplication) {
            return appContext
                    .preferenceProvider
                    ?.patientSettings
                    ?.settings
                    ?.country
        }

        return null
    }
}
