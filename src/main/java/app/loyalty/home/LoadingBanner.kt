package app.loyalty.home

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import toolbar.CommonToolbar

/**
 * The bar shown above the progress indicator while the loyalty tab finds out where to go.
 */
@Composable
fun LoadingBanner(toolbar: View, modifier: Modifier = Modifier) {
    CommonToolbar(toolbar, modifier)
}
