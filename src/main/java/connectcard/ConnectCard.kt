package connectcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * What the loyalty connect card shows; the colours are those of its button states (accept,
 * cancel, linking in progress, linked, redeemable points to refresh).
 */
data class ConnectCardData(
    val icon: Painter,
    val title: String,
    val description: String,
    val buttonLabel: String,
    val acceptButton: Color,
    val cancelButton: Color,
    val linkingIn: Color,
    val linked: Color,
    val refreshRedeemable: Color,
)

/**
 * The card that invites the user to connect a loyalty account: icon, title, description and one
 * button in the accept colour. A tap on the button calls [onClick].
 */
@Composable
fun ConnectCard(
    cardData: ConnectCardData,
    fontFamilyNormal: FontFamily,
    fontFamilyBold: FontFamily,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Image(painter = cardData.icon, contentDescription = null)
            Text(text = cardData.title, fontFamily = fontFamilyBold)
            Text(text = cardData.description, fontFamily = fontFamilyNormal)
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(containerColor = cardData.acceptButton),
            ) {
                Text(text = cardData.buttonLabel, fontFamily = fontFamilyBold)
            }
        }
    }
}
