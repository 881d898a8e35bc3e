/*
 * Pairs an encrypted text with an iv string, which callers give either as raw bytes, encoded
 * through StringUtils.encodeToString, or as a ready-made string.
 */
package com.cyvarel.ngbt.android.app.utils.cryptography

import com.cyvarel.ngbt.android.app.utils.StringUtils

class EncryptedMessage private constructor(val encryptedValue: String) {

    var iv: String? = null
        private set

    constructor(encryptedText: String, ivBytes: ByteArray) : this(encryptedText) {
        iv = StringUtils.encodeToString(ivBytes)
    }

    constructor(encryptedText: String, iv: String) : this(encryptedText) {
        this.iv = iv
    }
}
