/*
 * Wraps a response list and keeps its first Boolean as the client-details flag, which is true when
 * there is no Boolean.
 */
package com.cyvarel.ngbt.android.app.network.response.data

import java.io.Serializable

class MessengerResponseData(responseData: List<Any>?) : Serializable{

    val isClientDetailsWasModified: Boolean

    companion object {
        const val EXTRA_KEY = "MESSENGER_RESPONSE_DATA_EXTRA_KEY"
    }

    init {
        isClientDetailsWasModified = (responseData?.firstOrNull { it is Boolean } as Boolean?) ?: true
    }

}
