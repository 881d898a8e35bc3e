package com.cyvarel.ngbt.android.app.utils

import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity

object ThirdPartyScalesServiceUtils {

    /**
     * Once Fitbit uploads are on, weights come from Fitbit when the patient has not chosen other
     * scales; a chosen scale is kept.
     */
    @JvmStatic
    fun updateSettingsForFitbit(settings: SettingsEntity) {
        // UNDEFINED and NONE both count as no choice; the settings are changed in place.
        if (settings.scalesType == ScalesType.UNDEFINED || settings.scalesType == ScalesType.NONE) {
            settings.scalesType = ScalesType.FITBIT
        }
    }
}
