/*
 * Holds the four colors that LoyaltyWarningDialog applies to its text, checkbox and buttons.
 */
package app.loyalty.dialog

import androidx.compose.ui.graphics.Color

data class LoyaltyWarningDialogColors(
    val textColor: Color,
    val checkBoxColor: Color,
    val confirmButtonColor: Color,
    val dismissButtonColor: Color,
)
