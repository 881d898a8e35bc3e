package com.cyvarel.ngbt.android.app.preference

import android.content.Context
import android.content.SharedPreferences
import com.cyvarel.ngbt.android.app.utils.json.mapper.JsonMapper

/**
 * Reads and writes values in the named SharedPreferences files of the app. Objects are stored as
 * JSON strings.
 */
abstract class BasePreference(protected val context: Context, protected val jsonMapper: JsonMapper) {

    /**
     * The file is looked up by name on each call. MODE_PRIVATE keeps the file readable by this app
     * only.
     */
    protected fun getPreferences(prefName: String): SharedPreferences =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * A null value removes the key, so a later read gets the default again.
     */
    protected fun saveString(prefName: String, key: String, value: String?) {
        getPreferences(prefName).edit().apply {
            // apply() makes the change visible to later reads at once and writes it to disk in the
            // background.
            if (value == null) remove(key) else putString(key, value)
        }.apply()
    }

    /**
     * If a value of another type is stored under the key, SharedPreferences throws
     * ClassCastException instead of returning the default.
     */
    protected fun getString(prefName: String, key: String, defaultValue: String? = null): String? =
        getPreferences(prefName).getString(key, defaultValue)

    protected fun saveBoolean(prefName: String, key: String, value: Boolean) {
        getPreferences(prefName).edit().putBoolean(key, value).apply()
    }

    protected fun getBoolean(prefName: String, key: String, defaultValue: Boolean = false): Boolean =
        getPreferences(prefName).getBoolean(key, defaultValue)

    protected fun saveInt(prefName: String, key: String, value: Int) {
        getPreferences(prefName).edit().putInt(key, value).apply()
    }

    /**
     * Returns 0 when the key is missing, which cannot be told apart from a stored 0.
     */
    protected fun getInt(prefName: String, key: String, defaultValue: Int = 0): Int =
        getPreferences(prefName).getInt(key, defaultValue)

    protected fun saveLong(prefName: String, key: String, value: Long) {
        getPreferences(prefName).edit().putLong(key, value).apply()
    }

    /**
     * Returns 0L when the key is missing, which cannot be told apart from a stored 0L.
     */
    protected fun getLong(prefName: String, key: String, defaultValue: Long = 0L): Long =
        getPreferences(prefName).getLong(key, defaultValue)

    /**
     * The object is written as JSON; null, or an object that can't be written, removes the key.
     */
    protected fun saveData(prefName: String, key: String, data: Any?) {
        saveString(prefName, key, jsonMapper.safeObjectToJson(data))
    }

    /**
     * Null when nothing is stored or the stored JSON no longer maps to [clazz].
     */
    protected fun <T> getData(prefName: String, key: String, clazz: Class<T>): T? =
        jsonMapper.safeJsonToObject(getString(prefName, key), clazz)

    /**
     * Generic arguments of T are erased, so a List<X> is mapped as a raw List.
     */
    protected inline fun <reified T> getData(prefName: String, key: String): T? =
        getData(prefName, key, T::class.java)

    /**
     * Removes every value of the file.
     */
    protected fun clearPreferences(prefName: String) {
        // This clears every key in the file, including keys written by other preference classes
        // that use the same file name.
        getPreferences(prefName).edit().clear().apply()
    }
}
