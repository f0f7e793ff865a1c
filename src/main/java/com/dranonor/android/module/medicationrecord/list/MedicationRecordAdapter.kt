/*
 * Adapts a list of medication record items into a sectioned list. Each item maps to a numeric view
 * type, and onCreateViewHolder turns that number into a holder built on an inflated row layout.
 * Through ItemAdapter, the same items also drive section headers: rows are grouped by the ordinal
 * of their section, and each header shows that section's string resource. getItemViewType and
 * onCreateViewHolder must agree on the numbers 0 to 3.
 */
package com.dranonor.android.module.medicationrecord.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.module.medicationrecord.common.EmptyPrescriptionViewHolder
import com.dranonor.android.module.medicationrecord.common.ImmunizationViewHolder
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder
import com.dranonor.android.module.medicationrecord.common.PrescriptionOrderViewHolder
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.SubmittedSectionItem
import divider.ItemAdapter
import ui.holder.TextViewHolder

class MedicationRecordAdapter(values: List<MedicationRecordItem>) : BaseListAdapter<MedicationRecordItem, MedicationRecordBaseViewHolder<out MedicationRecordItem>>(values),
    ItemAdapter<TextViewHolder> {

    /**
     * Two rows share a section id exactly when their section enum constants match, so two items in
     * the section with ordinal 1 both return 1. Reordering the enum constants changes every id.
     */
    override fun getSectionId(position: Int): Int {
        return getItem(position).section.ordinal
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so any new item subtype has to be added here.
        return when(getItem(position)) {
            is MedicationItem -> 0
            is PrescriptionOrderItem -> 1
            is ImmunizationItem -> 2
            is SubmittedSectionItem -> 3
        }
    }

    /**
     * The header text is the string resource of the item's section, not anything from the item
     * itself, so any item of a section gives the same label.
     */
    override fun bindSectionHolder(holder: TextViewHolder, position: Int) {
        val item = getItem(position)
        holder.setTextRes(item.section.sectionResId)
    }

    /**
     * Header views are inflated with attachToRoot set to false, which leaves attaching them to the
     * list.
     */
    override fun createSectionHolder(parent: ViewGroup): TextViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(ResourceIds.sectionHeader, parent, false)
        return TextViewHolder(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationRecordBaseViewHolder<out MedicationRecordItem> {
        // Types 0 to 2 match getItemViewType and all inflate the same row layout, with a different
        // holder for each; type 3, a section's placeholder, gets the empty prescription row. Any
        // other type falls back to a medication holder built on the parent itself.
        return when (viewType) {
            0 -> MedicationItemViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))
            1 -> PrescriptionOrderViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))
            2 -> ImmunizationViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))
            3 -> EmptyPrescriptionViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.emptyPrescriptionLayout, parent, false))
            else -> MedicationItemViewHolder(parent)
        }
    }

    companion object
}
