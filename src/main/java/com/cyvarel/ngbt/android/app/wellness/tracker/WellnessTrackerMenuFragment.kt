/*
 * Shows the wellness tracker tile menu and handles linking a Myzone account. When
 * linkMyzoneAccount is called through WellnessTrackerMenuView, a dialog asks the user to proceed.
 * A positive click starts the Myzone login for a result, and onActivityResult moves on to Myzone
 * once that result comes back OK. The navigator is field-injected in injectDependencies, so it
 * must be set before either navigation path runs.
 */
package com.cyvarel.ngbt.android.app.wellness.tracker

import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

import javax.inject.Inject

class WellnessTrackerMenuFragment : TiledMenuFragment<TileItem, WellnessTrackerMenuView, WellnessTrackerMenuPresenter>(), WellnessTrackerMenuView {

    @Inject
    lateinit var navigator: Navigator

    override fun createPresenter(): WellnessTrackerMenuPresenter = VhpApplication.getAppComponents().presenterWellnessTrackerMenu()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun linkMyzoneAccount() {
        showLinkMyzoneDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the MY_ZONE_LINK_ACCOUNT request code continues to Myzone; other
        // codes and cancelled results leave the menu as it is.
        if (ActivityRequestCode.MY_ZONE_LINK_ACCOUNT.isResultOk(requestCode, resultCode)) {
            navigator.navigateToMyzone(activity)
        }
    }

    private fun showLinkMyzoneDialog() {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.info_title)
            .setMessageRes(R.string.settings_my_zone_link_account_message)
            .setPositiveButtonNameRes(R.string.proceed)
            .setNegativeButtonNameRes(R.string.cancel)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    navigator.navigateToMyzoneLoginActivityForResult(activity)
                }
            })
            .create()
            .show(childFragmentManager, null)
    }
}
