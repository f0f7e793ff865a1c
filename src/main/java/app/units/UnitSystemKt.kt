/*
 * Maps a unit system to its localized label, and picks a unit system from a locale's country code.
 */
package app.units

import android.content.Context
import com.dranonor.android.StringResources
import com.dranonor.android.utils.general.units.UnitSystem
import java.util.Locale

fun Context.unitSystemLabel(unitSystem: UnitSystem): String = when (unitSystem) {
    // Every non-metric system, US included, shares the imperial label.
    UnitSystem.METRIC -> getString(StringResources.unit_system_metric)
    else -> getString(StringResources.unit_system_imperial)
}

/**
 * Country codes are upper-cased with the root locale so that matching does not depend on the
 * device language; countries not listed default to metric.
 */
fun Locale.unitSystemForLocale() = when (this.country.uppercase(Locale.ROOT)) {
    "GB", "MM", "LR" -> UnitSystem.IMPERIAL
    "US" -> UnitSystem.IMPERIAL_US
    else -> UnitSystem.METRIC
}
