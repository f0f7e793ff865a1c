/*
 * Holds everything a loyalty-connect card shows: an already-resolved image painter, three strings
 * and five colors for background, title, body and button.
 */
package app.loyalty.connect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class LoyaltyConnectUiState(
    val image: Painter,
    val title: String,
    val text: String,
    val buttonText: String,
    val backgroundColor: Color,
    val titleColor: Color,
    val textColor: Color,
    val buttonColor: Color,
    val buttonTextColor: Color
)
