/*
 * Builds the Epoxy rows for the renew-request screen from an optional store and an optional renew
 * request. A prescription row appears only when a request is given, then a store row only when a
 * store is given, and a help info row is always added last. Ids come from a shared running
 * counter, so the ids stay distinct whichever rows are present.
 */
package com.dranonor.android.module.prescriptions.renew

import android.content.Context
import app.letsbewell.android.R
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionEpoxyModel
import com.dranonor.android.module.prescriptions.common.epoxymodel.PrescriptionHelpInfoEpoxyModel
import com.dranonor.android.module.storelocator.StoreEpoxyModel
import com.dranonor.android.network.model.prescription.PrescriptionRenewRequest
import com.dranonor.android.network.model.store.Store

class RequestRenewController(val context: Context) :
    Typed2EpoxyController<Store?, PrescriptionRenewRequest?>() {

    override fun buildModels(store: Store?, prescriptionRenewRequest: PrescriptionRenewRequest?) {
        var itemCount = 0

        prescriptionRenewRequest?.also { request ->
            PrescriptionEpoxyModel().also {
                // The pre-increment makes the first row's id 1.
                it.id((++itemCount).toLong())
                it.request(request)
            }.addTo(this)
        }

        store?.also {
            StoreEpoxyModel().also {
                it.id(++itemCount)
                it.store(store)
                it.spanCount(8)
            }.addTo(this)
        }

        // This id is one past the counter but does not advance it. With both inputs present the
        // ids are 1, 2 and 3; with neither input the help row gets id 1.
        PrescriptionHelpInfoEpoxyModel(
            imageDrawableRes = R.drawable.cb_prescription_help_item_info,
            textTitleRes = R.string.cb_prescription_renew_request_pickup_datetime_section_title,
            textMessageRes = R.string.cb_prescription_renew_request_time_pickup_date_warning_text
        )
            .id((itemCount + 1).toLong())
            .addTo(this)
    }
}
