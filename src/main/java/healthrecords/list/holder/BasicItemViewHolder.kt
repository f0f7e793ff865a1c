/*
 * Binds one health-record resource into a card row. Both constructors inflate the same layout and
 * bind the same nested card. They differ only in which listener they keep, so one constructor sets
 * listener and the other sets clickListener. bind() resolves the resource's supported record type,
 * uses it to fill the card's title, subtitle, badge and image, and conditions each view's
 * visibility on that type being known. It then wires the row click to whichever listener exists.
 */
package healthrecords.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BasicItemBinding
import app.ui.binding.UserCardBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsListener
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.ui.DranonorBadgeView
import list.viewholder.ItemClickListener
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.describeRecord
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.summarizeRecord

class BasicItemViewHolder : RecyclerView.ViewHolder {

    private val itemBinding: BasicItemBinding
    /**
     * Binding for the card nested in itemBinding.cbBasicItem, where the title, subtitle, badge and
     * image live.
     */
    private val basicItemBinding: UserCardBinding

    /**
     * Set only by the HealthRecordsListener constructor, and it takes precedence in bind().
     */
    private var listener: HealthRecordsListener? = null
    /**
     * Set only by the ItemClickListener constructor, and it is used when listener is null.
     */
    private var clickListener: ItemClickListener<FHIRCBResource>? = null

    constructor(parent: ViewGroup, listener: HealthRecordsListener)
            : super(LayoutInflater.from(parent.context).inflate(ResourceIds.itemHealthRecordBasic, parent, false)) {

        itemBinding = BasicItemBinding.bind(itemView)
        basicItemBinding = UserCardBinding.bind(itemBinding.cbBasicItem.root)
        this.listener = listener
    }

    constructor(parent: ViewGroup, listener: ItemClickListener<FHIRCBResource>)
            : super(LayoutInflater.from(parent.context).inflate(ResourceIds.itemHealthRecordBasic, parent, false)) {

        itemBinding = BasicItemBinding.bind(itemView)
        basicItemBinding = UserCardBinding.bind(itemBinding.cbBasicItem.root)
        this.clickListener = listener
    }

    fun bind(item: FHIRCBResource, hideInternalDivider: Boolean) {
        val resourceType = ResourceType.fromValue(item.resourceType)
        // A null result marks an unsupported type, and every card view below is then given its
        // hidden state.
        val supportedHealthRecords = SupportedHealthRecords.fromType(resourceType)
        with(basicItemBinding) {
            cbTitle.setVisibleIf({ supportedHealthRecords != null }) { it.text = if(supportedHealthRecords != null) supportedHealthRecords.summarizeRecord(item) else null }
            cbSubtitle.setVisibleIf({ supportedHealthRecords != null }) { it.text = if (supportedHealthRecords != null) supportedHealthRecords.describeRecord(it.context, item) else null }
            cbBadge.setVisibleIf({ supportedHealthRecords != null }) {
                it.setStatusRes(DranonorBadgeView.BadgeStatus.PROGRESS, supportedHealthRecords?.listTitleResId)
            }
            // Passing View.INVISIBLE means a hidden image still keeps its layout space instead of
            // being removed.
            cbImage.setVisibleIf({ supportedHealthRecords != null }, View.INVISIBLE) { if (supportedHealthRecords != null) it.setImageResource(supportedHealthRecords.iconResId) }
        }

        // A true hideInternalDivider makes the separator INVISIBLE rather than removed, so the row
        // keeps its height.
        itemBinding.cbSeparator.setVisibleIf({ !hideInternalDivider }, View.INVISIBLE)

        // Fall back to the generic item click listener when no health records listener is set
        listener?.let { recordsListener ->
            itemBinding.root.setOnClickListener {
                // Each bind replaces the row's click listener, so a recycled holder reports the
                // item it currently shows.
                recordsListener.onItemClick(item)
            }
        } ?: run {
            itemBinding.root.setOnClickListener {
                // The row view and the item are both handed to bindData.
                clickListener?.bindData(itemBinding.root, item)
            }
        }
    }
}
