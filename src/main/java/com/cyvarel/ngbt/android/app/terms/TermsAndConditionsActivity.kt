/*
 * Hosts the terms-and-conditions screen, with no options menu and a titled toolbar. getIntent
 * builds its launch intent through IntentUtil, passing this activity and the fragment class to
 * show. @JvmStatic lets Java callers call it directly on the class.
 */
package com.cyvarel.ngbt.android.app.terms

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import kotlin.jvm.JvmStatic

class TermsAndConditionsActivity : BaseActivity() {

    override fun getOptionsMenuRes() = 0

    override fun getToolbarTitleRes() = R.string.terms_and_conditions

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, TermsAndConditionsActivity::class.java, TermsAndConditionsFragment::class.java)
        }

    }

}
