/*
 * Builds the Epoxy list for one prescription's details screen from a prescription and an optional
 * store. Nothing is shown until a prescription is set. The list then holds the prescription card,
 * an optional pickup-help card and a details section. The help card appears only when the
 * prescription resource has no scheduler and the store has contact info, and its clicks go to
 * listener with the CONTACT action. Set listener before setting data, since the help card captures
 * it at build time.
 */
package com.dranonor.android.module.prescriptions.details

import android.content.Context
import app.letsbewell.android.R
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.common.list.viewholder.ActionClickListener
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionEpoxyModel
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionHelpAction
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionHelpInfoEpoxyModel
import com.dranonor.android.module.prescriptions.details.epoxymodel.PrescriptionDetailsSectionModel
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FhirDstu3Helper
import com.dranonor.android.network.model.prescription.PrescriptionRenewRequest
import com.dranonor.android.network.model.store.Store

class PrescriptionDetailsController(val applicationContext: Context) : Typed2EpoxyController<PrescriptionRenewRequest, Store>() {

    var listener: ActionClickListener<Any, PrescriptionHelpAction>? = null

    override fun buildModels(prescription: PrescriptionRenewRequest?, store: Store?) {
        if (prescription != null) {
            // Model ids follow the position of each model in the list
            var sequence = 1
            val prescriptionModel = PrescriptionEpoxyModel()
            prescriptionModel.id(sequence)
            prescriptionModel.showDetails(true)
            prescriptionModel.prescription(prescription)
            prescriptionModel.addTo(this)

            // With a scheduler found, pickUpInfo is null and the help card is skipped even if the
            // store has contact info.
            val noSchedulerConfigured = FhirDstu3Helper.findScheduler(prescription.resource) == null
            val pickUpInfo = if (noSchedulerConfigured) {
                store?.contactInfo
            } else {
                null
            }

            if (store != null && pickUpInfo != null) {
                sequence = 2
                PrescriptionHelpInfoEpoxyModel(R.drawable.cb_prescription_help_item_info,
                        R.string.cb_prescription_detail_no_pickup_datetime_section_title,
                        R.string.cb_prescription_detail_no_pickup_datetime_warning_text,
                        pickUpInfo,
                        PrescriptionHelpAction.CONTACT,
                        store,
                        listener)
                        .id(sequence)
                        .addTo(this)
            }

            // Id trace: without the help card, sequence stays 1 and this section gets id 2; with
            // it, sequence is 2 and this section gets 3, so no two ids ever collide.
            PrescriptionDetailsSectionModel(R.string.cb_prescription_detail_section_title, prescription, applicationContext)
                    .id(sequence + 1)
                    .addTo(this)
        }
    }
}
