package toolbar

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the app's toolbar view inside a Compose screen.
 */
@Composable
fun CommonToolbar(toolbar: View, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = {
            // A view can have one parent only; one left in a disposed screen is taken back.
            (toolbar.parent as? ViewGroup)?.removeView(toolbar)
            toolbar
        }
    )
}
