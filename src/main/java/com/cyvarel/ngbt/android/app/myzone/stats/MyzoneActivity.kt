/*
 * Hosts the my zone screen as a BaseActivity with a fixed toolbar title; its launch intent is
 * built by IntentUtil from this activity class together with MyzoneParentFragment.
 */
package com.cyvarel.ngbt.android.app.myzone.stats

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyzoneActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int {
        return R.string.my_zone_title
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, MyzoneActivity::class.java, MyzoneParentFragment::class.java)
        }
    }

}
