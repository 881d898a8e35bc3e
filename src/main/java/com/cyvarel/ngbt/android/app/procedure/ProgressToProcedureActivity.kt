package com.cyvarel.ngbt.android.app.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.MenuRes
import androidx.annotation.StringRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

/**
 * Hosts ProgressToProcedureFragment, which is passed through IntentUtil with an empty argument
 * bundle.
 */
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

    override val optionsMenuRes: Int
        /**
         * An empty menu here, because the fragment inflates its own info menu.
         */
        @MenuRes get() = R.menu.menu_empty

    override val toolbarTitleRes: Int
        /**
         * The fragment sets the same title again in initToolbar.
         */
        @StringRes get() = R.string.progress_to_procedure
}
