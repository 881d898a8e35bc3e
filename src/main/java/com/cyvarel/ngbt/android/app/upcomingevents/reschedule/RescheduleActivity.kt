/*
 * Hosts the reschedule event screen. getIntent builds the launch intent for this activity with the
 * fragment class and the event packed in a bundle. The activity also provides the toolbar title
 * and a cancel menu.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.reschedule

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class RescheduleActivity : BaseActivity() {
    companion object {

        /**
         * Marked JvmStatic so Java callers can call it without going through the companion object.
         */
        @JvmStatic
        fun getIntent(context: Context, upcomingEventEntity: UpcomingEventEntity): Intent {
            // The entity is stored under "UPCOMING_EVENT_ENTITY_EXTRA_KEY", so the fragment must
            // read it back using the same key.
            return IntentUtil.getIntent(context,
                    RescheduleActivity::class.java,
                    RescheduleEventFragment::class.java,
                    upcomingEventEntity.toBundle("UPCOMING_EVENT_ENTITY_EXTRA_KEY"))
        }
    }
    override fun getToolbarTitleRes(): Int {
        return R.string.reschedule_title
    }

    override fun getOptionsMenuRes(): Int {
        return R.menu.menu_cancel
    }

    /**
     * Cancel behaves the same as pressing back, and returning true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.cancel) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
