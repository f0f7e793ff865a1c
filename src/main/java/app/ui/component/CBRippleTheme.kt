package app.ui.component

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.dranonor.android.StatusCodes

object CBRippleTheme {
    /**
     * The app's ripple colour; the alpha is the one the theme gives for that colour.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun configuration(): RippleConfiguration = RippleConfiguration(color = colorResource(StatusCodes.rippleColor))
}
