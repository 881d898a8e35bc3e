/*
 * Request body naming the video to mark as watched, sent as videoId.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonProperty

data class MarkVideoAsWatchedBody(
        @field:JsonProperty("videoId")
        var videoId: Int)
