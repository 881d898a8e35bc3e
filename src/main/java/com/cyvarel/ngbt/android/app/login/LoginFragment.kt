/*
 * Wires the login screen's fields and links to the presenter and renders what the presenter
 * reports through the LoginView methods. Sign-in starts from the button or keyboard Go once the
 * form rules pass, or from credentials released by the biometric prompt. Both paths go through
 * login, which clears the old error and hands the credentials to the presenter. The prompt is
 * offered only on first creation, behind a root-risk dialog when the arguments flag the device.
 * Support contacts and links fetched by the presenter open here through system intents.
 */
package com.cyvarel.ngbt.android.app.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.BuildConfig
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentLoginBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnEditorActionListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.invalidwl.InvalidWlFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials
import com.cyvarel.ngbt.android.app.password.forgot.ForgotPasswordFragment
import com.cyvarel.ngbt.android.app.preference.SettingsPreference
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity
import com.cyvarel.ngbt.android.app.server.ServerManager
import com.cyvarel.ngbt.android.app.server.change.ChangeServerActivity
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.biometricauth.BiometricAuthManager
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.EmailValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.NotEmptyValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule
import javax.inject.Inject

/**
 * Email and password login, also with the biometric prompt once a password is stored. From here
 * the user reaches forgot password, support, impressum, privacy policy and the server choice.
 */
class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView, ValidationForm {

    /**
     * Filled when injectDependencies runs the app component's inject; they stay unset until then.
     */
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var settingsPreference: SettingsPreference
    @Inject
    lateinit var serverManager: ServerManager
    @Inject
    lateinit var biometricAuthManager: BiometricAuthManager

    private val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Built on first use, which needs the view binding, so the form must not be validated before
     * the view exists; the email rule comes first, then the non-empty password rule.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(
            EmailValidationRule(binding.loginField),
            NotEmptyValidationRule(binding.passwordField)
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_login

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): LoginPresenter = VhpApplication.getAppComponents().loginPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners, and both before the session message, because the
        // message fills the error view that initViews hides.
        initViews()
        initListeners()

        // A login opened for an ended session tells why the user has to sign in again.
        FragmentUtils.getSerializableArg<Error4xxEntity>(this, LoginActivity.UNAUTHORISED_ERROR_KEY)?.let {
            // This check does not look at savedInstanceState, so after recreation the message is
            // shown again; when the presenter returns null, nothing is shown.
            presenter.onSessionExpired(it)?.let { message -> showLoginError(message) }
        }

        // Only on first creation, so a rotation does not start the biometric prompt or the root
        // dialog again.
        if (savedInstanceState == null) {
            // On a rooted device the user has to accept the risk before signing in.
            if (FragmentUtils.getBooleanArg(this, LoginActivity.IS_DEVICE_ROOTED)) {
                // The prompt starts only from the dialog's accept callback.
                DialogUtils.showDeviceIsRootedDialog(requireActivity(), childFragmentManager) { startBiometricAuth() }
            } else {
                startBiometricAuth()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The server may have been changed on the server screen.
        updateServerInfo()
    }

    private fun initViews() {
        binding.errorView.makeGone()
        binding.version.text = getString(R.string.build_version, BuildConfig.VERSION_NAME)
        // Both fields report each edit to this form, so its rules are checked again while the user
        // types.
        binding.loginField.addTextChangedListener(ValidationFormTextWatcher(this))
        binding.passwordField.addTextChangedListener(ValidationFormTextWatcher(this))
    }

    private fun initListeners() {
        // Keyboard Go on the password field takes the same validated path as the login button.
        binding.passwordField.editText?.setOnEditorActionListener(IME_ACTION_GO) { onLoginClick() }
        binding.loginButton.setOnSingleClickListener { onLoginClick() }
        binding.forgotPasswordLink.setOnSingleClickListener {
            startActivity(IntentUtil.getIntent(requireContext(), BaseActivity::class.java, ForgotPasswordFragment::class.java))
        }
        binding.contactSupport.setOnSingleClickListener { presenter.loadSupportContacts() }
        binding.impressum.setOnSingleClickListener { presenter.loadImpressumLink() }
        binding.privacyPolicy.setOnSingleClickListener {
            startActivity(PrivacyPolicyActivity.getIntent(requireContext()))
        }
        binding.chooseServerButton.setOnSingleClickListener {
            startActivity(ChangeServerActivity.getIntent(requireContext()))
        }
    }

    private fun updateServerInfo() {
        val server = serverManager.getServer()
        binding.serverInfo.text = getString(R.string.login_server_info, server.name, server.getBaseUrl(requireContext()))
    }

    private fun startBiometricAuth() {
        // The callback receives stored credentials. The login field shows their login, the
        // password field stays empty, and sign-in starts at once without the form rules.
        biometricAuthManager.tryToStartAuth(this) { credentials ->
            binding.loginField.setText(credentials.login)
            login(credentials)
        }
    }

    private fun onLoginClick() {
        validateForm {
            // The login is trimmed but the password is sent exactly as typed, so its spaces count.
            login(AuthCredentials(binding.loginField.trimmedText, binding.passwordField.text))
        }
    }

    private fun login(credentials: AuthCredentials) {
        // A previous error is hidden before each new attempt, so only the latest result shows.
        activity?.hideKeyboard()
        binding.errorView.makeGone()
        presenter.login(credentials)
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.loginButton.isEnabled = isFormValid
    }

    override fun showLoginError(message: String?) {
        binding.errorView.text = message
        binding.errorView.makeVisible()
    }

    override fun onLoginSuccess() {
        // Finishing the activity keeps back navigation from the overview out of login.
        navigator.navigateToOverview(activity)
        activity?.finish()
    }

    override fun showInvalidWhiteLabel(userCompanyPrefix: String) {
        startActivity(InvalidWlFragment.getIntent(requireContext(), userCompanyPrefix))
    }

    override fun showSupportContacts(email: String?, phone: String?) {
        // Null or blank values are dropped, and each kept value pairs a label with a mailto or tel
        // URI; with a blank email and a set phone, the list holds only the phone entry.
        val contacts = listOfNotNull(
            email?.takeIf { it.isNotBlank() }?.let { getString(R.string.login_support_email, it) to Uri.parse("mailto:$it") },
            phone?.takeIf { it.isNotBlank() }?.let { getString(R.string.login_support_phone, it) to Uri.parse("tel:$it") }
        )
        // Neither contact is usable, so the common server error is shown instead of an empty
        // dialog.
        if (contacts.isEmpty()) {
            showLoginError(getString(R.string.server_error_common))
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_contact_support)
            .setItems(contacts.map { it.first }.toTypedArray()) { _, which ->
                val uri = contacts[which].second
                // The URI scheme picks the action: tel opens the dialer, and anything else, here
                // mailto, opens a send-to.
                openIntent(Intent(if (uri.scheme == "tel") Intent.ACTION_DIAL else Intent.ACTION_SENDTO, uri))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun openLink(url: String) {
        openIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app for the intent, the failure is only logged and the user sees nothing.
            LogUtils.printStackTrace(e)
        }
    }
}
