/*
 * Shows a modal warning dialog with accept and refuse buttons and a labelled checkbox, all colored
 * from a LoyaltyWarningDialogColors value. The checkbox state is hoisted: the caller passes
 * checked in and receives each requested change through onCheckedStateChange, so the dialog keeps
 * no state of its own. Tapping either the box or its label requests the same toggle, the label
 * through a ripple-free clickable modifier defined at the end. The dialog ignores back presses,
 * outside taps and dismiss requests, so it leaves the screen only when the caller stops showing
 * it.
 */
package app.loyalty.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyWarningDialog(
    title: String,
    text: String,
    checkboxText: String,
    acceptButtonText: String,
    refuseButtonText: String,
    checked: Boolean,
    colors: LoyaltyWarningDialogColors,
    onAcceptButtonClick: () -> Unit,
    onRefuseButtonClick: () -> Unit,
    onCheckedStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The empty onDismissRequest and the DialogProperties below mean that neither the buttons nor
    // system gestures close the dialog, so the caller has to stop composing it, for example from a
    // button callback.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = onAcceptButtonClick,
            ) {
                Text(acceptButtonText, color = colors.confirmButtonColor)
            }
        },
        dismissButton = {
            TextButton(
                onClick = onRefuseButtonClick,
            ) {
                Text(refuseButtonText, color = colors.dismissButtonColor)
            }
        },
        title = {
            Text(title, color = colors.textColor)
        },
        text = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text, color = colors.textColor)
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentEnforcement provides false, // No minimum touch target around the checkbox
                    ) {
                        // The checkbox draws the checked value it is given and only reports taps,
                        // so it stays unchanged unless the caller updates checked.
                        Checkbox(
                            checked = checked,
                            onCheckedChange = onCheckedStateChange,
                            colors = CheckboxDefaults.colors(
                                checkedColor = colors.checkBoxColor
                            )
                        )
                    }

                    // A tap on the label sends the opposite of the current value, so checked false
                    // sends true, which matches what a tap on the box would report.
                    Text(
                        checkboxText,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .noRippleClickable { onCheckedStateChange(!checked) },
                        color = colors.textColor,
                    )
                }
            }
        },
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        ),
    )
}

/**
 * composed gives each use of this modifier its own remembered interaction source, and indication =
 * null drops the ripple on click.
 */
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        indication = null,
        interactionSource = interactionSource,
        onClick = { onClick() }
    )
}
