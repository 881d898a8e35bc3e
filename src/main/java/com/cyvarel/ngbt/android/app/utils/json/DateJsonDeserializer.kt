/*
 * Parses a date string with the shared ApiConstants.DF format. The parsed Date is then passed
 * through DateUtils.getUtcDateAsLocal, and that result is returned. A string the format rejects
 * aborts deserialization with an unchecked exception.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.io.IOException
import java.text.ParseException
import java.util.Date

class DateJsonDeserializer : JsonDeserializer<Date>() {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): Date {
        val date = parser.text
        val result: Date
        try {
            result = ApiConstants.DF.parse(date)
        } catch (e: ParseException) {
            // The checked ParseException is wrapped in a plain RuntimeException. That is not a
            // JsonProcessingException, so callers see a generic runtime failure rather than a
            // Jackson mapping error.
            throw RuntimeException(e)
        }

        return DateUtils.getUtcDateAsLocal(result)
    }
}
