/*
 * Hosts the three-step appointment scheduling flow. The activity itself only supplies the cancel
 * menu and the toolbar title. Its companion builds launch intents through IntentUtil that place
 * AppointmentSchedulerParentFragment inside it. The second overload also puts the appointment type
 * and duration type into the fragment's arguments under the fragment's own keys, and the fragment
 * reads them in onCreate.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.utils.IntentUtil

class AppointmentSchedulerActivity: BaseActivity() {

    /**
     * Both the toolbar up arrow and the cancel item close the activity directly, without the
     * RESULT_OK data the fragment sets on a successful booking. Returning true marks those items
     * as handled, and every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home,
            R.id.cancel -> finish()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun getOptionsMenuRes(): Int {
        return R.menu.menu_cancel
    }

    @StringRes
    override fun getToolbarTitleRes(): Int {
        return R.string.appointment_scheduler_title
    }

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, AppointmentSchedulerActivity::class.java,
                AppointmentSchedulerParentFragment::class.java)
        }

        /**
         * The fragment reads both values back with getSerializable and silently ignores a value of
         * any other type.
         */
        @JvmStatic
        fun getIntent(context: Context, appointmentType: AppointmentType, durationType: DurationType): Intent {
            return IntentUtil.getIntent(context, AppointmentSchedulerActivity::class.java,
                AppointmentSchedulerParentFragment::class.java,
                bundleOf(AppointmentSchedulerParentFragment.APPOINTMENT_TYPE to appointmentType,
                    AppointmentSchedulerParentFragment.DURATION_TYPE to durationType))
        }

    }
}
