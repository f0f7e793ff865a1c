package app.loyalty.auth

import app.core.q1_2

/**
 * Data class, so equality and copy cover all three colors.
 */
internal data class AuthButtonColors(
    val borderColor: q1_2,
    val containerColor: q1_2,
    val textColor: q1_2
)
