package com.cyvarel.ngbt.android.app.overview.fertilligence.adapter

import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType

/**
 * A tap on a lever of the dashboard.
 */
interface LeverClickListener {

    /**
     * Gets only the lever's type, not its page or position.
     */
    fun onLeverClicked(leverType: LeverType)
}
