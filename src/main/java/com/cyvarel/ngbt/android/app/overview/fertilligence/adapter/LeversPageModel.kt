/*
 * Holds the lever types shown together on one pager page.
 */
package com.cyvarel.ngbt.android.app.overview.fertilligence.adapter

import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType

data class LeversPageModel(
    val leverTypes: MutableList<LeverType> = mutableListOf()
)
