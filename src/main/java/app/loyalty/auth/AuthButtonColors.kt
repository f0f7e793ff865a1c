/*
 * Groups the three colors one authentication button is drawn with.
 */
package app.loyalty.auth

import androidx.compose.ui.graphics.Color

internal data class AuthButtonColors(
    val borderColor: Color,
    val containerColor: Color,
    val textColor: Color
)
