/*
 * Gives entities an optional string key that alone decides equality and hash code. Two null keys
 * are equal, objects of different runtime classes are never equal, and a null key hashes to 0.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

abstract class KeyEntity : BaseEntity, Serializable {

    @JsonProperty("Key")
    var key: String? = null

    constructor() : super() {}

    constructor(key: String?) {
        this.key = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val keyEntity = other as KeyEntity

        return if (key != null) key == keyEntity.key else keyEntity.key == null

    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
