/*
 * Shows the splash layout and, after a fixed delay on the main looper, decides where the user
 * goes. Meanwhile onStart starts a Branch session with the launching intent's data. When the delay
 * ends, the latest Branch referring params fill settings with a recipe, PDF and video id and with
 * redirect flags. An authorized user on a device RootBeer does not flag as rooted goes to the
 * overview. Anyone else has their preferences cleared and goes to registration or login. The
 * delayed runnable is cancelled on back press and destroy, so no navigation starts after leaving.
 */
package com.cyvarel.ngbt.android.app.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.utils.CrashlyticsReportCustomizationUtils
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import com.scottyab.rootbeer.RootBeer
import io.branch.referral.Branch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    companion object {
        private const val BRANCH_TAG = "BRANCH_SDK"
        /**
         * Two seconds, that is 2000 ms, before the routing runnable runs.
         */
        private val SPLASH_SLEEP = TimeUnit.SECONDS.toMillis(2)
    }

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var settings: SettingsPreference

    private val handler = Handler(Looper.getMainLooper())
    /**
     * finish() comes after navigation, so the splash does not stay under the next screen.
     */
    private val handleAuthStatusRunnable = Runnable {
        handleAuthStatus()
        finish()
    }


    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.postDelayed(handleAuthStatusRunnable, SPLASH_SLEEP)
    }

    override fun onDestroy() {
        // The handler uses the main looper, so without this the runnable could still fire and
        // navigate from a destroyed activity.
        handler.removeCallbacks(handleAuthStatusRunnable)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handler.removeCallbacks(handleAuthStatusRunnable)
    }

    override fun onStart() {
        super.onStart()
        initBranch()
    }

    private fun initBranch() {
        // The callback only logs. Routing later reads Branch.getInstance().latestReferringParams
        // instead of these parameters. The intent's data may be null.
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (error == null) {
                LogUtils.i(BRANCH_TAG, referringParams.toString())
            } else {
                LogUtils.i(BRANCH_TAG, error.message)
            }
        }.withData(this.intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of this.intent, such as the steps extra, see
        // the newest one.
        setIntent(intent)
    }

    private fun handleAuthStatus() {
        // These values are written before the branch below, on every path.
        saveRecipeId()
        saveRedirectToSteps()
        saveRedirectToMessenger()
        saveRedirectToPdfFile()
        saveRedirectToVideoFile()
        val rooted = RootBeer(this@SplashActivity).isRooted
        // Both must hold. A rooted device takes the else path even with an authorized account, and
        // the rooted flag is passed on to login.
        if (accountRepository.isUserAuthorized && !rooted) {
            CrashlyticsReportCustomizationUtils.addUserIdToCrashlytics(accountRepository.email)
            showOverview()
        } else {
            settings.clearPreferences()
            // optString gives "" for a missing key, so a link without security_code leads to
            // showLogin.
            val securityCode = Branch.getInstance().latestReferringParams.optString("security_code")
            if (securityCode.isNullOrEmpty()) {
                showLogin(rooted)
            } else {
                showRegistrationStep1(securityCode)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash
    }

    private fun showOverview() {
        navigator.navigateToOverview(this)
    }

    private fun showRegistrationStep1(securityCode: String) {
        navigator.navigateRegistrationStep1(this, securityCode)
    }

    private fun showLogin(rootAccess: Boolean) {
        navigator.navigateToLogin(this, rootAccess)
    }

    private fun saveRecipeId() {
        // With no recipe_id in the link, an empty string is stored. The PDF and video ids below
        // work the same way.
        val recipeId = Branch.getInstance().latestReferringParams.optString("recipe_id")
        settings.setRecipeId(recipeId)
    }

    private fun saveRedirectToSteps() {
        // Only ever sets the flag to true, so an earlier true value is never reset here.
        if (isIntentHasStepsRedirect() || isBranchLinkHasStepsRedirect()) {
            settings.setNeedRedirectToSteps(true)
        }
    }

    private fun saveRedirectToMessenger() {
        if (isBranchLinkHasMessengerValue()) {
            settings.setNeedRedirectToMessenger(true)
        }
    }

    private fun saveRedirectToPdfFile() {
        val pdfID = Branch.getInstance().latestReferringParams.optString("pdf_id")
        settings.setPdfId(pdfID)
    }

    private fun saveRedirectToVideoFile() {
        val videoID = Branch.getInstance().latestReferringParams.optString("video_id")
        settings.setVideoFileId(videoID)
    }

    private fun isIntentHasStepsRedirect(): Boolean {
        // Returns false when the extra is absent.
        return this.intent.getBooleanExtra("REDIRECT_TO_STEPS", false)
    }

    private fun isBranchLinkHasStepsRedirect(): Boolean {
        // The backslash escapes the dollar sign, so the key read is literally $desktop_url. A
        // value ending in Client/MySteps returns true.
        val desktopUrl = Branch.getInstance().latestReferringParams.optString("\$desktop_url")
        return !desktopUrl.isNullOrEmpty() && desktopUrl.endsWith("Client/MySteps")
    }

    private fun isBranchLinkHasMessengerValue(): Boolean {
        val dialogId = Branch.getInstance().latestReferringParams.optString("DialogId")
        val isGroupEmail = Branch.getInstance().latestReferringParams.optString("IsGroupEmail")
        // Both keys are needed. A link with DialogId but no IsGroupEmail returns false.
        return !dialogId.isNullOrEmpty() && !isGroupEmail.isNullOrEmpty()
    }
}
