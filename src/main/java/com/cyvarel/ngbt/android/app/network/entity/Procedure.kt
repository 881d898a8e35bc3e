package com.cyvarel.ngbt.android.app.network.entity

import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A procedure the patient can be prepared for, known to the server by its key; a spinner shows
 * its value.
 */
class Procedure : KeyEntity, SpinnerItem<String> {

    @JsonProperty("Value")
    var value: String? = null

    override fun getItemId(): String? = key

    override fun getEntity(): String? = value

    constructor() : super()

    /**
     * Builds a procedure from its key alone; value, and so the spinner label, stays null.
     */
    constructor(key: String?) : super(key)
}
