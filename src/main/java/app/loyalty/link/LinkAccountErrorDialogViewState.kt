/*
 * Holds the resolved strings and colours that the error dialog renders. As a data class, two
 * states with equal fields compare equal.
 */
package app.loyalty.link

import androidx.compose.ui.graphics.Color

data class LinkAccountErrorDialogViewState(
    val errorTitle: String,
    val errorText: String,
    val buttonText: String,
    val textColor: Color,
    val buttonColor: Color,
)
