/*
 * Hosts MyzoneLoginFragment. getIntent builds the launch intent through IntentUtil with an empty
 * argument bundle, and the toolbar shows the my-zone title string.
 */
package com.cyvarel.ngbt.android.app.myzone.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyzoneLoginActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, MyzoneLoginActivity::class.java, MyzoneLoginFragment::class.java, Bundle.EMPTY)
        }
    }

    @StringRes
    override fun getToolbarTitleRes(): Int = R.string.my_zone_title
}
