/*
 * Shows a looping loading animation that displays one painter from the list at a time, centred in
 * a Box. A coroutine tied to the composition advances a remembered index every
 * durationMilliSeconds, and AnimatedContent swaps the image whenever that index changes.
 */
package dranonor.composecomponents

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun DranonorStoreLocatorLoading(
    dranonorAnimationIcons: List<Painter>,
    durationMilliSeconds: Long,
    modifier: Modifier = Modifier
) {

    // Held across recompositions, so the cycle keeps its position.
    var index by remember { mutableIntStateOf(0) }

    // The constant key starts the loop once, and new list or duration arguments do not restart it.
    LaunchedEffect(key1 = true) {
        while (isActive) {
            // Wraps at the end: with three icons the index goes 0, 1, 2, 0. The first step runs
            // before any delay, so icon 1 appears at once.
            if (index == dranonorAnimationIcons.lastIndex) {
                index = 0
            } else {
                index += 1
            }
            delay(durationMilliSeconds)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The zero-length fades make each icon change instant.
        AnimatedContent(
            targetState = index,
            transitionSpec = { // Cross-fade between consecutive icons
                fadeIn(animationSpec = tween(durationMillis = 0), initialAlpha = 0f) togetherWith
                        fadeOut(animationSpec = tween(durationMillis = 0), targetAlpha = 0f)
            }
        ) { idx ->
            Image(
                painter = dranonorAnimationIcons[idx],
                contentDescription = null
            )
        }
    }

}
