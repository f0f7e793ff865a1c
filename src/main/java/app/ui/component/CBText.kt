/*
 * Gives text the same resource-defined outer padding that CBButtonDefaultModifier gives buttons.
 */
package app.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dranonor.android.DimenIds

@Composable
fun CBTextDefaultModifier(): Modifier {
    return Modifier.padding(dimensionResource(DimenIds.defaultPadding))
}
