/*
 * Pairs title and icon resources with an optional navigation action.
 */
package com.cyvarel.ngbt.android.app.levers.tracking.navigation

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.navigation.Navigation
import com.cyvarel.ngbt.android.app.navigation.Navigator

data class LeverTrackingNavigationModel(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, val navigation: ((Activity, Navigator) -> Unit)?) :
    Navigation {

    override fun navigate(navigator: Navigator, activity: Activity) {
        // A null action makes navigation a no-op; the lambda takes the activity before the
        // navigator, the reverse of this method's order.
        navigation?.invoke(activity, navigator)
    }
}
