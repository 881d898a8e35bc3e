/*
 * Builds and shows the app's confirmation, info, progress and warning dialogs so that screens
 * don't assemble them themselves. Most helpers configure an AppointmentDialog through its Builder,
 * attach a SimpleDialogListener (subclassed when a button must run caller code) and show it on the
 * given FragmentManager with a null tag. The short notices in informUser use
 * AutoClosableDialogFragment instead. The progress, Twilio and file-opening dialogs use a plain
 * AlertDialog tied to a Context. The object keeps no state, so each call creates and shows a new
 * dialog.
 */
package com.cyvarel.ngbt.android.app.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.AutoClosableDialogFragment
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils
import com.thefinestartist.utils.content.ContextUtil
import kotlin.system.exitProcess

object DialogUtils {
    @JvmStatic
    fun informUser(fragmentManager: FragmentManager, message: String, autoClosingDelay: Long) {
        // Passes a null title, so the notice has only a message. For example, informUser(fm,
        // "Saved", 1500) shows "Saved" untitled with a delay of 1500.
        informUser(fragmentManager, null, message, autoClosingDelay)
    }

    @JvmStatic
    fun informUser(fragmentManager: FragmentManager, title: String, message: String) {
        // Passes a delay of 0, which the private overload treats as "no auto-close" and makes the
        // dialog closable after collapse instead.
        informUser(fragmentManager, title, message, 0)
    }

    @JvmStatic
    private fun informUser(
        fragmentManager: FragmentManager,
        title: String?,
        message: String,
        autoClosingDelay: Long
    ) {
        val dialog = AutoClosableDialogFragment.newInstance(title, message)
        dialog.setAutoClosingDelay(autoClosingDelay)
        // Only a zero delay sets isClosableAfterCollapse; a non-zero delay leaves that flag at the
        // fragment's default.
        if (autoClosingDelay == 0L) {
            dialog.isClosableAfterCollapse = true
        }
        dialog.dialogListener = SimpleDialogListener()
        dialog.show(fragmentManager, null)
    }

