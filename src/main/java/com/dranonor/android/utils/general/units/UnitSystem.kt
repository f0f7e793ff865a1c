/*
 * Lists the measurement systems a value can be shown in.
 */
package com.dranonor.android.utils.general.units

enum class UnitSystem {
    METRIC, IMPERIAL, IMPERIAL_US
}
