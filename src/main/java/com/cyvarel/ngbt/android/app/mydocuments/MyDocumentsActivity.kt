/*
 * Screen host for the documents feature: it sets the toolbar title and options menu, and its
 * intent factory opens MyDocumentsFragment inside this activity.
 */
package com.cyvarel.ngbt.android.app.mydocuments

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class MyDocumentsActivity : BaseActivity() {

    override fun getToolbarTitleRes(): Int
        = R.string.my_documents

    override fun getOptionsMenuRes(): Int
        = R.menu.menu_my_documents

    /**
     * Forwards activity results to child fragments, so the fragment can receive the file picked
     * from the document picker.
     */
    override fun shouldCallOnActivityResultInChildFragments(): Boolean = true

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = IntentUtil.getIntent(
            context,
            MyDocumentsActivity::class.java,
            MyDocumentsFragment::class.java
        )
    }
}
