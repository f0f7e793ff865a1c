/*
 * Holds one sub-menu entry: its icon, optional icon description, label, and a callback that
 * receives the entry itself.
 */
package dranonor.composecomponents

import androidx.compose.ui.graphics.painter.Painter

data class DranonorFloatingActionButtonSubMenuItem(
    val icon: Painter,
    val iconContentDescription: String? = null,
    val label: String,
    val onClick: (item: DranonorFloatingActionButtonSubMenuItem) -> Unit
)
