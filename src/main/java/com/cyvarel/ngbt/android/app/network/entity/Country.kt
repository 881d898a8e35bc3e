/*
 * Describes a country that Jackson reads as a keyed entity and a spinner can show. The identity
 * info lets a repeated key refer to the same instance. Any "predecessors" property in the JSON is
 * ignored. The spinner gets the object itself as its entity and the key as its item id.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator::class,
                  property = "key")
@JsonIgnoreProperties("predecessors")
class Country : KeyEntity,
                SpinnerItem<Country> {

    companion object {
        /**
         * Fixed country identifier strings.
         */
        const val USA = "UnitedStates"
        const val UK = "UnitedKingdom"
        const val PT_BRASIL = "Brazil"
    }

    @JsonProperty("Code")
    var code: String? = null

    @JsonProperty("Value")
    var value: String? = null

    /**
     * Not serialized; this removes every "+" from the code, so "+44" becomes "44", and it is null
     * when code is null.
     */
    @get:JsonIgnore
    val digitalCode: String?
        get() = code?.replace("+", "")

    override fun getEntity(): Country {
        return this
    }

    override fun getItemId(): String? {
        return key
    }

    constructor() : super()

    constructor(key: String): super(key)

    override fun toString(): String = "[key=\"${key}\" value=\"$value\" code=\"$code\"]"
}
