/*
 * Hosts the hydration screen. Two static factories build intents through IntentUtil that pair this
 * activity with HydrationFragment; one adds no extras, and the other carries a fluid entity in a
 * bundle.
 */
package com.cyvarel.ngbt.android.app.diary.hydration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.network.entity.FluidEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

/**
 * A simple [BaseActivity] subclass.
 *
 */
class HydrationActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int {
        return R.string.add_hydration_title
    }


    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, HydrationActivity::class.java, HydrationFragment::class.java)
        }

        @JvmStatic
        fun getIntent(context: Context, entity: FluidEntity): Intent {
            val bundle = Bundle()
            // putSerializable requires FluidEntity to be Serializable. Any code reading it back
            // must use this exact key string.
            bundle.putSerializable("FLUID_ENTITY_EXTRA_KEY", entity)
            return IntentUtil.getIntent(context, HydrationActivity::class.java, HydrationFragment::class.java, bundle)
        }
    }
}
