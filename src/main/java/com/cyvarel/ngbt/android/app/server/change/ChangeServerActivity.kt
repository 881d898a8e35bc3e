/*
 * Hosts the server choice screen: its intent, built through IntentUtil, names ChangeServerFragment
 * as the content with empty arguments. The activity supplies the toolbar title and 0 as its
 * options menu resource.
 */
package com.cyvarel.ngbt.android.app.server.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class ChangeServerActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {

            return IntentUtil.getIntent(context,
                    ChangeServerActivity::class.java,
                    ChangeServerFragment::class.java, Bundle.EMPTY)
        }
    }

    override fun getToolbarTitleRes(): Int
        = R.string.choose_server

    override fun getOptionsMenuRes(): Int
        = 0
}
