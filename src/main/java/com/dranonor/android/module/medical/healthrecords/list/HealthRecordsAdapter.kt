/*
 * Shows a mixed list of health-record rows in a RecyclerView and picks a holder for each element
 * by its runtime class. getItemViewType turns each class into a key, onCreateViewHolder builds the
 * matching holder from that key, and onBindViewHolder casts the element back to the class that
 * holder expects. getSectionId groups rows for ItemAdapter, and bindSectionHolder sets header text
 * only on the group of FHIRCBResource rows.
 */
package com.dranonor.android.module.medical.healthrecords.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.holder.TextViewHolder as SectionHeaderViewHolder
import app.result.PrimaryDescription
import app.result.SecondaryDescription
import app.showall.ShowAllItem
import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther
import healthrecords.list.holder.BasicItemViewHolder
import healthrecords.list.holder.HealthRecordViewHolder
import healthrecords.list.holder.ShowOtherViewHolder
import list.viewholder.BadgeTextViewHolder
import list.viewholder.TextViewHolder
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import divider.ItemAdapter

class HealthRecordsAdapter (
        private val healthRecordsItems: List<Any>,
        private val showAllMedInfoClickListener: HealthRecordsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter<SectionHeaderViewHolder> {

    /**
     * A row ends its section when it is the last row or the next row maps to a different
     * getSectionId; the size check comes first so position + 1 is never read past the end.
     */
    private fun isLastInSection(position: Int) =
            position == healthRecordsItems.size - 1 || getSectionId(position) != getSectionId(position + 1)

    override fun getItemCount() = healthRecordsItems.size

    /**
     * FHIRCBResource rows share section 0, each description class gets its own negative id, and
     * ShowAllItem and ShowOther fall to NO_VIEW. So in a list of two resources followed by link
     * rows, row 1 ends its section, because row 2 maps to -1 rather than 0.
     */
    override fun getSectionId(position: Int) =
        when(healthRecordsItems[position]) {
            is FHIRCBResource -> VIEW_TYPE_ITEM
            is PrimaryDescription -> VIEW_TYPE_FOOTER
            is SecondaryDescription -> VIEW_TYPE_SECONDARY
            else -> NO_VIEW
        }

    /**
     * The key for each class is its Class.hashCode. onCreateViewHolder computes the same keys, so
     * both methods must list the same classes.
     */
    override fun getItemViewType(position: Int) : Int {
        return when(healthRecordsItems[position]) {
            is FHIRCBResource -> FHIRCBResource::class.java.hashCode()
            is ShowAllItem -> ShowAllItem::class.java.hashCode()
            is ShowOther -> ShowOther::class.java.hashCode()
            is PrimaryDescription -> PrimaryDescription::class.java.hashCode()
            is SecondaryDescription -> SecondaryDescription::class.java.hashCode()
            else -> TODO()
        }
    }

    /**
     * Only the resource section gets the header string; holders for other section ids are left as
     * inflated.
     */
    override fun bindSectionHolder(holder: SectionHeaderViewHolder, position: Int) {
        if(getSectionId(position) == VIEW_TYPE_ITEM) {
            holder.setTextRes(com.dranonor.android.StringResources.health_records_section_header)
        }
    }

    override fun createSectionHolder(parent: ViewGroup): SectionHeaderViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(com.dranonor.android.LayoutRes.item_section_header, parent, false)
        return SectionHeaderViewHolder(v)
    }

    /**
     * The casts hold because each holder class is created only for the view type of its element's
     * class. The TextViewHolder here is the list holder, not the aliased section header holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BasicItemViewHolder -> holder.bind(healthRecordsItems[position] as FHIRCBResource, isLastInSection(position))
            is HealthRecordViewHolder -> holder.bind(healthRecordsItems[position] as ShowAllItem)
            is ShowOtherViewHolder -> holder.bind(healthRecordsItems[position] as ShowOther)
            is BadgeTextViewHolder -> holder.bind(healthRecordsItems[position] as PrimaryDescription)
            is TextViewHolder -> holder.bind(healthRecordsItems[position] as SecondaryDescription)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The first three holders receive the click listener; the two description holders take
            // none.
            FHIRCBResource::class.java.hashCode() -> BasicItemViewHolder(parent, showAllMedInfoClickListener)
            ShowAllItem::class.java.hashCode() -> HealthRecordViewHolder(parent, showAllMedInfoClickListener)
            ShowOther::class.java.hashCode() -> ShowOtherViewHolder(parent, showAllMedInfoClickListener)
            PrimaryDescription::class.java.hashCode() -> BadgeTextViewHolder(parent)
            SecondaryDescription::class.java.hashCode() -> TextViewHolder(parent)
            else -> {
                TODO()
            }
        }
    }

    /**
     * These are the section ids returned by getSectionId; only VIEW_TYPE_ITEM gets header text.
     */
    companion object {
        private const val NO_VIEW = -1
        private const val VIEW_TYPE_FOOTER = -2
        private const val VIEW_TYPE_SECONDARY = -3
        private const val VIEW_TYPE_ITEM = 0
    }

}
