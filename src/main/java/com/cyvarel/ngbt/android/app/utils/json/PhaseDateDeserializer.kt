/*
 * Parses date strings with one MyPhaseDateFormat instance kept in the companion object. Unlike the
 * other date deserializers, it does not throw on bad input: an unparseable string is logged, and
 * the field receives null.
 */
package com.cyvarel.ngbt.android.app.utils.json

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.date.MyPhaseDateFormat
import java.io.IOException
import java.text.ParseException
import java.util.Date

/**
 * Custom Json Converter
 */
class PhaseDateDeserializer : JsonDeserializer<Date>() {

    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): Date? {
        try {
            // The ParseException message is logged without the input text, and execution falls
            // through to the null return below.
            return DF_PHASE_DATE.parse(parser.text)
        } catch (e: ParseException) {
            LogUtils.e(TAG, e.message)
        }

        return null
    }

    companion object {

        private val TAG = PhaseDateDeserializer::class.java.simpleName

        /**
         * This formatter lives in the companion object, so every call on every
         * PhaseDateDeserializer uses the same instance.
         */
        private val DF_PHASE_DATE = MyPhaseDateFormat()
    }
}
