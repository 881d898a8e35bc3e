/*
 * Pairs an answer id with its checked state, with Jackson names set on the id field and on the
 * isChecked getter.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class FurtherHealthProgressAnswer constructor(@field:JsonProperty("Id") val id: Int,
                                                   @get:JsonProperty("IsChecked") val isChecked: Boolean) {

}
