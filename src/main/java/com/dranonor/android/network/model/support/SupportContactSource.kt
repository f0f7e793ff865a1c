package com.dranonor.android.network.model.support

import com.squareup.moshi.Json

/**
 * The serialized name in each annotation differs from its value field, for example "Moodometer"
 * and "telviren". Lookup matches value, not the annotation name.
 */
enum class SupportContactSource(val value: String) {

    @Json(name = "Moodometer")
    MOODOMETER("telviren"),

    @Json(name = "Settings")
    SETTINGS("settings"),

    @Json(name = "Unknown")
    UNKNOWN("");

    companion object Lookup {
        /**
         * Built once from every entry. If two entries ever share a value, the later entry replaces
         * the earlier one.
         */
        private val values: HashMap<String, SupportContactSource> = object : HashMap<String, SupportContactSource>() {
            init {
                for (item in values()) {
                    put(item.value, item)
                }
            }
        }

        /**
         * Returns null both for null input and for any string matching no entry's value. Matching
         * is exact and case-sensitive.
         */
        fun fromValue(value: String?): SupportContactSource? {
            if (value == null) return null
            return values[value]
        }
    }
}
