package app.ui.component

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.dranonor.android.StatusCodes

object CBRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        // Colour and alpha both derive from the same resource so they stay in step; true treats it
        // as a light theme.
        return RippleTheme.defaultRippleColor(colorResource(StatusCodes.rippleColor), true)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(colorResource(StatusCodes.rippleColor), true)
    }
}
