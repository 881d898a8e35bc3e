package com.cyvarel.ngbt.android.app.preference

import android.content.Context
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.cryptography.Cryptography
import com.cyvarel.ngbt.android.app.utils.cryptography.EncryptedMessage
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

/**
 * Stores personal data encrypted: the JSON of the object is encrypted by [Cryptography], and the
 * cipher text and its IV are kept under the key and the key with the IV suffix.
 */
abstract class BaseSecurePreference(
    context: Context,
    jsonMapper: JsonMapper,
    private val cryptography: Cryptography
) : BasePreference(context, jsonMapper) {

    /**
     * Null removes both entries.
     */
    protected fun saveDataSecurely(prefName: String, key: String, data: Any?) {
        val json = jsonMapper.safeObjectToJson(data)
        // Both entries are removed so that no IV is left without its value.
        if (json == null) {
            saveString(prefName, key, null)
            saveString(prefName, key + IV_SUFFIX, null)
            return
        }
        // If encrypt throws, the exception reaches the caller and neither entry is written.
        val encryptedMessage = cryptography.encrypt(json)
        // The two entries are saved in separate edits, and a read returns a value only when both
        // entries are present.
        saveString(prefName, key, encryptedMessage.encryptedValue)
        saveString(prefName, key + IV_SUFFIX, encryptedMessage.iv)
    }

    /**
     * Null when nothing is stored, or when the stored value can no longer be decrypted or mapped.
     */
    protected fun <T> getDataSecurely(prefName: String, key: String, clazz: Class<T>): T? {
        // If either entry is missing, the result is null without trying to decrypt.
        val encryptedValue = getString(prefName, key) ?: return null
        val iv = getString(prefName, key + IV_SUFFIX) ?: return null
        // A failure to decrypt or map gives null, but both stored entries are left in place.
        return try {
            val json = cryptography.decrypt(EncryptedMessage(encryptedValue, iv))
            jsonMapper.safeJsonToObject(json, clazz)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            null
        }
    }

    protected inline fun <reified T> getDataSecurely(prefName: String, key: String): T? =
        getDataSecurely(prefName, key, T::class.java)

    companion object {
        // The IV entry's key is the data key with "_IV" appended, for example "token" gives
        // "token_IV". A data key must not be named like another key's IV entry.
        private const val IV_SUFFIX = "_IV"
    }
}