    @JvmStatic
    fun showLogoutDialog(fragmentManager: FragmentManager, logoutable: Logoutable?) {
        val logoutDialog = AppointmentDialog.Builder()
            .setMessageRes(R.string.logout_confirm)
            .hideTitle(true)
            .setClosableAfterCollapse(true)
            .setTouchableOutside(false)
            .setListener(object : SimpleDialogListener() {
                // Dismisses before calling logout. A null logoutable makes the positive button
                // only close the dialog.
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    logoutable?.logout()
                }
            })
            .create()
        logoutDialog.show(fragmentManager, null)
    }

    @JvmStatic
    fun showComingSoonDialog(fragmentManager: FragmentManager, messageRes: Int) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.popup_title_coming_soon)
            .setMessageRes(messageRes)
            .setCancelable(true)
            .setClosableAfterCollapse(true)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .setListener(SimpleDialogListener())
            .create()
            .show(fragmentManager, null)
    }

    /**
     * Returns the builder without create() or a listener, so the caller must add its own update
     * handler and then create and show the dialog. Cancel and outside touch are both disabled
     * here.
     */
    @JvmStatic
    fun getForceUpdateDialogBuilder(
        context: Context,
        version: String?
    ): AppointmentDialog.Builder {
        // The application title and version are format arguments for message_update; version is
        // passed on as given, null included.
        val appTitle = context.getString(R.string.application_title)
        return AppointmentDialog.Builder()
            .setTitleRes(R.string.title_force_update)
            .setMessage(context.getString(R.string.message_update, appTitle, version))
            .setPositiveButtonNameRes(R.string.update)
            .setCancelable(false)
            .setClosableAfterCollapse(true)
            .setTouchableOutside(false)
    }

    /**
     * The caller owns showing and dismissing the returned dialog, and it can't be cancelled by the
     * user.
     */
    @JvmStatic
    fun getProgressDialogWithMessage(context: Context, message: String? = String.EMPTY): AlertDialog {
        val layout = LayoutInflater
            .from(context)
            .inflate(R.layout.progress_dialog_layout, null)
        // The message TextView is changed only for a non-null, non-empty message. Otherwise it
        // keeps the visibility set in progress_dialog_layout.
        if (!message.isNullOrEmpty()) {
            // The !! throws if the inflated layout has no view with id message.
            layout.findViewById<TextView>(R.id.message)!!.apply {
                visibility = View.VISIBLE
                text = message
            }
        }
        return AlertDialog.Builder(context, R.style.Theme_AppCompat_Dialog)
            .setView(layout)
            .setCancelable(false)
            .create()
    }

    @JvmStatic
    fun showDataChangedDialog(activity: FragmentActivity) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.account_save_changes_confirmation_title)
            .setMessageRes(R.string.account_save_changes_confirmation_message)
            .setPositiveButtonNameRes(R.string.ok)
            .setNegativeButtonNameRes(R.string.cancel)
            .setTouchableOutside(false)
            .setListener(object : SimpleDialogListener() {
                // Confirming finishes the whole activity, discarding the edits. Cancel falls
                // through to SimpleDialogListener's default handling.
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    activity.finish()
                }
            })
            .create()
            .show(activity.supportFragmentManager, null)
    }

    /**
     * "No" is set as the neutral button, not the negative one, so the caller's listener must
     * handle the neutral click for the refusal.
     */
    @JvmStatic
    fun showDeleteItemDialog(fragmentManager: FragmentManager, listener: BaseDialogFragment.BaseDialogListener) {
        AppointmentDialog.Builder()
            .hideTitle(true)
            .setMessageRes(R.string.sure_delete_item)
            .setPositiveButtonNameRes(R.string.yes_all_caps)
            .setNeutralButtonNameRes(R.string.no_all_caps)
            .setClosableAfterCollapse(true)
            .setListener(listener)
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showDeleteDocumentDialog(fragmentManager: FragmentManager, listener: BaseDialogFragment.BaseDialogListener) {
        // Same layout as showDeleteItemDialog, with the delete/cancel texts. The cancel text again
        // sits on the neutral button.
        AppointmentDialog.Builder()
            .hideTitle(true)
            .setMessageRes(R.string.document_delete_dialog)
            .setPositiveButtonNameRes(R.string.delete_all_caps)
            .setNeutralButtonNameRes(R.string.cancel_all_caps)
            .setClosableAfterCollapse(true)
            .setListener(listener)
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showTwilioDisabledDialog(context: Context) {
        // Both strings are resolved through ContextUtil rather than the context argument, which is
        // used only to host the AlertDialog.
        val message = ContextUtil.getString(
            R.string.settings_twilio_is_disabled,
            ContextUtil.getString(R.string.application_title)
        )
        AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setMessage(message)
            .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    @JvmStatic
    fun showDeleteFromFavoriteDialog(
        messageRes: Int,
        fragmentManager: FragmentManager,
        onPositiveAction: () -> Unit
    ) {
        // Only the positive button has custom handling: it dismisses the dialog, then runs
        // onPositiveAction.
        AppointmentDialog.Builder()
            .setMessageRes(messageRes)
            .hideTitle(true)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dialog.dismiss()
                    onPositiveAction()
                }
            })
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showModulifeGoalsNotFoundDialog(fragmentManager: FragmentManager) {
        AppointmentDialog.Builder()
            .setMessageRes(R.string.modulife_goals_not_found)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .setClosableAfterCollapse(true)
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showOfferToTakeSurveyDialog(
        fragmentManager: FragmentManager,
        positiveAction: () -> Unit,
        neutralAction: () -> Unit
    ) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.lets_personalize_header)
            .setMessageRes(R.string.lets_personalize_message)
            .setClosableAfterCollapse(true)
            .setPositiveButtonNameRes(R.string.get_started)
            .headerCrossButtonVisible(true)
            .hideNegative(true)
            .setCancelable(false)
            .setListener(object : SimpleDialogListener() {
                // super runs before each action, so SimpleDialogListener's default handling
                // happens first. The header cross button is shown and cancelling is disabled,
                // which makes the buttons the only ways out.
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    positiveAction()
                }

                // The neutral click runs neutralAction.
                override fun onDialogNeutralClick(dialog: DialogFragment) {
                    super.onDialogNeutralClick(dialog)
                    neutralAction()
                }
            })
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showStartPedometerServiceDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        // With a null activity both strings are null, so the dialog gets a null message.
        val noneSource = activity?.getString(R.string.steps_source_type_none)
        val message = activity?.getString(R.string.start_pedometer_question_message, noneSource)

        AppointmentDialog.Builder()
            .setTitleRes(R.string.info_title)
            .setMessage(message)
            .setMessageHtml(true)
            .setClosableAfterCollapse(true)
            .setPositiveButtonNameRes(R.string.yes_all_caps)
            .setNegativeButtonNameRes(R.string.no_all_caps)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    // positiveAction is not called here; it is passed to
                    // PermissionUtils.checkPedometerPermissions as a callback. The dialog is
                    // dismissed right after the check starts.
                    PermissionUtils.checkPedometerPermissions(activity) { positiveAction() }
                    dialog.dismiss()
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    negativeAction()
                    dialog.dismiss()
                }

                // The neutral click goes through the negative handler, so it also runs
                // negativeAction and dismisses.
                override fun onDialogNeutralClick(dialog: DialogFragment) =
                    onDialogNegativeClick(dialog)
            })
            .create()
            .show(fragmentManager, null)
    }

    @JvmStatic
    fun showAlertNotFoundActivityForFile(context: Context, searchAppAction: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        // The positive button runs searchAppAction before dismissing; cancel only dismisses.
        builder.setMessage(R.string.open_file_error)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.search_app) { dialog, _ ->
                searchAppAction(); dialog.dismiss()
            }
            .show()
    }

    @JvmStatic
    fun showRenewSuccessDialog(fragmentManager: FragmentManager) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.renew_package)
            .setMessageRes(R.string.package_renew_success_message)
            .setClosableAfterCollapse(true)
            .hideNegative(true)
            .setPositiveButtonNameRes(R.string.ok)
            .create()
            .show(fragmentManager, null)
    }

    /**
     * The negative button both finishes the activity and ends the process with exitProcess(0). The
     * positive button runs action after the default handling.
     */
    fun showDeviceIsRootedDialog(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        action: () -> Unit
    ) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.warning)
            .setMessage(activity.getString(R.string.dialog_rooted_device_text))
            .setMessageHtml(true)
            .setTouchableOutside(false)
            .setListener(object : SimpleDialogListener() {

                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    action()
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    super.onDialogNegativeClick(dialog)
                    activity.finish()
                    // Terminates the process right after finish(), so nothing after this line
                    // runs.
                    exitProcess(0)
                }
            })
            .setPositiveButtonNameRes(R.string.ssl_dialog_continue)
            .setNegativeButtonNameRes(R.string.dialog_rooted_device_negative_button_text)
            .create()
            .show(fragmentManager, null)
    }

    /**
     * The activity may be null and is passed on unchanged to navigateToHealthBackground. "Not now"
     * keeps the default listener behaviour.
     */
    fun showGoFurtherPopup(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        navigator: Navigator
    ) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.welcome_popup_header)
            .setMessageRes(R.string.popup_go_further_health_background)
            .setNegativeButtonNameRes(R.string.not_now)
            .setPositiveButtonNameRes(R.string.get_started)
            .setCancelable(false)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    navigator.navigateToHealthBackground(activity)
                }
            })
            .create()
            .show(fragmentManager, null)
    }

    /**
     * Shows a single "got it" button; no listener is set.
     */
    fun showUnsupportedBluetoothDialog(fragmentManager: FragmentManager) {
        AppointmentDialog.Builder()
            .setMessageRes(R.string.unsupported_bluetooth_message)
            .setPositiveButtonNameRes(R.string.got_it)
            .hideNegative(true)
            .setClosableAfterCollapse(true)
            .create()
            .show(fragmentManager, null)
    }
}
