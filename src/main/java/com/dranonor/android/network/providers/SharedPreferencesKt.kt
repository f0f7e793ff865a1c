/*
 * Moshi-backed helpers that store objects as JSON strings in SharedPreferences and remove keys,
 * each committing through apply().
 */
package com.dranonor.android.network.providers

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import app.util2.Logger

// Returns null when the key is missing, empty or cannot be parsed
inline fun <reified T> SharedPreferences.readObject(
    key: String,
    adapter: JsonAdapter<T>
): T? = getString(key, null)?.takeIf { it.isNotEmpty() }?.let {
    // Parse exceptions are logged and turned into null rather than thrown to the caller.
    try {
        adapter.fromJson(it)
    } catch (e: Exception) {
        Logger.logException(e)
        null
    }
}

inline fun <reified T> SharedPreferences.writeObject(
    key: String,
    adapter: JsonAdapter<T>,
    obj: T?
) {
    // The JSON text is written as produced by the adapter.
    edit().putString(key, adapter.toJson(obj)).apply()
}

inline fun SharedPreferences.removePreference(key: String) {
    edit().remove(key).apply()
}
