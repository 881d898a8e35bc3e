package com.cyvarel.ngbt.android.app.appointment.scheduler.step2

import com.cyvarel.ngbt.android.app.network.entity.ConsultantEntity
import com.cyvarel.ngbt.android.app.settings.LanguageSpinnerItem

/**
 * The choices of step 2, reported by its view holder.
 */
interface Step2CreateEventView {
    /**
     * Passes the spinner item as it was chosen, not a bare Language value.
     */
    fun onLanguageChanged(languageItem: LanguageSpinnerItem)
    fun onConsultantChanged(consultant: ConsultantEntity)
}
