/*
 * Adapts a flat list of medication record items to a RecyclerView. Each item's subtype maps to a
 * view type number, that number picks a view holder, and binding casts the item back to its
 * subtype. The item's section also drives section headers through ItemAdapter: the section id is
 * the section enum's ordinal, and the header text is chosen per section. The link status given at
 * construction reaches only the medication rows.
 */
package com.dranonor.android.module.medicationrecord.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ui.holder.TextViewHolder

import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.medicationrecord.common.EmptyPrescriptionViewHolder
import com.dranonor.android.module.medicationrecord.common.ImmunizationViewHolder
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder
import com.dranonor.android.module.medicationrecord.common.MedicationViewHolderNoIcon
import com.dranonor.android.module.medicationrecord.common.PrescriptionOrderNoBadgeViewHolder
import com.dranonor.android.network.model.medicationrecord.SubmittedSectionItem
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordListSection
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus

import divider.ItemAdapter

class MedicationRecordListAdapter (
    private val values: List<MedicationRecordItem>,
    private val thirdPartyLinkStatus: ThirdPartyLinkStatus,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter<TextViewHolder> {

    /**
     * The section id is the ordinal of the item's section enum, so items in the same section share
     * an id, and reordering that enum changes the ids.
     */
    override fun getSectionId(position: Int): Int {
        val item = getItem(position)
        return item.section.ordinal
    }

    fun getItem(position: Int): MedicationRecordItem {
        return values[position]
    }


    override fun getItemCount(): Int = values.size

    /**
     * The when has no else, so it compiles only while these four subtypes cover every
     * MedicationRecordItem. Each number must match a branch in onCreateViewHolder; for example, an
     * ImmunizationItem gives 3, which builds an ImmunizationViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MedicationItem -> 1
            is PrescriptionOrderItem -> 2
            is ImmunizationItem -> 3
            is SubmittedSectionItem -> 0
        }
    }

    /**
     * Only the IDLE and SUBMITTED headers get text; for any other section the holder keeps
     * whatever text it already had.
     */
    override fun bindSectionHolder(holder: TextViewHolder, position: Int) {
        val section = getItem(position).section
        when (section) {
            MedicationRecordListSection.IDLE -> holder.setTextRes(StringResources.idleSectionHeader)
            MedicationRecordListSection.SUBMITTED -> holder.setTextRes(StringResources.submittedSectionHeader)
            else -> {
                // do nothing
            }
        }
    }

    override fun createSectionHolder(parent: ViewGroup): TextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds.sectionHeaderLayout, parent, false)
        return TextViewHolder(view)
    }

    /**
     * Dispatches on the holder's class rather than the view type, then casts the item at the same
     * position. The cast holds because onCreateViewHolder builds each of these holder classes for
     * exactly one item subtype. A holder of any other class is not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrescriptionOrderNoBadgeViewHolder -> {
                val item = values[position]
                holder.bind(item as PrescriptionOrderItem)
            }
            is MedicationViewHolderNoIcon -> {
                val item = values[position]
                holder.bind(item as MedicationItem)
            }
            is ImmunizationViewHolder -> {
                val item = values[position]
                holder.bind(item as ImmunizationItem)
            }
            is EmptyPrescriptionViewHolder -> {
                val item = values[position]
                holder.bind(item as SubmittedSectionItem)
            }
        }
    }

    /**
     * Types 1 to 3 share the list item layout, while 0 uses the empty prescription layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.emptyPrescriptionLayout, parent, false)
                EmptyPrescriptionViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.listItemLayout, parent, false)
                // Medication rows receive a flag that is true only when the status is ACTIVE,
                // together with the status itself.
                MedicationViewHolderNoIcon(view, thirdPartyLinkStatus == ThirdPartyLinkStatus.ACTIVE, thirdPartyLinkStatus)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.listItemLayout, parent, false)
                PrescriptionOrderNoBadgeViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.listItemLayout, parent, false)
                ImmunizationViewHolder(view)
            }
            else -> MedicationItemViewHolder(parent)
        }
    }

    companion object

}
