package com.cyvarel.ngbt.android.app.activity.fitbit.today.model.factory

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.network.entity.fitbit.HeartRateEntity
import javax.inject.Inject

/**
 * The heart-rate zones Fitbit reports, from the lowest to the highest, with the name and colour
 * each is shown with.
 */
class HeartRatesConfigProvider @Inject constructor() {

    /**
     * minutes reads one zone from the entity, and null leaves that zone out of the chart. The
     * order of getZoneConfigs is the bar order, left to right.
     */
    class ZoneConfig(
        @StringRes val nameRes: Int,
        @ColorRes val colorRes: Int,
        val minutes: (HeartRateEntity) -> Int?
    )

    /**
     * The custom zone has minutes only when the patient set a custom range.
     */
    fun getZoneConfigs(): List<ZoneConfig> = listOf(
        ZoneConfig(R.string.heart_rate_zone_fat_burn, R.color.heart_rate_zone_fat_burn) { it.fatBurn },
        ZoneConfig(R.string.heart_rate_zone_cardio, R.color.heart_rate_zone_cardio) { it.cardio },
        ZoneConfig(R.string.heart_rate_zone_peak, R.color.heart_rate_zone_peak) { it.peak },
        ZoneConfig(R.string.heart_rate_zone_custom, R.color.heart_rate_zone_custom) { it.custom?.heartRateValue }
    )
}
