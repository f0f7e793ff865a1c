/*
 * Epoxy row for a MedicationItem with no checked flag, drawn by MedicationViewHolderNoIcon in the
 * shared medication item layout.
 */
package ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.dranonor.android.module.medicationrecord.common.MedicationViewHolderNoIcon
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus

@EpoxyModelClass
abstract class MedicationNoIconModel :
    EpoxyModelWithHolder<MedicationNoIconModel.MedicationNoIconHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignMedicationItem")
    lateinit var medicationItem: MedicationItem

    override fun bind(holder: MedicationNoIconHolder) {
        super.bind(holder)
        // Only the item changes from one bind to the next; the holder keeps the view holder made
        // in bindView.
        holder.viewHolder.bind(medicationItem)
    }

    override fun getDefaultLayout() = ResourceIds.medicationItemLayout

    class MedicationNoIconHolder : BaseEpoxyHolder() {
        lateinit var viewHolder: MedicationViewHolderNoIcon

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The link status is fixed at ACTIVE when the view is created, so every row this model
            // binds uses ACTIVE, whatever the item holds.
            viewHolder = MedicationViewHolderNoIcon(itemView, thirdPartyLinkStatus = ThirdPartyLinkStatus.ACTIVE)
        }
    }

}
