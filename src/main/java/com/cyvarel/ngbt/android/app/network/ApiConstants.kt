/*
 * Holds shared settings for the HTTP layer. These are timeouts, header names and values, date
 * patterns with shared UTC formatters, and relative path templates with %s placeholders.
 */
package com.cyvarel.ngbt.android.app.network

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ApiConstants {
	const val DEFAULT_ASCII_LOCALE = "en_US"

	const val CONNECT_TIMEOUT_SECONDS = 30L
	const val READ_TIMEOUT_SECONDS = 30L
	const val WRITE_TIMEOUT_SECONDS = 30L

	/**
	 * Combined below into the header line "remove_header: Authorization".
	 */
	const val REMOVE_HEADER_KEY = "remove_header"

	// Headers
	const val CONTENT_TYPE_HEADER_KEY = "Content-Type"
	const val CONTENT_TYPE_HEADER_VALUE = "application/json; charset=utf-8"

	const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"
	const val WHITE_LABEL_PREFIX_HEADER_KEY = "WhiteLabelPrefix"
	const val WHITE_LABEL_PREFIX_HEADER_VALUE = "optifast"
	const val DEVICE_HEADER_KEY = "OS"
	/**
	 * Not const because it is built at runtime from the device's build info, giving a string such
	 * as "Android <release>; <manufacturer> <model>".
	 */
	val DEVICE_HEADER_VALUE =
		"Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL

	const val TOKEN_HEADER_KEY = "Authorization"
	const val REMOVE_TOKEN_HEADER = "${REMOVE_HEADER_KEY}: ${TOKEN_HEADER_KEY}"

	const val APP_VERSION_HEADER_KEY = "AppVersion"
	const val APP_VERSION_HEADER_VALUE = "V 4.9.10.761"

	const val TIME_ZONE_STR = "UTC"
	const val DATE_PATTERN_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss"
	const val DATE_PATTERN_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss ZZZZZ"
	const val DAY_PATTERN = "yyyy-MM-dd"
	private const val TIME_ZONE_PATTERN = "ZZZZZ"
	const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm $TIME_ZONE_PATTERN"

	private val TIME_ZONE_FORMAT = SimpleDateFormat(TIME_ZONE_PATTERN, Locale.US)

	@JvmField
	val TIME_ZONE: TimeZone = TimeZone.getTimeZone(TIME_ZONE_STR)

	/**
	 * Both formatters are set to UTC, so output does not depend on the device time zone. Locale.US
	 * keeps the digits ASCII.
	 */
	@JvmField
	val DF = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TIME_ZONE }
	@JvmField
	val DF_DAY = SimpleDateFormat(DAY_PATTERN, Locale.US).apply { timeZone = TIME_ZONE }

	/**
	 * HttpHostInterceptor looks for this path segment and treats the segment after it as the API
	 * version.
	 */
	const val API_SEGMENT = "api"

	/**
	 * The %s is filled with an id by string formatting, for example
	 * String.format(PATIENT_DOWNLOAD_MEDIA, id).
	 */
	const val PATIENT_DOWNLOAD_MEDIA = "Patient/DownloadMediaDocument/%s"
	const val USER_GET_PHOTO = "User/GetPhoto?id=%s"

}
