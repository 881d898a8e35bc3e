/*
 * Hosts the overview screen, which shows either the overview fragment or an access-denied fragment
 * that replaces it. A boolean flag records which one is current. The flag picks the presenter that
 * handles logout requests and decides whether the instruction menu item may be visible. The flag
 * and the access-denied fragment are saved and restored when the activity is recreated. Each start
 * runs a force-update check, which can log out through the current presenter.
 */
package com.cyvarel.ngbt.android.app.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.extensions.setToolbarBackButtonEnabled
import com.cyvarel.ngbt.android.app.force.update.ForceUpdateManager
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.overview.accessdenied.AccessDeniedFragment
import com.cyvarel.ngbt.android.app.overview.fertilligence.FertilligenceOverviewFragment
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import javax.inject.Inject

class OverviewActivity : BaseActivity(), Logoutable {
    /**
     * Set from mainFragment in restoreFragments. Only its presenter is used, and only when that
     * presenter implements Logoutable.
     */
    private var overviewFragment: BaseLceFragment<*, *, *, *>? = null
    private var accessDeniedFragment: AccessDeniedFragment? = null

    /**
     * Starts true. showAccessDeniedFragment sets it false and back navigation sets it true again.
     * It is persisted under CURRENT_FRAGMENT_KEY.
     */
    private var isCurrentFragmentOverview = true

    /**
     * Re-read each time the menu is prepared, so it stays null until the options menu is first
     * built.
     */
    private var instructionButton: MenuItem? = null

    @Inject
    lateinit var settings: SettingsPreference

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var forceUpdateManager: ForceUpdateManager

    /**
     * When the matching fragment or presenter is missing, this is null and every logout call made
     * through it does nothing.
     */
    private val currentLogoutable: Logoutable?
        get() = if (isCurrentFragmentOverview) {
            overviewFragment?.presenter as? Logoutable
        } else {
            accessDeniedFragment?.presenter
        }

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags are cleared each time this screen is created.
        settings.setInRegistration(false)
        settings.setInSettings(false)

        restoreFragments(savedInstanceState)
        setToolbarBackButtonEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        accessDeniedFragment?.let {
            // Saved only when an access-denied fragment exists. restoreFragments reads it back
            // under the same key.
            supportFragmentManager.putFragment(outState,
                ACCESS_DENIED_FRAGMENT_KEY,
                it)
        }
        outState.putBoolean(CURRENT_FRAGMENT_KEY, isCurrentFragmentOverview)
    }

    override fun onStart() {
        super.onStart()
        // The callback resolves currentLogoutable when it fires, so it logs out through whichever
        // fragment is current at that moment.
        forceUpdateManager.checkForceUpdate(this) {
            currentLogoutable?.logout()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reset on every pause, before the check in the next onStart.
        settings.setEasyForceUpdateShown(false)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        instructionButton = menu.findItem(R.id.openInstruction)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> showLogoutDialog()
            R.id.openInstruction -> navigator.navigateToVideoInstruction(this)

        }
        // Always defers to super, even for items already handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Treats any back press as a return to the overview, so the flag becomes true, the menu is
        // rebuilt and the access-denied reference is dropped.
        invalidateMenuButtons(true)
        accessDeniedFragment = null
    }

    override fun logout() {
        currentLogoutable?.logout()
    }

    override fun getOptionsMenuRes() = R.menu.menu_overview
    override fun getToolbarTitleRes() = R.string.overview_title

    fun setInstructionButtonVisibility(isVisible: Boolean) {
        // Stays hidden while the access-denied fragment is current, whatever value is requested.
        instructionButton?.isVisible = isCurrentFragmentOverview && isVisible
    }

    fun showAccessDeniedFragment() {
        AccessDeniedFragment().apply {
            accessDeniedFragment = this
            replaceFragment(this, true)
        }
        // Flips the flag to false and rebuilds the menu, which hides the instruction button
        // through setInstructionButtonVisibility's check.
        invalidateMenuButtons(false)
    }

    private fun restoreFragments(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // On a fresh launch the bundle is null, so the defaults remain: overview current and
            // no access-denied fragment.
            accessDeniedFragment = supportFragmentManager.getFragment(it, ACCESS_DENIED_FRAGMENT_KEY) as? AccessDeniedFragment
            isCurrentFragmentOverview = it.getBoolean(CURRENT_FRAGMENT_KEY)
        }
        overviewFragment = mainFragment as? BaseLceFragment<*, *, *, *>
    }

    private fun showLogoutDialog() {
        DialogUtils.showLogoutDialog(supportFragmentManager, this)
    }

    private fun invalidateMenuButtons(isCurrentFragmentOverview: Boolean) {
        this.isCurrentFragmentOverview = isCurrentFragmentOverview
        // Rebuilding the menu runs onPrepareOptionsMenu again, which refreshes instructionButton.
        invalidateOptionsMenu()
    }

    companion object {

        private const val ACCESS_DENIED_FRAGMENT_KEY = "ACCESS_DENIED_FRAGMENT_KEY"
        private const val CURRENT_FRAGMENT_KEY = "CURRENT_FRAGMENT_KEY"

        @JvmStatic
        fun getIntent(context: Context): Intent {
            // The hosted overview fragment depends on the white-label flavor.
            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance of this
            // activity in the task.
            val fragment = if (WhiteLabelUtils.isFertilligence())
                FertilligenceOverviewFragment::class.java
            else
                OverviewFragment::class.java

            return IntentUtil.getIntent(context, OverviewActivity::class.java, fragment)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
