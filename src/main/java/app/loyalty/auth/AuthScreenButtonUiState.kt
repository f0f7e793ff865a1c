package app.loyalty.auth

import app.core.q1_2
import d2.m_2

/**
 * Data class, so equality and copy cover all six fields, including the nested button colors.
 */
internal data class AuthScreenButtonUiState(
    val headerText: String,
    val headerColor: q1_2,
    val buttonColors: AuthButtonColors,
    val buttonText: String,
    val normalFontFamily: m_2,
    val boldFontFamily: m_2
)
