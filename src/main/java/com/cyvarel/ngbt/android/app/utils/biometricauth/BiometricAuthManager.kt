/*
 * Gates a login shortcut behind a weak-class biometric prompt and, on success, hands the caller
 * the AuthCredentials stored in AccountRepository. tryToStartAuth prompts only when a password is
 * stored and BiometricManager reports BIOMETRIC_SUCCESS. When biometrics are unavailable, a prompt
 * errors, or no credentials are stored, the stored password is cleared, so later calls skip the
 * prompt until a password is saved again. A user cancel sets a flag on this instance that blocks
 * further prompts.
 */
package com.cyvarel.ngbt.android.app.utils.biometricauth

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.network.entity.requestModel.AuthCredentials
import com.cyvarel.ngbt.android.app.utils.account.AccountRepository
import javax.inject.Inject

class BiometricAuthManager @Inject constructor(
  private val context: Context,
  private val accountRepository: AccountRepository,
  private val biometricAuth: BiometricAuth
) {

  /**
   * Set only by onAuthCanceled and never cleared here, so after one cancel tryToStartAuth no
   * longer prompts, though it still clears the password once auth becomes unavailable.
   */
  private var isAuthCanceled = false

  fun tryToStartAuth(fragment: Fragment, successAuthCallback: ((authCredentials: AuthCredentials) -> Unit)) {
    if (canStartAuth()) {
      if (!isAuthCanceled) {
        startAuth(fragment, successAuthCallback)
      }
    } else {
      setAuthUnavailable()
    }
  }

  fun setAuthUnavailable() {
    accountRepository.clearPassword()
  }

  private fun canStartAuth(): Boolean {
    // The password is checked first, so the system biometric query runs only when something is
    // stored.
    return accountRepository.password.isNotEmpty() && isBiometricAuthAvailable()
  }

  private fun isBiometricAuthAvailable(): Boolean {
    return BiometricManager.from(context)
      .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
  }

  private fun startAuth(fragment: Fragment, successAuthCallback: ((authCredentials: AuthCredentials) -> Unit)) {
    biometricAuth.start(fragment, object : BiometricAuthCallback {
      override fun onAuthSuccess() {
        val authCredentials: AuthCredentials? = accountRepository.authCredentials
        // Missing stored credentials are treated as an authentication error
        if (null == authCredentials) {
          onAuthError()
        } else {
          successAuthCallback.invoke(authCredentials)
        }
      }

      override fun onAuthError() {
        setAuthUnavailable()
      }

      override fun onAuthCanceled() {
        isAuthCanceled = true
      }
    })
  }
}
