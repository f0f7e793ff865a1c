package app.util2

import androidx.annotation.ColorInt

/**
 * Immutable properties for the [TouchableSpan].
 */
data class TouchableSpanProperties(
        @ColorInt val normalTextColor: Int,
        @ColorInt val pressedTextColor: Int,
        @ColorInt val normalBackgroundColor: Int,
        @ColorInt val pressedBackgroundColor: Int,
        val isUnderline: Boolean
)
