/*
 * Maps version strings of the form "v" plus digits to an Int and back, for values qualified with
 * JsonVersion.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.core.utils.exception.Anomaly
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale
import java.util.regex.Pattern

class VersionAdapter {

    companion object {
        private val VERSION_PATTERN = Pattern.compile("v(\\d+)")
    }

    @FromJson @JsonVersion fun fromJson(versionString: String): Int {
        val versionMatcher = VERSION_PATTERN.matcher(versionString)

        return when {
            // matches() needs the whole string to fit, so "v12" gives 12, while "V12" or "v12b"
            // log an anomaly and fall back to 1.
            versionMatcher.matches() -> versionMatcher.group(1)?.toInt() ?: 1
            else -> {
                Anomaly.INVALID_VERSION log "Version format is not following the contract:$versionString"
                1
            }
        }
    }

    @ToJson
    fun toJson(@JsonVersion version: Int): String {
        // Locale.ROOT keeps the digits ASCII, so 3 is written as "v3".
        return String.format(Locale.ROOT, "v%d", version)
    }
}
