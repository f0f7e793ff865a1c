/*
 * Turns a Configuration's densityDpi into the name of the matching DisplayMetrics density
 * constant.
 */
package app.util2

import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * Any dpi without a listed constant falls back to its number, so a densityDpi of 420 yields
 * "DENSITY_420".
 */
fun Configuration.densityName(): String =
        when (densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "DENSITY_LOW"
            DisplayMetrics.DENSITY_MEDIUM -> "DENSITY_MEDIUM"
            DisplayMetrics.DENSITY_TV -> "DENSITY_TV"
            DisplayMetrics.DENSITY_HIGH -> "DENSITY_HIGH"
            DisplayMetrics.DENSITY_XHIGH -> "DENSITY_XHIGH"
            DisplayMetrics.DENSITY_XXHIGH -> "DENSITY_XXHIGH"
            DisplayMetrics.DENSITY_XXXHIGH -> "DENSITY_XXXHIGH"
            else -> "DENSITY_$densityDpi"
        }
