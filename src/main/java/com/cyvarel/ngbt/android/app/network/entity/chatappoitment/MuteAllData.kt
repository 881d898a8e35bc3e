/*
 * Carries one JSON flag for whether mute-all is on, false when absent.
 */
package com.cyvarel.ngbt.android.app.network.entity.chatappoitment

import com.fasterxml.jackson.annotation.JsonProperty

data class MuteAllData(

        @JsonProperty("isMuteAll")
        var isMuteAll: Boolean = false

)
