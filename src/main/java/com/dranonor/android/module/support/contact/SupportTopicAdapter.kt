/*
 * Adapter for the topic picker that shows each MessageTypeOption as a row and, through
 * ItemAdapter, groups rows under one header per section. A topic's section decides both its item
 * view type and its section id. bindSectionHolder picks the header text and icon from that same
 * section. Every row receives the checked callback given to the adapter.
 */
package com.dranonor.android.module.support.contact

import divider.ItemAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.StyleResourceIds

class SupportTopicAdapter(
    private val topics: List<MessageTypeOption>,
    private var onItemChecked: ((MessageTypeOption) -> Unit)?,
) : RecyclerView.Adapter<SupportTopicViewHolder>(),
    ItemAdapter<TopicHeaderViewHolder> {

    /**
     * Loyalty topics map to 0 and app topics to 1. Because getSectionId returns the same value,
     * rows of one section share a header.
     */
    private fun resolveViewType(position: Int) = when (getTopic(position).type) {
        SectionType.SECTION_LOYALTY -> TYPE_LOYALTY
        SectionType.SECTION_APP -> TYPE_APP
    }

    override fun getItemViewType(position: Int) = resolveViewType(position)

    override fun getSectionId(position: Int) = resolveViewType(position)

    fun getTopic(position: Int) = topics[position]

    override fun getItemCount() = topics.size

    override fun bindSectionHolder(
        headerHolder: TopicHeaderViewHolder,
        position: Int,
    ) {
        when (getTopic(position).type) {
            SectionType.SECTION_LOYALTY -> headerHolder.bindHeader(
                StringResources.supportLoyaltyHeader,
                DrawableIds.loyaltyHeaderIcon,
            )

            SectionType.SECTION_APP -> headerHolder.bindHeader(
                StringResources.supportAppHeader,
                StyleResourceIds.appHeaderIcon,
            )
        }
    }

    override fun onBindViewHolder(
        holder: SupportTopicViewHolder,
        position: Int,
    ) = holder.bind(topics[position])

    override fun createSectionHolder(parent: ViewGroup) =
        TopicHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                ResourceIds.supportTopicHeader,
                parent,
                false,
            ),
        )

    /**
     * viewType is ignored because both sections use the same row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SupportTopicViewHolder(parent, onItemChecked)

    private companion object {
        private const val TYPE_LOYALTY = 0
        private const val TYPE_APP = 1
    }
}
