package com.dranonor.android.core.utils.general

import android.graphics.Typeface

/**
 * Enum class representing the font style
 */
enum class FontStyle(val typeface: Int) {
    /**
     * Regular font style
     */
    NORMAL(Typeface.NORMAL),

    /**
     * Bold font style
     */
    BOLD(Typeface.BOLD),

    /**
     * Bold Italic font style
     */
    BOLD_ITALIC(Typeface.BOLD_ITALIC);

    companion object {
        /**
         * Lookup table keyed by Typeface style constant, built once from all entries.
         */
        private val values = HashMap<Int, FontStyle>().apply {
            FontStyle.values().forEach { put(it.typeface, it) }
        }

        /**
         * Get font style from typeface value
         */
        fun fromTypeface(value: Int?) = values[value] ?: NORMAL
    }
}
