/*
 * Pairs a patient id, which may be null, with a muted flag serialized as "muted".
 */
package com.cyvarel.ngbt.android.app.network.entity.chatappoitment

import com.fasterxml.jackson.annotation.JsonProperty

data class MuteData(

        @JsonProperty("patientId")
        var patientId: String?,
        @get:JsonProperty("muted")
        var isMuted: Boolean
)
