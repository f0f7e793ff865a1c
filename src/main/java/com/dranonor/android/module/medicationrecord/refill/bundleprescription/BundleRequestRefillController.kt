/*
 * Holds an Epoxy controller for a list of medication items whose build step adds no models, so any
 * list given to setData shows nothing.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.network.model.medicationrecord.MedicationItem

class BundleRequestRefillController(val context: Context
) : TypedEpoxyController<List<MedicationItem>>() {

    override fun buildModels(medications: List<MedicationItem>) {
        // This controller builds no models.
    }

}
