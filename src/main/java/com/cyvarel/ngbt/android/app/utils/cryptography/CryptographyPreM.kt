/*
 * Encrypts and decrypts strings with AES-CBC under a key rebuilt on first use instead of loaded.
 * deriveKey runs 10000 PBKDF2 iterations over the Android id plus package name with a stored salt,
 * and the lazy property caches the result. Each encrypt draws a new 16-byte IV that must come back
 * with the ciphertext to decrypt.
 */
package com.cyvarel.ngbt.android.app.utils.cryptography

import android.content.Context
import android.provider.Settings
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.StringUtils
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 in CBC mode for devices before API 23. The key is derived with PBKDF2 from the device's
 * Android id and the package name, with a random salt kept in the app's private storage, so the
 * key itself is never stored.
 */
class CryptographyPreM(context: Context) : Cryptography {

    private val appContext = context.applicationContext

    private val keyStorage = appContext.getSharedPreferences(KEY_STORAGE_NAME, Context.MODE_PRIVATE)

    private val secretKey: SecretKey by lazy { deriveKey() }

    override fun encrypt(plainText: String): EncryptedMessage {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // PKCS5 padding rounds up to whole 16-byte blocks: 5 plain bytes give 16 encrypted bytes,
        // and exactly 16 give 32.
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return EncryptedMessage(StringUtils.encodeToString(encrypted), iv)
    }

    override fun decrypt(encryptedMessage: EncryptedMessage): String? {
        // A message without an IV returns null at once, without deriving the key.
        val iv = encryptedMessage.iv ?: return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(StringUtils.decodeToBytes(iv)))
            // A wrong key or damaged data normally fails the padding check with
            // BadPaddingException, a GeneralSecurityException caught below.
            String(cipher.doFinal(StringUtils.decodeToBytes(encryptedMessage.encryptedValue)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            LogUtils.e(TAG, "decrypt() failed", e)
            null
        } catch (e: IllegalArgumentException) {
            LogUtils.e(TAG, "decrypt() got a value that is not Base64", e)
            null
        }
    }

    /**
     * Together with the lazy delegate, this makes the salt get created and saved only once per
     * instance.
     */
    @Synchronized
    private fun deriveKey(): SecretKey {
        // The salt is reused from storage when present; if that preference is cleared, a new salt
        // gives a new key and older messages then decrypt to null.
        val salt = keyStorage.getString(SALT_KEY, null)?.let { StringUtils.decodeToBytes(it) }
            ?: ByteArray(SALT_SIZE).also {
                SecureRandom().nextBytes(it)
                keyStorage.edit().putString(SALT_KEY, StringUtils.encodeToString(it)).apply()
            }
        // A null Android id becomes empty, so derivation still runs with just the package name; a
        // changed Android id also changes the key.
        val androidId = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val password = (androidId + appContext.packageName).toCharArray()
        // The key length is in bits, so 256 yields 32 key bytes for AES-256.
        val keySpec = PBEKeySpec(password, salt, ITERATIONS, KEY_SIZE_BITS)
        val keyBytes = SecretKeyFactory.getInstance(KEY_DERIVATION).generateSecret(keySpec).encoded
        return SecretKeySpec(keyBytes, ALGORITHM)
    }

    companion object {
        private const val TAG = "CryptographyPreM"
        private const val KEY_STORAGE_NAME = "cryptography_pre_m"
        private const val SALT_KEY = "salt"
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_DERIVATION = "PBKDF2WithHmacSHA1"
        private const val KEY_SIZE_BITS = 256
        private const val ITERATIONS = 10000
        private const val IV_SIZE = 16
        private const val SALT_SIZE = 16
    }
}
