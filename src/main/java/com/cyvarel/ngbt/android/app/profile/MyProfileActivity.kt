/*
 * Profile menu screen: it sets the toolbar title from a string resource and builds launch intents
 * that pair this activity with MyProfileFragment through IntentUtil.
 */
package com.cyvarel.ngbt.android.app.profile

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyProfileActivity : BaseActivity() {

    override fun getToolbarTitleRes() = R.string.my_profile

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, MyProfileActivity::class.java, MyProfileFragment::class.java)
        }

    }
}
