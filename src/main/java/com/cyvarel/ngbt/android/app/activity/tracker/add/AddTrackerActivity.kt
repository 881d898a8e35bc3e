package com.cyvarel.ngbt.android.app.activity.tracker.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.activity.tracker.model.ActivityItemViewModel
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.dialog.ActivityIntensityInfoDialog
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import kotlin.jvm.JvmStatic

/**
 * Contract with AddTracker screen container:
 *
 * In order to add a new activity to the user's activity log, no argument should be passed to this
 * class.
 *
 * In order to edit an existing activity in the user's activity log, the fragment bundled should
 * contains a [ActivityItemViewModel] which can be retrieved from the id [LOGGED_ACTIVITY_EXTRA]
 */
class AddTrackerActivity : BaseActivity() {

    /**
     * Keys and factories used by callers to open this screen; the hosted fragment is always
     * AddActivityFragment.
     */
    companion object {
        /**
         * Bundle key under which the edit intent stores the serialized ActivityItemViewModel.
         */
        const val LOGGED_ACTIVITY_EXTRA = "LOGGED_ACTIVITY_EXTRA"

        @JvmStatic
        fun getAddActivityIntent(context: Context): Intent =
            IntentUtil.getIntent(context, AddTrackerActivity::class.java, AddActivityFragment::class.java)

        /**
         * Builds the edit intent: same fragment as the add intent, with the logged activity passed
         * as a Serializable argument under LOGGED_ACTIVITY_EXTRA.
         */
        @JvmStatic
        fun getEditActivityIntent(context: Context, viewModel: ActivityItemViewModel): Intent {
            val bundle = Bundle()
            bundle.putSerializable(LOGGED_ACTIVITY_EXTRA, viewModel)

            return IntentUtil.getIntent(context, AddTrackerActivity::class.java, AddActivityFragment::class.java, bundle)
        }
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.activity_tracker_add
    }

    override fun getOptionsMenuRes(): Int {
        return R.menu.menu_info
    }

    /**
     * The info item opens the intensity help dialog and consumes the event; every other item falls
     * through to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.info) {
            showIntensityInfoDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showIntensityInfoDialog() {
        val dialog = ActivityIntensityInfoDialog()
        // No tag is given, so repeated taps may stack several dialog instances.
        dialog.show(supportFragmentManager, null)
    }
}
