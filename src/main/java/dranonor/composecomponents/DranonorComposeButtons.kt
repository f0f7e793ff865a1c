/*
 * Draws a floating action button menu: a main button whose icon rotates between closed and opened,
 * with a column of labelled sub-buttons above it that show only while the menu is opened. The
 * open/closed state is hoisted. The menu only reports the wanted state through onStateChange, and
 * nothing changes on screen until the caller passes that state back in. Each sub-item is drawn by
 * the sub-menu composable, which hands the item back to its own callback.
 */
package dranonor.composecomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.dranonor.android.R
import com.dranonor.android.utils.ui.composecomponents.FabDisplayState

@Composable
fun DranonorFloatingActionButtonMenu(
    fabDisplayTypeState: FabDisplayState,
    onStateChange: (FabDisplayState) -> Unit,
    icon: Painter,
    subMenus: List<DranonorFloatingActionButtonSubMenuItem>,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    visible: Boolean = true
) {
    // Transition.currentState stays at the previous state until every animation of this transition
    // has finished, so reading it below lags behind the requested state.
    val transition = updateTransition(targetState = fabDisplayTypeState, label = "transition")

    // OPENED maps to 315 degrees and CLOSED to 0, so opening turns the icon 315 degrees clockwise
    // and closing turns it back to upright.
    val rotation by transition.animateFloat(
        label = "rotate",
        targetValueByState = { if (it == FabDisplayState.OPENED) 315f else 0f }
    )

    // Sub-items are stacked top to bottom in list order above the main button, and aligned to the
    // end edge by the column.
    Column(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        subMenus.forEach { item ->
            AnimatedVisibility(visible = transition.currentState == FabDisplayState.OPENED) {
                DranonorFloatingActionButtonSubMenu(
                    floatingActionButtonSubMenuItem = item,
                    onClick = item.onClick
                )
            }
        }
        FloatingActionButton(
            backgroundColor = colorResource(R.color.fab_menu_background),
            contentColor = colorResource(R.color.fab_menu_content),
            onClick = {
                onStateChange(
                    if (transition.currentState == FabDisplayState.OPENED) {
                        FabDisplayState.CLOSED
                    } else {
                        FabDisplayState.OPENED
                    }
                )
            },
            content = {
                Icon(
                    painter = icon,
                    contentDescription = contentDescription,
                    // The icon only follows the open/close rotation when the flag is set
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.fab_menu_icon_size))
                        .then(if (visible) Modifier.rotate(rotation) else Modifier)
                )
            }
        )
    }
}

/**
 * Draws one sub-menu entry as an optional label card followed by a small button, with both calling
 * onClick with this entry's item.
 */
@Composable
fun DranonorFloatingActionButtonSubMenu(
    onClick: (item: DranonorFloatingActionButtonSubMenuItem) -> Unit,
    floatingActionButtonSubMenuItem: DranonorFloatingActionButtonSubMenuItem,
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        val labelCornerRadius = dimensionResource(R.dimen.fab_sub_menu_label_corner_radius)
        val labelPadding = dimensionResource(R.dimen.fab_sub_menu_label_padding)
        val labelBottomPadding = dimensionResource(R.dimen.fab_sub_menu_label_bottom_padding)
        // visible hides only the label card and its spacer, and the small button is always drawn.
        // The menu above never passes this flag, so labels always show there.
        if (visible) {
            Card(
                modifier = Modifier
                    .padding(bottom = labelBottomPadding),
                onClick = { onClick(floatingActionButtonSubMenuItem) },
                colors = CardDefaults.cardColors(colorResource(R.color.fab_sub_menu_label_background)),
                shape = RoundedCornerShape(labelCornerRadius, labelCornerRadius, labelCornerRadius, labelCornerRadius),
                content = {
                    Text(
                        modifier = Modifier.padding(horizontal = labelPadding, vertical = labelPadding),
                        text = floatingActionButtonSubMenuItem.label,
                        color = colorResource(R.color.fab_sub_menu_label_text),
                    )
                }
            )
            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.fab_sub_menu_label_spacing)))
        }
        // This is the material3 button, unlike the material one used for the main button, so its
        // colour is set through containerColor.
        androidx.compose.material3.FloatingActionButton(
            containerColor = colorResource(R.color.fab_sub_menu_background),
            shape = RoundedCornerShape(dimensionResource(R.dimen.fab_sub_menu_corner_radius)),
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(R.dimen.fab_sub_menu_bottom_padding),
                    end = dimensionResource(R.dimen.fab_sub_menu_end_padding)
                ),
            onClick = { onClick(floatingActionButtonSubMenuItem) },
            content = {
                Icon(
                    painter = floatingActionButtonSubMenuItem.icon,
                    contentDescription = floatingActionButtonSubMenuItem.iconContentDescription,
                    tint = colorResource(R.color.fab_sub_menu_icon)
                )
            }
        )
    }
}
