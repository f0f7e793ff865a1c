/*
 * Maps the codes for what a measured value describes to ChatUnitContext constants, with a direct
 * height check.
 */
package com.dranonor.android.module.common.chat.model

internal enum class ChatUnitContext(val value: String) {
    WEIGHT("Weight"),
    SIZE("Size"),
    HEIGHT("Height"),
    BLOOD_PRESSURE("BloodPressure"),
    UNKNOWN("");

    companion object {
        private val values = hashMapOf<String, ChatUnitContext>().apply {
            values().forEach { put(it.value, it) }
        }

        /**
         * Null or unmatched codes yield UNKNOWN.
         */
        fun fromValue(value: String?): ChatUnitContext =
            if (value == null) UNKNOWN
            else values.getOrDefault(value, UNKNOWN)

        /**
         * Exact, case-sensitive match against "Height"; null gives false.
         */
        fun isHeight(value: String?): Boolean =
            value?.equals(HEIGHT.value) ?: false
    }
}
