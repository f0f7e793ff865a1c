/*
 * Builds the Epoxy list for a prescription refill request from an optional store, an optional
 * prescription and the refill metadata. The prescription card comes first, followed by a
 * remaining-refills line when the helper returns a count. The store card and the pickup date item
 * follow only when a store is given. Ids come from a counter incremented before each model is
 * added, so they run 1, 2, 3 in list order whichever models are skipped.
 */
package com.dranonor.android.module.prescriptions.refill

import android.content.Context
import android.view.View
import app.letsbewell.android.R
import com.airbnb.epoxy.Typed3EpoxyController
import com.dranonor.android.core.utils.general.quantityString
import com.dranonor.android.core.utils.general.toDisplayString
import com.dranonor.android.module.prescriptions.common.DatePickerMode
import com.dranonor.android.module.prescriptions.common.FillDateItemModel
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionEpoxyModel
import com.dranonor.android.module.prescriptions.details.epoxymodel.PrescriptionRefillRemainingModel
import com.dranonor.android.module.storelocator.StoreEpoxyModel
import com.dranonor.android.network.model.prescription.MedicationItemStatus
import com.dranonor.android.network.model.prescription.PrescriptionRefillHelper
import com.dranonor.android.network.model.prescription.PrescriptionRefillMetadata
import com.dranonor.android.network.model.prescription.PrescriptionRenewRequest
import com.dranonor.android.network.model.store.Store
import java.util.Date

internal class RequestRefillController(val context: Context)
    : Typed3EpoxyController<Store?, PrescriptionRenewRequest?, PrescriptionRefillMetadata>() {

    /**
     * Read at build time, so it must be set before data for the date item to carry it.
     */
    var pickerListener: ((store: Store, dateTime: Date, mode: DatePickerMode) -> Unit)? = null

    override fun buildModels(store: Store?, prescription: PrescriptionRenewRequest?, metadata: PrescriptionRefillMetadata) {
        // Model ids follow the position of each model in the list
        var sequence = 0
        if (prescription != null) {
            val prescriptionModel = PrescriptionEpoxyModel()
            prescriptionModel.id(++sequence)
            prescriptionModel.prescription(prescription)
            prescriptionModel.addTo(this)

            (PrescriptionRefillHelper.remainingRefills(prescription))?.let { remaining ->
                val refills = remaining.toFloat()
                // Example: 3 remaining refills shows the line; 1 shows it only when the status is
                // FILLABLE_IDLE; a null count shows nothing.
                if (refills > 1f || prescription.status == MedicationItemStatus.FILLABLE_IDLE) {
                    PrescriptionRefillRemainingModel()
                            .id(++sequence)
                            .text(context.resources.quantityString(R.plurals.cb_prescription_refill_remaining_android, refills,
                                    refills.toDisplayString(context)))
                            .addTo(this)
                }
            }
        }

        // Without a store, neither the store card nor the pickup date item is added, even if the
        // metadata holds a pickup date.
        store?.let { storeItem ->
            StoreEpoxyModel()
                    .id(++sequence)
                    .store(storeItem)
                    .actionVisibility(View.GONE)
                    .addTo(this)

            FillDateItemModel()
                    .id(++sequence)
                    .date(metadata.pickupDate)
                    .store(store)
                    .pickerListener(pickerListener)
                    .addTo(this)
        }
    }
}
