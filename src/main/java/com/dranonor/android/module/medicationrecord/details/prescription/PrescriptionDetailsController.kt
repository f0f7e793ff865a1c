/*
 * Turns a medication item and an optional store into the rows of the prescription details list,
 * and builds nothing while the item is null. A feature flag picks which item row is used. A help
 * row offering to contact the pharmacy appears only when all of these hold: a store with a phone
 * number is known, the last dispense has no estimated pickup date, and a second flag is on. A
 * prescription information row always closes the list.
 */
package com.dranonor.android.module.medicationrecord.details.prescription

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.DrawableIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.module.medicationrecord.common.epoxymodel.PrescriptionHelpAction
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEstimatedPickUpDate
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import ui.epoxy.models.MedicationItemEpoxyModel
import ui.epoxy.models.PrescriptionHelpModel
import ui.epoxy.models.IntegratedMedicationItemEpoxyModel
import ui.epoxy.models.SectionTitleModel
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem
import javax.inject.Inject

class PrescriptionDetailsController @Inject constructor(
    val applicationContext: Context,
) : Typed2EpoxyController<MedicationItem, Store?>() {

    /**
     * Read once when the controller is constructed, so a later flag change does not switch the
     * item row of an existing controller.
     */
    private val isReflexRXViewRequired = FeatureFlags.FlagValues.reflexRxEnabled

    override fun buildModels(item: MedicationItem?, store: Store?) {
        if (item != null) {
            // Prescription Details
            when (isReflexRXViewRequired) {
                true -> IntegratedMedicationItemEpoxyModel()
                    .id(1)
                    .setMedicationItem(item)
                    .addTo(this)
                false -> MedicationItemEpoxyModel()
                    .id(1)
                    .setActionable(true)
                    .setMedicationItem(item)
                    .addTo(this)
            }
            // Help section
            // The id of the last model added, so the next one follows it
            var lastModelId = 1L
            store?.pharmacyPhoneNumber?.let {
                // The pickup-date test mirrors the presenter, which only looks up a store when
                // that date is missing, so a store here normally means no pickup date.
                if (item.lastMedicationDispense.getEstimatedPickUpDate() == null && FeatureFlags.FlagValues.prescriptionDetailsHelpSectionEnabled) {
                    // The listener is captured at build time, so it must be set before data is
                    // delivered or the help row holds null.
                    SectionTitleModel(
                        StringResources.prescriptionHelpTitle, PrescriptionHelpModel(
                            DrawableIds.contactIcon,
                            StringResources.contactPharmacy,
                            it,
                            PrescriptionHelpAction.CONTACT,
                            store
                        ),
                        listener
                    )
                        .id(2)
                        .addTo(this)
                    // Ids stay unique within one build: with the help row the info row gets 3, and
                    // without it the info row gets 2.
                    lastModelId = 2L
                }
            }

            // Prescription Details
            PrescriptionInfoModel(
                StringResources.prescriptionInformationTitle,
                item,
                applicationContext
            )
                .id(lastModelId + 1)
                .addTo(this)
        }
    }

    /**
     * Assigned by the owning fragment and read only inside buildModels.
     */
    var listener: ItemActionListener<PlainItem<PrescriptionHelpAction?>, PrescriptionHelpAction?>? =
        null
}
