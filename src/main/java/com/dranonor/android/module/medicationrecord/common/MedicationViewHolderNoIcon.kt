/*
 * Fills a medication list row from a MedicationItem after the base holder's bindItem, using a
 * second binding on the same item view. A row takes the manual-prescription pending layout when
 * the link is PENDING and the manual prescription flag is on, decided once per holder. Otherwise
 * it takes the standard layout with a quantity title, expiry caption and refill button. In the
 * standard layout the refill caption is chosen by Type.resolve, which reads the ReflexRx flag each
 * time it is called.
 */
package com.dranonor.android.module.medicationrecord.common

import android.view.View
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.formatDecimal
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.findExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getFirstNoteText
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordListSection
import com.dranonor.android.network.model.medicationrecord.RefillAvailability
import com.dranonor.android.network.model.medicationrecord.getDispenseDateText
import com.dranonor.android.network.model.medicationrecord.quantity
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import app.ui.binding.ListItemBinding2
import app.util2.formatString
import com.dranonor.android.FeatureFlags
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getCodeText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEndDateText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationRequestExternalId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getStrength

/**
 * ViewHolder for showing every [MedicationItem] including pending orders
 */
class MedicationViewHolderNoIcon(
    view: View,
    clickable: Boolean = false,
    private val thirdPartyLinkStatus: ThirdPartyLinkStatus
) : MedicationItemViewHolder(view, clickable,thirdPartyLinkStatus) {
    private var b2: ListItemBinding2 = ListItemBinding2.bind(itemView)
    /**
     * Read once when the holder is created, so a later flag change only affects holders created
     * afterwards.
     */
    private val reflexRxPending = thirdPartyLinkStatus == ThirdPartyLinkStatus.PENDING &&
        FeatureFlags.FlagValues.manualPrescriptionEnabled
    override fun bind(item: MedicationItem) {
        bindItem(item, true)
        val context = itemView.context
        b2.cbIcon.visibility = View.GONE
        b2.cbBadge.visibility = View.GONE
        // Falls back to the form_no_value string when the external id is null or empty, so the Rx
        // line shows either a number or that placeholder.
        val rxNumber = if (item.lastMedicationRequest.getMedicationRequestExternalId()
            .isNullOrEmpty()) {
            context.getString(StringResources.form_no_value)
        } else {
            item.lastMedicationRequest.getMedicationRequestExternalId()}

        b2.cbRxNumber.setTextOrHide(
            when {
                // Pending rows show only the Rx number. Other rows add the strength, or the asn
                // string when getStrength() returns null.
                reflexRxPending -> context.formatString(
                    StringResources.formatted_prescription_manual_pending_details,
                    rxNumber
                )
                else -> context.formatString(
                    StringResources.message_formatted_prescription_quantity_and_name,
                    rxNumber,
                    item.medication.getStrength() ?: context.getString(StringResources.asn),
                )
            }
        )

        // Pending layout: the caption's visibility depends on the item being in the IDLE section,
        // and its text carries the dispense date. The subtitle shows the first note and the action
        // caption is hidden.
        if (reflexRxPending) {
            b2.cbCaption.setVisibleIf(
                { item.section == MedicationRecordListSection.IDLE }
            ) {
                it.text = context.formatString(
                    StringResources.formatted_prescription_manual_pending_submitted_date,
                    item.getDispenseDateText(context)
                )
            }

            b2.cbSubtitle.setTextOrHide(item.lastMedicationRequest.getFirstNoteText())

            b2.cbActionCaption.visibility = View.GONE
        } else {
            // The quantity falls back to form_no_value when the dispense request or its quantity
            // is missing.
            b2.cbTitle.text = context.formatString(
                StringResources.format_quantity_of_drug_name,
                (item.lastMedicationRequest.dispenseRequest?.quantity?.value
                    ?: context.getString(StringResources.form_no_value)),
                item.medication.getCodeText())
            b2.cbSubtitle.visibility = View.GONE
            b2.cbCaption.text = context.formatString(
                StringResources.medication_record_expires,
                item.lastMedicationRequest.getEndDateText(context)
            )
            b2.cbAction.apply {
                setText(StringResources.request_refill)
                // The clicked view is passed to startRefillFlow together with the item.
                setOnClickListener { startRefillFlow(item, it) }
            }

            // This branch runs only when reflexRxPending is false, yet Type can still be
            // REFLEXRX_PENDING. With ReflexRx enabled, status PENDING and manual prescriptions
            // disabled, it lands in the else arm and shows the quantity-based caption. There, a
            // null item.quantity leaves the caption text null.
            when(Type.resolve(thirdPartyLinkStatus)) {
                Type.REFLEXRX_ACTIVE -> {
                    b2.cbActionCaption.visibility = View.VISIBLE
                    // Built from the date of the end-date extension (null when the extension or
                    // its date is missing) plus item.quantity. Each of the three outcomes maps to
                    // its own caption below.
                    val refills = RefillAvailability.of(
                        item.lastMedicationRequest.findExtension(
                            "http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/end-date")?.valueDateTime?.date,
                        item.quantity)

                    when (refills) {
                        is RefillAvailability.NotAvailable -> {
                            b2.cbActionCaption.text = context.getString(StringResources.medication_no_refill_note)
                        }
                        is RefillAvailability.Empty -> {
                            b2.cbActionCaption.text = context.getString(StringResources.asn)
                        }
                        is RefillAvailability.Available -> {
                            b2.cbActionCaption.text = context.formatString(
                                StringResources.formatted_prescription_refills_lowercase,
                                refills.count
                            )
                        }
                    }
                }

                else -> b2.cbActionCaption.text = item.quantity?.let { itemQuantity ->
                    context.formatString(
                        StringResources.formatted_prescription_refills_lowercase,
                        itemQuantity.formatDecimal(context)
                    )
                }
            }
        }
    }

    /**
     * PENDING is checked before ACTIVE, and both need the ReflexRx flag, so with the flag off
     * every status resolves to OTHER. The flag is a default parameter read at each call, so a
     * caller can pass its own value.
     */
    private enum class Type {
        REFLEXRX_ACTIVE,
        REFLEXRX_PENDING,
        OTHER;

        companion object {
            fun resolve(
                thirdPartyLinkStatus: ThirdPartyLinkStatus,
                isReflexRxEnabled: Boolean = FeatureFlags.FlagValues.reflexRxEnabled,
            ) = when {
                isReflexRxEnabled && thirdPartyLinkStatus == ThirdPartyLinkStatus.PENDING -> REFLEXRX_PENDING
                isReflexRxEnabled && thirdPartyLinkStatus == ThirdPartyLinkStatus.ACTIVE -> REFLEXRX_ACTIVE
                else -> OTHER
            }
        }
    }
}
