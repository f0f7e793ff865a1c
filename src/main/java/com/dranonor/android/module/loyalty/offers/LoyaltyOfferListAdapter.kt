/*
 * Feeds a RecyclerView with offer rows and header rows and, as an ItemAdapter, also gives section
 * ids, section holders and section titles for TextViewHolder sections. Each offer item carries its
 * own section id and title, so grouping follows the data; header rows report no id and no title.
 */
package com.dranonor.android.module.loyalty.offers

import divider.ItemAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.R
import com.dranonor.android.module.common.list.BaseListAdapter
import ui.holder.TextViewHolder
import list.viewholder.ItemActionListener

/**
 * Lists offer rows and their section headers; view type 1 binds a LoyaltyOfferViewHolder and 2 a
 * LoyaltyOfferHeaderViewHolder, anything else throws.
 */
internal class LoyaltyOfferListAdapter(
  items: List<LoyaltyOfferItem>,
  private val listener: ItemActionListener<Any, LoyaltyOfferListFragment.Action>,
) : BaseListAdapter<LoyaltyOfferItem, RecyclerView.ViewHolder>(items), ItemAdapter<TextViewHolder> {
  /**
   * Only offer rows carry a section id; every other row reports -1.
   */
  override fun getSectionId(position: Int): Int {
    // Header rows fall to the else branch and get -1.
    return getItem(position).let {
      when (it) {
        is LoyaltyTargetedOfferItem -> it.sectionIdentifier
        else -> -1
      }
    }
  }

  /**
   * The when has no else branch, so it must cover every LoyaltyOfferItem subtype; these numbers
   * must stay in step with the cases in onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    return getItem(position).let {
      when (it) {
        is LoyaltyTargetedOfferItem -> 1
        is LoyaltyOfferHeaderItem -> 2
      }
    }
  }

  override fun bindSectionHolder(holder: TextViewHolder?, position: Int) {
    if (holder == null) return

    val item = getItem(position)
    // Header rows bind a null title, so their section holder gets no text.
    holder.setText(
      when (item) {
        is LoyaltyTargetedOfferItem -> item.sectionTitle
        else -> null
      }
    )
  }

  override fun createSectionHolder(parent: ViewGroup?): TextViewHolder {
    // attachToRoot is false, so the inflated item_empty view is not added to parent here.
    return TextViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_empty, parent, false))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    // The holder gets both the click and the pick action constants, together with the listener
    // given to this adapter.
    1 -> LoyaltyOfferViewHolder(
      parent,
      LoyaltyOfferListFragment.Action.LOYALTY_OFFER_CLICKED,
      LoyaltyOfferListFragment.Action.LOYALTY_OFFER_PICKED,
      listener,
    )
    2 -> LoyaltyOfferHeaderViewHolder(parent)
    else -> throw UnsupportedOperationException("Unknown view type")
  }

  private companion object
}
