package com.cyvarel.ngbt.android.app.utils.biometricauth

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyvarel.ngbt.android.app.R

/**
 * Shows the system biometric prompt over a fragment and reports its outcome.
 */
class BiometricAuth(private val context: Context) {

  fun start(fragment: Fragment, callback: BiometricAuthCallback) {
    // Callbacks run on the main thread, so the callback may touch views.
    val prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(context),
      object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
          callback.onAuthSuccess()
        }

        // A single unrecognised finger keeps the prompt open, so only final errors are reported;
        // closing the prompt by the user counts as a cancel, not an error.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
          when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_CANCELED -> callback.onAuthCanceled()
            else -> callback.onAuthError()
          }
        }
      })

    // With only biometrics allowed, a negative button text is required; build() throws without it.
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
      .setTitle(context.getString(R.string.biometric_auth_title))
      .setNegativeButtonText(context.getString(R.string.cancel))
      .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
      .build()

    // Each call builds a new prompt bound to the given fragment.
    prompt.authenticate(promptInfo)
  }
}
