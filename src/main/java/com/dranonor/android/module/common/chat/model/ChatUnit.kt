/*
 * Maps measurement unit codes such as "Kilogram" to ChatUnit constants.
 */
package com.dranonor.android.module.common.chat.model

internal enum class ChatUnit(val value: String) {
    KG("Kilogram"),
    CM("Centimeter"),
    MMHG("Mmhg"),
    MMOLL("MmolL"),
    UNKNOWN("");

    companion object {
        private val values = hashMapOf<String, ChatUnit>().apply {
            values().forEach { put(it.value, it) }
        }

        /**
         * Null and unrecognised codes both give UNKNOWN; "kilogram" does too, since the lookup is
         * case-sensitive.
         */
        fun fromValue(value: String?): ChatUnit =
            if (value == null) UNKNOWN
            else values.getOrDefault(value, UNKNOWN)
    }
}
