/*
 * Adds levers and a tip of the day to the base overview parsing. Each is the first matching item
 * of the same response list, or null when none is found.
 */
package com.cyvarel.ngbt.android.app.network.response.data.overview

import com.cyvarel.ngbt.android.app.network.entity.TipOfTheDayEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverEntity

class FertilligenceOverviewResponseData(responseData: List<Any>?) : BaseOverviewResponseData(responseData) {

    val levers: List<LeverEntity>?
    val tipOfTheDay: TipOfTheDayEntity?

    init {
        levers = (responseData?.firstOrNull { it is List<*> && it.firstOrNull() is LeverEntity}) as List<LeverEntity>?
        tipOfTheDay = responseData?.firstOrNull { it is TipOfTheDayEntity } as TipOfTheDayEntity?
    }

}
