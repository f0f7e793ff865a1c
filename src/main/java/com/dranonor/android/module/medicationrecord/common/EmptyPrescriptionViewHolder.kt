/*
 * Shows the empty-prescription row for a submitted-section item. The empty checkbox is always made
 * visible, and the sub-caption is also made visible when the item is submitted.
 */
package com.dranonor.android.module.medicationrecord.common

import android.view.View
import com.dranonor.android.module.medicationrecord.list.MedicationRecordBaseViewHolder
import com.dranonor.android.network.model.medicationrecord.SubmittedSectionItem
import app.ui.binding.ManualPrescriptionEmptyBinding

internal open class EmptyPrescriptionViewHolder(view: View) :
    MedicationRecordBaseViewHolder<SubmittedSectionItem>(view) {

    /**
     * Bound once to itemView when the holder is built, and reused for every bind call.
     */
    private var binding = ManualPrescriptionEmptyBinding.bind(itemView)

    override fun bind(item: SubmittedSectionItem) {
        binding.cbManualPrescriptionEmpty.visibility = View.VISIBLE
        // Only sets VISIBLE; when isSubmitted is false the sub-caption keeps whatever visibility
        // it already had.
        if (item.isSubmitted) {
            binding.cbSubCaptionEmpty.visibility = View.VISIBLE
        }
    }
}
