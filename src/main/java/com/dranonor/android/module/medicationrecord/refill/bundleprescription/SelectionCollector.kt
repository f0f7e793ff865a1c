/*
 * Turns each selected-items set emitted by the fragment's flow into the action bar subtitle.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription

import app.util2.formatString
import com.dranonor.android.R
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionCollector(private val fragment: BundleRequestRefillFragment) : FlowCollector<Set<MedicationItem>> {
    override suspend fun emit(value: Set<MedicationItem>) {
        fragment.subtitle = when {
            // Two or more items show the counted text; for example, 3 items format the working
            // string with 3. Zero or one item, or no view context, shows the waiting text.
            value.size > 1 -> fragment.view?.context?.let {
                it.formatString(
                    R.string.bulk_refill_title_working,
                    value.size
                )
            } ?: fragment.getString(R.string.bulk_refill_title_waiting)
            else -> fragment.getString(R.string.bulk_refill_title_waiting)
        }
    }
}
