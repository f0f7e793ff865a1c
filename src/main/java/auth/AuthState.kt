/*
 * Immutable auth screen state: Int resource values for the header image, texts and colors, two
 * font families, and the pending openUri.
 */
package auth

import androidx.compose.ui.text.font.FontFamily

/**
 * AuthReducer changes only openUri, which is null until a login or register click.
 */
data class AuthState(
    val headerImage: Int,

    val registerHeaderText: Int,
    val registerButtonText: Int,
    val registerHeaderColor: Int,
    val registerBorderColor: Int,
    val registerContainerColor: Int,
    val registerTextColor: Int,

    val loginHeaderText: Int,
    val loginButtonText: Int,
    val loginHeaderColor: Int,
    val loginBorderColor: Int,
    val loginContainerColor: Int,
    val loginTextColor: Int,

    val openUri: String?,

    val normalFontFamily: FontFamily,
    val boldFontFamily: FontFamily,
)
