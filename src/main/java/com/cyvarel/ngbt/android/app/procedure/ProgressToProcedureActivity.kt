/*
 * Hosts ProgressToProcedureFragment. The intent is built by IntentUtil from this activity class,
 * the fragment class and an empty bundle. The activity itself only supplies the menu and toolbar
 * title resources.
 */
package com.cyvarel.ngbt.android.app.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.MenuRes
import androidx.annotation.StringRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class ProgressToProcedureActivity : BaseActivity() {
    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent = IntentUtil.getIntent(
            context,
            ProgressToProcedureActivity::class.java,
            ProgressToProcedureFragment::class.java,
            Bundle.EMPTY
        )
    }

    /**
     * The fragment inflates its own info menu, so the activity contributes only this one.
     */
    @MenuRes
    override fun getOptionsMenuRes(): Int =
        R.menu.menu_empty

    @StringRes
    override fun getToolbarTitleRes(): Int =
        R.string.progress_to_procedure
}
