/*
 * Maps a display-type string from the API to one of two enum constants, using a lookup table built
 * once from the constants and falling back to SINGLE_LINE for null or unrecognised strings.
 */
package com.dranonor.android.network.model.survey

enum class TextInputDisplayType(val value: String) {
    SINGLE_LINE("SingleLine"),

    MULTI_LINE("MultiLine");

    companion object {
        // Maps each API value to its constant
        private val values = object : HashMap<String, TextInputDisplayType>() {
            init {
                val types = TextInputDisplayType.values()
                types.forEach { put(it.value, it) }
            }
        }

        fun fromValue(value: String?): TextInputDisplayType {
            value ?: return SINGLE_LINE
            return values.getOrDefault(value, SINGLE_LINE)
        }
    }
}
