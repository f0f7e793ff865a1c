/*
 * Wraps content in a MaterialTheme that changes only the button text style, which is the style
 * CBButton's label reads.
 */
package app.ui.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Used only as the source of the default button style, so the copy below keeps every attribute it
 * doesn't set.
 */
private val emptyTypography: Typography = Typography()

// Default typography with only the button style adjusted
private val typography: Typography = Typography(
    button = emptyTypography.button.copy(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
)

@Composable
fun CBTheme(
    content: @Composable () -> Unit,
){
    // Colours and shapes are not passed, so they stay whatever the enclosing theme provides.
    MaterialTheme(
        typography=typography,
        content=content
    )
}
