/*
 * Sends OkHttp's HTTP log lines to LogUtils, and implements both the okhttp3 and the
 * com.squareup.okhttp Logger interfaces so one instance serves either client. A line that starts
 * with { or [ and is under 1500 characters is pretty-printed as JSON with a two-space indent. Any
 * other line is logged only if it is a request or response start line.
 */
package com.cyvarel.ngbt.android.app.network

import com.cyvarel.ngbt.android.app.utils.LogUtils

import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HttpLogger : HttpLoggingInterceptor.Logger, com.squareup.okhttp.logging.HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        var loggedMessage = message
        // Both conditions must hold: a JSON body of 1500 or more characters falls to the else
        // branch and is dropped, because it starts with neither arrow.
        if ((loggedMessage.startsWith(OBJECT_BRACKET) || loggedMessage.startsWith(ARRAY_BRACKET)) && loggedMessage.length < MAX_MESSAGE_LENGTH) {
            try {
                loggedMessage = if (loggedMessage.startsWith(ARRAY_BRACKET)) {
                    JSONArray(loggedMessage).toString(2)
                } else {
                    JSONObject(loggedMessage).toString(2)
                }
            } catch (e: JSONException) {
                LogUtils.e(TAG, e.message)
            }

            LogUtils.i(TAG, loggedMessage, false)
        } else {
            if (filterHeaders(message)) {
                LogUtils.i(TAG, message, false)
            }
        }
    }

    private fun filterHeaders(message: String): Boolean {
        return message.startsWith(HEADER_START_REQUEST) || message.startsWith(HEADER_START_RESPONSE)
    }

    companion object {

        private val TAG = "HttpLogger"
        private val OBJECT_BRACKET = "{"
        private val ARRAY_BRACKET = "["
        private val HEADER_START_REQUEST = "-->"
        private val HEADER_START_RESPONSE = "<--"

        private val MAX_MESSAGE_LENGTH = 1500
        private val FILTER_HEADERS_IN_LOGS = true
    }
}
