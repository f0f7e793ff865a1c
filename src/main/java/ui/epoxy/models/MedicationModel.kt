/*
 * Epoxy row that shows a MedicationItem with a checked flag through a MedicationItemViewHolder,
 * which bindView creates once per view and each bind refills.
 */
package ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder
import com.dranonor.android.network.model.medicationrecord.MedicationItem

@EpoxyModelClass
abstract class MedicationModel : EpoxyModelWithHolder<MedicationModel.MedicationHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignMedicationItem")
    lateinit var medicationItem: MedicationItem

    /**
     * The flag is hashed with the item, so flipping only this flag makes Epoxy rebind; Java sees
     * the getter as isChecked.
     */
    @EpoxyAttribute
    @get:JvmName("isChecked")
    var checked: Boolean = false

    override fun bind(holder: MedicationHolder) {
        super.bind(holder)
        // Epoxy calls bindView when it creates the holder, so viewHolder is set by the time bind
        // runs.
        holder.viewHolder.bindItem(medicationItem, checked)
    }

    override fun getDefaultLayout() = ResourceIds.medicationItemLayout

    class MedicationHolder : BaseEpoxyHolder() {
        lateinit var viewHolder: MedicationItemViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder =
                MedicationItemViewHolder(itemView)
        }
    }
}
