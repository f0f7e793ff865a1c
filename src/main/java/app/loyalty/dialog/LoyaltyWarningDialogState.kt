/*
 * Holds the immutable state of a warning dialog with a remember checkbox: whether it shows,
 * whether the box is checked, and string and color resource IDs.
 */
package app.loyalty.dialog

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class LoyaltyWarningDialogState(
    val isVisible: Boolean,
    val isRememberedCheckboxState: Boolean,
    @StringRes val title: Int,
    @StringRes val text: Int,
    @StringRes val acceptButtonText: Int,
    @StringRes val declineButtonText: Int,
    @StringRes val checkboxText: Int,
    @ColorRes val textColor: Int,
    @ColorRes val confirmButtonColor: Int,
    @ColorRes val dismissButtonColor: Int,
    @ColorRes val checkBoxColor: Int,
)
