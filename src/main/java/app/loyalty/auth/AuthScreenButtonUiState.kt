/*
 * Bundles the header, button colors, label and both font families for one auth-screen button area.
 */
package app.loyalty.auth

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

internal data class AuthScreenButtonUiState(
    val headerText: String,
    val headerColor: Color,
    val buttonColors: AuthButtonColors,
    val buttonText: String,
    val normalFontFamily: FontFamily,
    val boldFontFamily: FontFamily
)
