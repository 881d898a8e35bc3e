package com.cyvarel.ngbt.android.app.utils.cryptography

/**
 * Encrypts values before they are stored on the device (see BaseSecurePreference).
 */
interface Cryptography {

    /**
     * Encrypts [plainText] with a fresh IV; the result carries both as Base64 strings.
     */
    fun encrypt(plainText: String): EncryptedMessage

    /**
     * Returns the plain text, or null when the message cannot be decrypted (e.g. it was written
     * with another key or is damaged).
     */
    fun decrypt(encryptedMessage: EncryptedMessage): String?
}
