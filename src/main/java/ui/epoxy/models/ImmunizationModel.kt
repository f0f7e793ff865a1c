/*
 * Epoxy row for one ImmunizationItem plus a checked flag, drawn with the same layout id as
 * MedicationModel. The ImmunizationViewHolder is created once per view in bindView and reused, and
 * each bind hands it the current item and flag.
 */
package ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.module.medicationrecord.common.ImmunizationViewHolder
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem

@EpoxyModelClass
abstract class ImmunizationModel : EpoxyModelWithHolder<ImmunizationModel.ImmunizationHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignImmunizationItem")
    lateinit var immunizationItem: ImmunizationItem

    /**
     * Both attributes take part in Epoxy's diffing, so a change to checked alone rebinds the row;
     * Java reads the flag as isChecked.
     */
    @EpoxyAttribute
    @get:JvmName("isChecked")
    var checked: Boolean = false

    override fun bind(holder: ImmunizationHolder) {
        super.bind(holder)
        holder.viewHolder.bindItem(immunizationItem, checked)
    }

    override fun getDefaultLayout() = ResourceIds.medicationItemLayout

    class ImmunizationHolder : BaseEpoxyHolder() {
        internal lateinit var viewHolder: ImmunizationViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            viewHolder = ImmunizationViewHolder(itemView)
        }
    }
}
