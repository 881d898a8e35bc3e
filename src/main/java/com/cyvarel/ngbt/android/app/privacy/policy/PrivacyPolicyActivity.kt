package com.cyvarel.ngbt.android.app.privacy.policy

import android.content.Context
import android.content.Intent
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject

/**
 * Hosts the privacy policy; reached from login (signed out) and from the settings (signed in).
 */
class PrivacyPolicyActivity : BaseActivity() {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Decides which policy call the screen makes: only a signed-in user has a token.
     */
    val isUserAuthorized: Boolean
        get() = accountRepository.isUserAuthorized

    override fun injectDependencies() {
        // Must run before isUserAuthorized is read, since the lateinit field throws until it is
        // set.
        VhpApplication.appComponents.inject(this)
    }

    override fun getToolbarTitleRes(): Int = R.string.privacy_policy_title

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(context, PrivacyPolicyActivity::class.java, PrivacyPolicyFragment::class.java)
    }
}
