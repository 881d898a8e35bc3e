/*
 * Hosts HealthBackgroundFragment in a toolbar activity and decides, when the activity is created,
 * whether to show an introductory health-background popup. The popup appears when the launch
 * intent marks it as coming from the overview, or when the stored preference says it has not been
 * shown yet. Showing it saves that flag, so later ordinary launches skip it. Back presses and the
 * return-to-home menu item first go through the fragment's checkSkipQuestionnaire, which receives
 * the default navigation as a callback.
 */
package com.cyvarel.ngbt.android.app.healthbackground

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.dialog.HealthBackgroundDialog
import com.cyvarel.ngbt.android.app.preference.UserPreference
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class HealthBackgroundActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return IntentUtil.getIntent(context, HealthBackgroundActivity::class.java, HealthBackgroundFragment::class.java, Bundle.EMPTY)
        }

        const val IS_FROM_OVERVIEW = "IS_FROM_OVERVIEW"

        @JvmStatic
        fun getIntent(context: Context, isFromOverview: Boolean): Intent {
            val arguments = bundleOf(IS_FROM_OVERVIEW to isFromOverview)

            // The flag goes into both the fragment arguments bundle and the intent extras;
            // onCreate reads only the intent extra.
            return IntentUtil.getIntent(context, HealthBackgroundActivity::class.java, HealthBackgroundFragment::class.java, arguments)
                    .putExtra(IS_FROM_OVERVIEW, isFromOverview)
        }
    }

    /**
     * Filled by injectDependencies through the application component; checkShowingPopup reads and
     * writes the popup-shown flag through it.
     */
    @Inject
    lateinit var userPreference: UserPreference

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // An intent without the extra, such as one built by the single-argument getIntent,
            // counts as false.
            val isFromOverview = getBooleanExtra(IS_FROM_OVERVIEW, false)
            checkShowingPopup(isFromOverview)
        }
    }

    override fun onReturnToHomeOptionItemSelected() {
        val fragment = mainFragment as? HealthBackgroundFragment
        if (fragment != null) {
            // The default navigation runs only if the fragment invokes this callback; when the
            // main fragment is not a HealthBackgroundFragment, it runs immediately instead.
            fragment.checkSkipQuestionnaire {
                super.onReturnToHomeOptionItemSelected()
            }
        } else {
            super.onReturnToHomeOptionItemSelected()
        }
    }

    override fun onBackPressed() {
        val fragment = mainFragment as? HealthBackgroundFragment
        if (fragment != null) {
            fragment.checkSkipQuestionnaire {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun checkShowingPopup(isFromOverview: Boolean) {
        val isAlreadyShown = userPreference.isHealthBackgroundPopupShown()
        // First plain launch: the flag is false, so the popup shows and the flag is saved. Next
        // plain launch: the flag is true and isFromOverview is false, so no popup. Any launch from
        // the overview shows the popup.
        if (isFromOverview || !isAlreadyShown) {
            userPreference.setHealthBackgroundPopupShown(true)
            showHealthBackgroundPopup()
        }
    }

    private fun showHealthBackgroundPopup() {
        // The Fertilligence white label gets a custom dialog with a single Get Started button; all
        // other labels get a plain inform dialog titled with the toolbar title.
        if (WhiteLabelUtils.isFertilligence())
            showFertilligenceHealthBackgroundPopup()
        else
            showPopup()
    }

    private fun showFertilligenceHealthBackgroundPopup() {
        HealthBackgroundDialog.Builder()
                .setImageRes(R.drawable.ic_medicine_cross)
                .setTitleRes(R.string.welcome_popup_header)
                .setMessageRes(R.string.popup_health_background)
                .hideNegative(true)
                .setPositiveButtonNameRes(R.string.get_started)
                .headerCrossButtonVisible(true)
                .create()
                .show(supportFragmentManager, null)
    }

    private fun showPopup() {
        DialogUtils.informUser(supportFragmentManager, toolbarTitle, getString(R.string.popup_health_background))
    }

    override fun getOptionsMenuRes() = R.menu.menu_health_background

    override fun getToolbarTitleRes() = R.string.my_health_background
}
