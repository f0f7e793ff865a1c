/*
 * Builds an Epoxy model group for a prescription's information section from the item's last
 * medication request. The section title layout holds an Rx number row, an expiry row and, only
 * when the request has a first note, a note row. The Rx number falls back to the form's no-value
 * text. bind sets the header from the required title resource each time the group binds.
 */
package com.dranonor.android.module.medicationrecord.details.prescription

import android.content.Context
import androidx.annotation.StringRes
import app.util2.formatString
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.app.ui.binding.SectionTitleBinding
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEndDateText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getFirstNoteText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationRequestExternalId
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import ui.epoxy.models.BasicDetailEpoxyModel

/**
 * The information section of a prescription's details: a title above its Rx number, its expiry
 * and, when the prescriber wrote one, its note.
 */
class PrescriptionInfoModel(
    @StringRes private val sectionTitle: Int,
    item: MedicationItem,
    context: Context
) : EpoxyModelGroup(ResourceIds.sectionTitleLayout, rows(item, context)) {

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // The title resource here is not nullable, so the header always gets text, unlike the
        // immunization section.
        SectionTitleBinding.bind(holder.rootView).cbHeader.text =
            holder.rootView.context.getString(sectionTitle)
    }

    private companion object {
        fun rows(item: MedicationItem, context: Context): List<EpoxyModel<*>> {
            // Every row is built from this last medication request only.
            val request = item.lastMedicationRequest
            // listOfNotNull can drop only the note row, so the group always has two or three rows.
            return listOfNotNull(
                BasicDetailEpoxyModel().apply { id("rx-number") }
                    .setHint(StringResources.prescription_number)
                    .setValue(request.getMedicationRequestExternalId() ?: context.getString(StringResources.form_no_value)),
                BasicDetailEpoxyModel().apply { id("expiry") }
                    .setValue(context.formatString(StringResources.medication_record_expires, request.getEndDateText(context))),
                request.getFirstNoteText()?.let { BasicDetailEpoxyModel().apply { id("note") }.setValue(it) }
            )
        }
    }
}
