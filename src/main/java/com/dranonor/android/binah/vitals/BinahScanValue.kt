/*
 * Lists the three vital-sign values a scan covers; these are the keys of the optional normal-range
 * map.
 */
package com.dranonor.android.binah.vitals

enum class BinahScanValue {
    HEART_RATE,
    OXYGENATION_LEVEL,
    RESPIRATION_RATE
}
