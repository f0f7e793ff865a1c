/*
 * Holds the store locator's loading content as a composable lambda with AnimatedVisibilityScope as
 * its receiver, so it can serve as the content of an animated visibility block. It builds a
 * padded, fixed-height, circle-clipped modifier with a background colour. It then hands that
 * modifier, eleven frame drawables in order and a 300 ms duration to DranonorStoreLocatorLoading.
 */
package com.dranonor.android.module.storelocator

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.dranonor.android.ColorIds
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import dranonor.composecomponents.DranonorStoreLocatorLoading

object StoreLocatorComposables {

    /**
     * Resources are resolved inside the lambda because dimensionResource, colorResource and
     * painterResource are composable calls that need a composition. Padding comes before height,
     * so the top padding adds space above the loader rather than eating into its height. Clip
     * comes before background, so the colour is drawn only inside the circle shape.
     */
    val fragmentContent: @Composable AnimatedVisibilityScope.() -> Unit = {

        val modifier = Modifier
                .padding(top = dimensionResource(DimenIds.loadingTopPadding))
                .height(dimensionResource(DimenIds.loadingHeight))
                .clip(CircleShape)
                .background(colorResource(ColorIds.loadingBackground))

        DranonorStoreLocatorLoading(
                dranonorAnimationIcons = listOf(
                        painterResource(DrawableIds.loadingFrame1),
                        painterResource(DrawableIds.loadingFrame2),
                        painterResource(DrawableIds.loadingFrame3),
                        painterResource(DrawableIds.loadingFrame4),
                        painterResource(DrawableIds.loadingFrame5),
                        painterResource(DrawableIds.loadingFrame6),
                        painterResource(DrawableIds.loadingFrame7),
                        painterResource(DrawableIds.loadingFrame8),
                        painterResource(DrawableIds.loadingFrame9),
                        painterResource(DrawableIds.loadingFrame10),
                        painterResource(DrawableIds.loadingFrame11)
                ),
                durationMilliSeconds = 300L,
                modifier = modifier
        )
    }


}
