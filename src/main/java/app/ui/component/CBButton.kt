/*
 * Draws the app's pill-shaped Material button. Two modifier helpers set its outer padding from a
 * resource, and the large one also enforces a minimum width. CBButton wraps the Material Button in
 * CBTheme and a ripple configuration, so the label takes the theme's adjusted button text style
 * and presses show the app's ripple colour. Colours and padding are resolved from resources during
 * composition, so every function here must be called from a composable.
 */
package app.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.dranonor.android.DimenIds
import com.dranonor.android.StatusCodes

@Composable
fun CBButtonDefaultModifier(): Modifier {
    return Modifier.padding(dimensionResource(DimenIds.defaultPadding))
}
@Composable
fun CBButtonLargeModifier(): Modifier {
    // Padding comes first, so it sits outside the width limit: the button area is at least 240 dp,
    // and the total width is 240 dp plus the padding on both sides.
    return CBButtonDefaultModifier().widthIn(min = 240.dp)
}



@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CBButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = CBButtonDefaultModifier(),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(StatusCodes.buttonBackground),
        contentColor = colorResource(StatusCodes.buttonContent),
        disabledContentColor = colorResource(StatusCodes.buttonDisabledContent)
    )
){
    // CBTheme has to enclose the Button so the button style read below is the adjusted one, not
    // the caller's.
    CBTheme{
        // Buttons use the app's own ripple colour
        CompositionLocalProvider(LocalRippleConfiguration provides CBRippleTheme.configuration()){
            Button(
                onClick=onClick,
                modifier=modifier,
                enabled=enabled,
                shape=RoundedCornerShape(40.dp),
                colors=colors,
                contentPadding=PaddingValues(
                    horizontal = dimensionResource(DimenIds.buttonHorizontalPadding),
                    vertical = 12.dp
                )
            ){
                Text(
                    text=text,
                    style=MaterialTheme.typography.button
                )
            }
        }
    }
}
