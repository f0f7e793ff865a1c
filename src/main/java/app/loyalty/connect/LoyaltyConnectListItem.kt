/*
 * Renders one loyalty-connect card from a LoyaltyConnectUiState: a full-background column holding
 * a row with an image on the left and, on the right, a title, body text and an elevated button.
 * All text, colors and the image come from the state, while the two font families come in as
 * separate parameters. Button clicks go only to the onButtonClick callback, so the composable
 * keeps no state of its own.
 */
package app.loyalty.connect

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LoyaltyConnectListItem(
    uiState: LoyaltyConnectUiState,
    normalFontFamily: FontFamily,
    boldFontFamily: FontFamily,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background sits on the outer Column so it covers the whole card, including the padding
    // the children add inside it.
    Column(
        modifier = modifier
            .background(color = uiState.backgroundColor)
    ) {
        // Vertical centering keeps the image level with the middle of the text column when the
        // text runs to several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image is decorative, so it has no content description. It takes a quarter of the
            // row's width but never less than 60dp: on a 360dp row that is 90dp, and on a 200dp
            // row the 50dp quarter is raised to 60dp. The 16dp start padding is applied after
            // sizing, so it comes out of that width.
            Image(
                painter = uiState.image,
                contentDescription = null,
                modifier = Modifier
                    .widthIn(min = 60.dp)
                    .fillMaxWidth(.25f)
                    .padding(start = 16.dp)
            )
            // This column has no weight, so it gets whatever width the image leaves, and its
            // fillMaxWidth children stretch across that remainder.
            Column {
                // The title uses the bold family at 16sp with no bottom padding; the body text's
                // 8dp top padding supplies the gap below it.
                Text(
                    text = uiState.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                        ),
                    color = uiState.titleColor,
                    fontFamily = boldFontFamily,
                    fontSize = 16.sp
                )
                Text(
                    text = uiState.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        ),
                    color = uiState.textColor,
                    fontFamily = normalFontFamily,
                    fontSize = 14.sp
                )
                // The 16dp bottom padding here is the only bottom spacing in the card, and the 8dp
                // default elevation lifts the button above the background.
                ElevatedButton(
                    onClick = onButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 8.dp),
                    colors = ButtonDefaults.elevatedButtonColors(
                        containerColor = uiState.buttonColor
                    )
                ) {
                    // The label reuses the bold family at the smallest size in the card, 13sp.
                    Text(
                        text = uiState.buttonText,
                        color = uiState.buttonTextColor,
                        fontFamily = boldFontFamily,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }

}
