/*
 * Shows the user's scheduled events on top of BaseEventListFragment, which this class supplies
 * with a presenter, an adapter and texts. Row taps arrive through
 * ScheduledEventListItemClickListener: cancel asks for confirmation and then hands the entity and
 * row position to ScheduledEventsPresenter, while edit and join navigate away. Edit or reschedule
 * results and NewClassRegistered events trigger reloadData.
 */
package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.events.NewClassRegistered
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventListFragment
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.adapter.ScheduledEventListItemClickListener
import com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled.adapter.ScheduledEventsListAdapter
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils

class ScheduledEventsListFragment : BaseEventListFragment<ScheduledEventsView, ScheduledEventsPresenter>(), ScheduledEventsView, ScheduledEventListItemClickListener  {
    override val isAllEventsNeeded = false
    override val toolbarTitleRes    = R.string.scheduled_events
    override val emptyListMessageRes = R.string.no_scheduled_events

    override fun createPresenter(): ScheduledEventsPresenter = VhpApplication.getAppComponents().scheduledEventsPresenter()

    override fun injectDependencies() { VhpApplication.getAppComponents().inject(this) }

    /**
     * Passes this fragment as the row listener, which is how onCancelClick, onEditClick and
     * onJoinClick get called.
     */
    override fun createAdapter(): ScheduledEventsListAdapter = ScheduledEventsListAdapter(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Edit and reschedule can both change the shown rows, so either OK result refetches
            // the list.
            ActivityRequestCode.EDIT_APPOINTMENT.isResultOk(requestCode, resultCode) ||
            ActivityRequestCode.RESCHEDULE_EVENT.isResultOk(requestCode, resultCode) -> {
                reloadData()
            }
            ActivityRequestCode.ADD_NEW_APPOINTMENT.isResultOk(requestCode, resultCode) -> {
                // The popup only appears when the returned Intent is present and carries
                // REDIRECT_TO_HEALTH_BACKGROUND set to true; a missing extra defaults to false.
                if (data != null && data.getBooleanExtra("REDIRECT_TO_HEALTH_BACKGROUND", false)) {
                    DialogUtils.showGoFurtherPopup(activity, childFragmentManager, navigator)
                }
            }
        }

    }

    override fun onCancelClick(entity: UpcomingEventEntity, position: Int) {
        // Group is tested before support, so an entity whose type reports both isGroup and
        // isSupport gets the group-class confirmation text.
        val messageRes = when {
            entity.appointmentType.isGroup -> R.string.cancel_group_class_confirm
            entity.appointmentType.isSupport -> R.string.cancel_support_confirm
            else -> R.string.cancel_appointment_confirm
        }
        showCancelAppointmentQuestionDialog(messageRes, entity, position)
    }

    override fun onEditClick(entity: UpcomingEventEntity) {
        // Set before leaving the screen so the flag is already in place when the edit result comes
        // back through onActivityResult.
        isLoadDataAfterOnResult = true
        navigator.navigateToEditAppointmentActivityForResult(activity as Activity, entity)
    }

    override fun onJoinClick(entity: UpcomingEventEntity) {
        navigator.navigateToVideoAppointment(activity as Context, entity)
    }

    /**
     * A class registered elsewhere may change this list, so it is refetched.
     */
    override fun onEvent(eventsRegistered: NewClassRegistered) {
        LogUtils.d("VHP_LOG", "new class registered event")
        reloadData()
    }

    private fun showCancelAppointmentQuestionDialog(messageRes: Int, entity: UpcomingEventEntity, position: Int) {
        AppointmentDialog.Builder()
                .setTitleRes(R.string.warning).setMessageRes(messageRes)
                .setPositiveButtonNameRes(R.string.yes_all_caps)
                .setNeutralButtonNameRes(R.string.no_all_caps)
                .setTouchableOutside(false)
                .setListener(object : SimpleDialogListener() {
                    // Only the positive click is overridden here; the position captured at tap
                    // time travels with the entity so the presenter can tell the view which row to
                    // drop.
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        dialog.dismiss()
                        presenter.cancelGroupClass(entity, position)
                    }
                })
                .create()
                .show(childFragmentManager, null)
    }
}
