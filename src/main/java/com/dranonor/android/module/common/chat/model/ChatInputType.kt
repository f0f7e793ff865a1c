/*
 * Maps the string codes of chat input kinds to ChatInputType constants, each constant keeping its
 * code in value.
 */
package com.dranonor.android.module.common.chat.model

enum class ChatInputType(val value: String) {
    TEXT("Text"),
    SINGLE_CHOICE("SingleChoice"),
    MULTI_CHOICE("MultiChoice"),
    DATE("Date"),
    CALENDAR("Calendar"),
    TIME("Time"),
    TWO_TEXT("TwoText"),
    SUPPORT("Support"),
    EXIT("Exit"),
    UNKNOWN("");

    companion object {
        /**
         * Lookup from code to constant; UNKNOWN's empty code is a key too, so fromValue("")
         * returns UNKNOWN.
         */
        private val values = hashMapOf(
            *values().map { it.value to it }.toTypedArray()
        )

        // A missing value maps to EXIT, an unrecognised one to UNKNOWN.
        fun fromValue(value: String?): ChatInputType =
            if (value == null) EXIT
            else values.getOrDefault(value, UNKNOWN)
    }
}
