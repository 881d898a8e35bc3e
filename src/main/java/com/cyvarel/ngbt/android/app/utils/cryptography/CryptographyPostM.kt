/*
 * Encrypts and decrypts strings with AES-GCM under one key, loaded on first use and cached for the
 * instance. The first call that needs the key runs loadOrCreateKey, which reads the stored Base64
 * key or generates and saves a new one. Each encrypt draws its own IV, and decrypt must get that
 * IV back.
 */
package com.cyvarel.ngbt.android.app.utils.cryptography

import android.content.Context
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 in GCM mode (authenticated). The key is generated once on first use and kept in the
 * app's private storage, which only this app can read.
 */
class CryptographyPostM(context: Context) : Cryptography {

    private val keyStorage = context.applicationContext.getSharedPreferences(KEY_STORAGE_NAME, Context.MODE_PRIVATE)

    private val secretKey: SecretKey by lazy { loadOrCreateKey() }

    override fun encrypt(plainText: String): EncryptedMessage {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        // In GCM mode doFinal appends the 128-bit tag to the ciphertext, so 5 UTF-8 bytes of plain
        // text give 21 encrypted bytes.
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return EncryptedMessage(StringUtils.encodeToString(encrypted), iv)
    }

    override fun decrypt(encryptedMessage: EncryptedMessage): String? {
        // A message without an IV returns null at once, before the key is even loaded.
        val iv = encryptedMessage.iv ?: return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_LENGTH_BITS, StringUtils.decodeToBytes(iv)))
            // The tag is checked in doFinal: a wrong key or altered bytes throw
            // AEADBadTagException, a GeneralSecurityException caught below.
            String(cipher.doFinal(StringUtils.decodeToBytes(encryptedMessage.encryptedValue)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            LogUtils.e(TAG, "decrypt() failed", e)
            null
        } catch (e: IllegalArgumentException) {
            LogUtils.e(TAG, "decrypt() got a value that is not Base64", e)
            null
        }
    }

    @Synchronized
    private fun loadOrCreateKey(): SecretKey {
        keyStorage.getString(KEY_ALIAS, null)?.let {
            return SecretKeySpec(StringUtils.decodeToBytes(it), ALGORITHM)
        }
        val key = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_SIZE_BITS) }.generateKey()
        // apply() saves in the background; the new key is returned and used at once either way.
        keyStorage.edit().putString(KEY_ALIAS, StringUtils.encodeToString(key.encoded)).apply()
        return key
    }

    companion object {
        private const val TAG = "CryptographyPostM"
        private const val KEY_STORAGE_NAME = "cryptography_post_m"
        private const val KEY_ALIAS = "aes_key"
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_SIZE_BITS = 256
        private const val IV_SIZE = 12
        private const val TAG_LENGTH_BITS = 128
    }
}
