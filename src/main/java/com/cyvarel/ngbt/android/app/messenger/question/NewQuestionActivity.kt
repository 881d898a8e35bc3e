/*
 * Hosts the new question screen. It supplies the toolbar title and builds the launch intent that
 * pairs this activity with NewQuestionFragment through IntentUtil.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class NewQuestionActivity : BaseActivity() {
    @StringRes
    override fun getToolbarTitleRes(): Int = R.string.new_question_toolbar_title

    /**
     * Returning true asks the base activity to pass activity results on to its child fragments.
     */
    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            // Bundle.EMPTY is the shared empty bundle, since this screen takes no arguments.
            val bundle = Bundle.EMPTY
            return IntentUtil.getIntent(context, NewQuestionActivity::class.java, NewQuestionFragment::class.java, bundle)
        }
    }
}
