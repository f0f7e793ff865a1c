/*
 * Lays out the third-party list by giving each item a view type that picks its view holder and
 * also serves as its section id. Footer items become footer rows. Each third-party item is classed
 * as linked, not linked or linked with an error, and these three classes share one holder kind,
 * chosen by the display type. bindSectionHolder turns the same section id into the header text.
 */
package com.dranonor.android.module.thirdparty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.FeatureFlags
import com.dranonor.android.R
import com.dranonor.android.module.common.list.BaseListAdapter
import list.viewholder.ItemActionListener
import list.viewholder.ItemViewHolder
import list.viewholder.PlainItemViewHolder
import ui.holder.TextViewHolder
import divider.ItemAdapter
import app.thirdparty.link.hasPharmacyAccessReasonCode

class ThirdPartyAdapter constructor(
    private val displayType: ThirdPartyRouter.ThirdPartyDisplayType,
    items: List<ThirdPartyListItem>,
    private val listener: ItemActionListener<Any, Action>,
    private val forMainProfile: Boolean,
    private val toolTipAction: () -> Unit,
) : BaseListAdapter<ThirdPartyListItem, RecyclerView.ViewHolder>(items), ItemAdapter<TextViewHolder> {

    companion object

    // View types: -1 footer, 0 linked, 1 not linked, 2 linked with an error
    private fun getViewType(position: Int): Int = when (val item = getItem(position)) {
        is ThirdPartyViewModelItem -> when {
            // A missing link is checked first, so type 2 needs an existing link that carries a
            // pharmacy access reason code. Any other link gives type 0.
            item.viewModel.thirdPartyLink == null -> 1
            item.viewModel.thirdPartyLink?.hasPharmacyAccessReasonCode() == true -> 2
            else -> 0
        }

        is ThirdPartyFooterItem -> -1
    }

    /**
     * Returning the view type means items of one type share a section, and the footer keeps its
     * own id of -1.
     */
    override fun getSectionId(position: Int): Int = getViewType(position)

    override fun getItemViewType(position: Int): Int = getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        -1 -> ThirdPartyFooterViewHolder(parent)
        0,
        1,
        2,
        -> {
            // LARGE lists use the plain holder with the large callbacks. Any other display type
            // uses the full holder, whose alternate list layout is on only for the main profile
            // while the feature flag is set.
            if (displayType == ThirdPartyRouter.ThirdPartyDisplayType.LARGE) {
                // The holder hands on only non-null actions, so the listener serves the nullable type.
                @Suppress("UNCHECKED_CAST")
                PlainItemViewHolder(parent, listener as ItemActionListener<ThirdPartyViewModelItem, Action?>, ThirdPartyViewModelItem.LargeThirdPartyItemCallbacks())
            } else {
                ItemViewHolder(
                    parent,
                    listener,
                    ThirdPartyViewModelItem.ThirdPartyItemCallbacks(),
                    forMainProfile && FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList,
                    toolTipAction
                )
            }
        }

        else -> throw UnsupportedOperationException("Unknown view type")
    }

    /**
     * Every section header inflates the same layout, and only the bound text differs.
     */
    override fun createSectionHolder(parent: ViewGroup): TextViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_third_party_header, parent, false)
        return TextViewHolder(view)
    }

    override fun bindSectionHolder(holder: TextViewHolder, position: Int) {
        // Footer sections get null text. For third-party items, section 0 reads as connected,
        // section 2 as in error, and section 1 falls through to available.
        val text = when (getItem(position)) {
            is ThirdPartyViewModelItem -> {
                val resId = when {
                    getSectionId(position) == 0 -> R.string.third_party_header_connected
                    getSectionId(position) == 2 -> R.string.third_party_header_in_error
                    else -> R.string.third_party_header_available
                }
                holder.itemView.resources.getString(resId)
            }

            else -> null
        }

        holder.setText(text)
    }
}
