/*
 * A row that marks the submitted section, exposes its flag read-only and always reports zero
 * items.
 */
package com.dranonor.android.network.model.medicationrecord

class SubmittedSectionItem(private val _isSubmitted : Boolean) : MedicationRecordItem() {

    val isSubmitted
        get() = _isSubmitted

    fun getItemCount() = 0
}
