/*
 * Epoxy row for a MedicationItem with a click callback and an optional checked state, handled by a
 * RemoveFromListViewHolder. Unlike the other medication models here, the Epoxy holder keeps only
 * the row view, and the view holder is built anew on every bind.
 */
package ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.module.medicationrecord.common.RemoveFromListViewHolder
import com.dranonor.android.network.model.medicationrecord.MedicationItem

@EpoxyModelClass
abstract class MedicationClickableModel :
    EpoxyModelWithHolder<MedicationClickableModel.MedicationClickableHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignMedicationItem")
    lateinit var medicationItem: MedicationItem

    /**
     * Null and false bind the same way but differ for diffing, so switching between them still
     * causes a rebind.
     */
    @EpoxyAttribute
    var checkedState: Boolean? = null

    /**
     * DoNotHash leaves the lambda out of Epoxy's equals and hashCode, so a new lambda on each
     * rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @set:JvmName("assignOnClickListener")
    lateinit var onClickListener: (View) -> Unit

    override fun bind(holder: MedicationClickableHolder) {
        super.bind(holder)
        // The row holder is made on each bind from this model's listener and checked state, so a
        // recycled holder takes the bound model's values. A null checkedState becomes false.
        holder.viewHolder =
            RemoveFromListViewHolder(holder.rowView, onClickListener, checkedState ?: false)
        holder.viewHolder.bind(medicationItem)
    }

    override fun getDefaultLayout() = ResourceIds.medicationClickableLayout

    inner class MedicationClickableHolder : BaseEpoxyHolder() {
        lateinit var viewHolder: RemoveFromListViewHolder
        lateinit var rowView: View
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            rowView = itemView
        }
    }
}
