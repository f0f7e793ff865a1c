/*
 * Shows a modal error dialog for a failed account link, with all text and colours taken from the
 * view state. Its single confirm button calls onAcceptButtonClick. Back presses, outside taps and
 * dismiss requests are all ignored, so the caller must hide the dialog from that callback.
 */
package app.loyalty.link

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

@Composable
internal fun LinkAccountErrorDialog(
    viewState: LinkAccountErrorDialogViewState,
    onAcceptButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismissRequest does nothing. The dismissButton slot is an empty lambda, so no second
    // button is drawn.
    AlertDialog(
        onDismissRequest = { /* noop */ },
        confirmButton = {
            TextButton(onClick = onAcceptButtonClick) {
                Text(
                    text = viewState.buttonText,
                    color = viewState.buttonColor
                )
            }
        },
        modifier = modifier,
        dismissButton = {},
        title = {
            Text(
                text = viewState.errorTitle,
                color = viewState.textColor
            )
        },
        text = {
            Column {
                // Title and body both use textColor, while the button uses buttonColor. The Column
                // lets more lines be stacked under the body.
                Text(
                    text = viewState.errorText,
                    color = viewState.textColor
                )
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    )
}
