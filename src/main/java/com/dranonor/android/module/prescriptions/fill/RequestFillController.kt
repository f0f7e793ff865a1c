/*
 * Builds the Epoxy list for a prescription fill request from the fill options and the fill
 * metadata. Instead of creating new models, it reuses four model instances assigned by the caller.
 * Every lateinit item must be set before the first build, or access throws
 * UninitializedPropertyAccessException. The list holds the photo item, then the store and pickup
 * date items only when the selected option has a store, then the note item.
 */
package com.dranonor.android.module.prescriptions.fill

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.prescriptions.common.DatePickerMode
import com.dranonor.android.module.prescriptions.common.FillDateItemModel
import com.dranonor.android.module.prescriptions.fill.epoxymodel.FillNoteItemModel
import com.dranonor.android.module.prescriptions.fill.epoxymodel.FillPhotoItemModel
import com.dranonor.android.module.storelocator.StoreEpoxyModel
import com.dranonor.android.network.model.prescription.PrescriptionFillMetadata
import com.dranonor.android.network.model.prescription.PrescriptionFillOption
import com.dranonor.android.network.model.store.Store
import java.util.Date

internal class RequestFillController : Typed2EpoxyController<ArrayList<PrescriptionFillOption>?, PrescriptionFillMetadata>() {

    lateinit var dateItem: FillDateItemModel
    lateinit var noteItem: FillNoteItemModel
    var datetimePickerListener: ((store: Store, dateTime: Date, mode: DatePickerMode) -> Unit)? = null
    var retakeListener: View.OnClickListener? = null
    lateinit var photoItem: FillPhotoItemModel
    var storePickerListener: View.OnClickListener? = null
    lateinit var storeItem: StoreEpoxyModel

    override fun buildModels(data: ArrayList<PrescriptionFillOption>?, metadata: PrescriptionFillMetadata) {
        photoItem.photo(metadata.photo)
        photoItem.retakeListener(retakeListener)
        photoItem.addTo(this)

        metadata.selectedOption?.store?.let { store ->
            // The store can only be changed when there is more than one option
            val pickerListener = if ((data?.size ?: 0) > 1) { storePickerListener } else { null }

            storeItem.store(store)
            storeItem.clickListener(pickerListener)
            storeItem.actionVisibility(View.GONE)
            storeItem.addTo(this)

            dateItem.date(metadata.pickupDate)
            dateItem.store(store)
            dateItem.pickerListener(datetimePickerListener)
            dateItem.addTo(this)
        }

        noteItem.note(metadata.note)
        // A new FillNoteListener wrapping the same metadata object is attached on every build.
        noteItem.noteChangedListener(FillNoteListener(metadata))
        noteItem.addTo(this)
    }
}
