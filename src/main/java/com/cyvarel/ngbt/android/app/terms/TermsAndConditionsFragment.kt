/*
 * Shows the terms in a WebView and lets the user agree or decline, both as a registration step and
 * for a signed-in user. The presenter loads the terms and answers through the
 * TermsAndConditionsView callbacks. setData keeps the loaded entity, whose version the agree
 * button sends later. The accept and logout callbacks choose the next screen. Registration mode is
 * read from the arguments, which newRegistrationInstance() sets.
 */
package com.cyvarel.ngbt.android.app.terms

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentTermsAndConditionsLceBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.TermsAndConditionsEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.registration.step4.RegistrationStep4Fragment
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import javax.inject.Inject

/**
 * The terms and conditions with agree and disagree. Agreeing opens the overview, or the next step
 * of the registration; disagreeing asks to sign out.
 */
class TermsAndConditionsFragment :
    BaseLceFragment<LinearLayout, TermsAndConditionsEntity, TermsAndConditionsView, TermsAndConditionsPresenter>(),
    TermsAndConditionsView {

    /**
     * Used to go to the overview after acceptance, or to the login screen after signing out
     * outside the registration.
     */
    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentTermsAndConditionsLceBinding::bind)

    /**
     * Null until setData runs, so a tap on agree before the terms arrive does nothing.
     */
    private var terms: TermsAndConditionsEntity? = null

    /**
     * Read from the arguments on each use; only newRegistrationInstance() puts the key there.
     */
    private val isRegistration: Boolean
        get() = FragmentUtils.getBooleanArg(this, IS_REGISTRATION_EXTRA_KEY)

    override fun getLayoutRes(): Int = R.layout.fragment_terms_and_conditions_lce

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): TermsAndConditionsPresenter =
        VhpApplication.getAppComponents().presenterTermsAndConditions()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.contentView) {
            agreeButton.setOnSingleClickListener {
                // Sends the version of the terms that were shown, so the acceptance refers to that
                // text.
                terms?.let { presenter.acceptTerms(it.version, isRegistration) }
            }
            disagreeButton.setOnSingleClickListener {
                // Declining does not leave the screen by itself. It opens the logout dialog, and
                // the presenter handles the sign out.
                DialogUtils.showLogoutDialog(childFragmentManager, presenter)
            }
        }
        // Loads on every view creation, without the pull-to-refresh indicator.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    override fun setData(data: TermsAndConditionsEntity) {
        terms = data
        // A null htmlContent shows an empty page. With a null base URL, relative links in the HTML
        // have nothing to resolve against.
        binding.contentView.webView.loadDataWithBaseURL(null, data.htmlContent.orEmpty(), MIME_TYPE, ENCODING, null)
    }

    override fun onTermsAccepted() {
        // The result is set before finish(), so the starting activity receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        navigator.navigateToOverview(activity)
        activity?.finish()
    }

    /**
     * Replaces this fragment with step four and passes on the step three answer. If the host is
     * not a BaseActivity, nothing happens.
     */
    override fun onRegistrationTermsAccepted(entity: RegistrationStepThreeEntity) {
        (activity as? BaseActivity)?.replaceFragment(RegistrationStep4Fragment.newInstance(entity), false)
    }

    override fun onLoggedOut() {
        // In the registration, the registration activity closes itself. Anywhere else, the user is
        // sent to the login screen and this activity finishes.
        val registrationActivity = activity as? RegistrationActivity
        if (registrationActivity != null) {
            registrationActivity.closeRegistration()
        } else {
            navigator.navigateToLogin(activity, false)
            activity?.finish()
        }
    }

    /**
     * In the registration the account already exists, so leaving asks to sign out.
     */
    override fun isBackPressedIntercepted(): Boolean {
        // Outside the registration, back behaves as the base class decides.
        if (!isRegistration) return super.isBackPressedIntercepted()
        DialogUtils.showLogoutDialog(childFragmentManager, presenter)
        return true
    }

    companion object {
        private const val IS_REGISTRATION_EXTRA_KEY = "IS_REGISTRATION_EXTRA_KEY"
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"

        /**
         * The terms as the third step of the registration.
         */
        @JvmStatic
        fun newRegistrationInstance() = TermsAndConditionsFragment().apply {
            arguments = true.toBundle(IS_REGISTRATION_EXTRA_KEY)
        }
    }
}
