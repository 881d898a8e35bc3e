/*
 * Outcomes of a biometric prompt: success, final error, or cancel.
 */
package com.cyvarel.ngbt.android.app.utils.biometricauth

interface BiometricAuthCallback {
  fun onAuthSuccess()

  fun onAuthError()

  fun onAuthCanceled()
}
