/*
 * Maps each Unit's value code to its entry for lookup.
 */
package com.dranonor.android.utils.general.units

internal class UnitValueMap : HashMap<String, Unit>() {

    init {

        for (unit in Unit.values()) {
            put(unit.value, unit)
        }
    }
}
