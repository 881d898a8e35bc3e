/*
 * Gives the wellness personality menu screen its toolbar title and builds the intent that opens
 * it, with the menu fragment as the hosted content.
 */
package com.cyvarel.ngbt.android.app.wellness.personality.menu

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class WellnessPersonalityMenuActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int {
        return R.string.my_wellness_personality
    }

    companion object {

        /**
         * The intent carries no extras, so the menu fragment starts with only what it loads
         * itself.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, WellnessPersonalityMenuActivity::class.java
                    , WellnessPersonalityMenuFragment::class.java
            )
        }
    }
}
