/*
 * Renders a record-type header row from a ShowAllItem and reports taps as resource-type clicks.
 * bind() stores the item's resourceType in the root tag and shows its list title resource. The
 * click handler reads that type back from the tag and passes its type value to the listener.
 */
package healthrecords.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.showall.ShowAllItem
import app.ui.binding.TitleBinding2
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsListener
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords
import list.viewholder.ItemBinder

class HealthRecordViewHolder(
    parent: ViewGroup,
    private val healthRecordsActionListener: HealthRecordsListener
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.itemHealthRecordType, parent, false)), ItemBinder<ShowAllItem> {

    private val itemBinding = TitleBinding2.bind(itemView)

    override fun bind(item: ShowAllItem) {
        with (itemBinding) {
            root.tag = item.resourceType
            cbTitle.setText(item.resourceType.listTitleResId)
            root.setOnClickListener {
                // The cast relies on bind() having stored a SupportedHealthRecords in the tag,
                // which is always the latest bound item.
                val supportedHealthRecords = it.tag as SupportedHealthRecords
                healthRecordsActionListener.onResourceTypeClick(supportedHealthRecords.type)
            }
        }
    }
}
