/*
 * Orders items by the seq of CalculationSummaryEntry and casts both arguments, so any other
 * element type throws ClassCastException.
 */
package com.dranonor.android.network.providers

import com.dranonor.android.network.model.calculations.CalculationSummaryEntry

class CalculationSummaryComparator<T> : Comparator<T> {
    override fun compare(comparedItem: T, otherItem: T) =
        compareValues((comparedItem as CalculationSummaryEntry).seq, (otherItem as CalculationSummaryEntry).seq)
}
