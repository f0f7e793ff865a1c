package com.dranonor.android.module.loyalty.offers

import divider.ItemAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.R
import com.dranonor.android.module.common.list.BaseListAdapter
import ui.holder.TextViewHolder
import listeners.ViewHolderListener

/**
 * Lists offers and error rows; view type 1 binds an ActionViewHolder and 2 an EmptyViewHolder,
 * anything else throws.
 */
internal class LoyaltyOfferListAdapter(
  items: List<LoyaltyOfferListItem>,
  private val listener: ViewHolderListener<Any, LoyaltyOfferListFragment.Action>,
) : BaseListAdapter<LoyaltyOfferListItem, RecyclerView.ViewHolder>(items), ItemAdapter<TextViewHolder> {
  /**
   * Only OfferItem rows carry an id; every other row reports -1.
   */
  override fun getSectionId(position: Int): Int {
    return getItem(position).let {
      when (it) {
        is OfferItem -> it.offerId
        else -> -1
      }
    }
  }

  /**
   * These numbers must match the cases in onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    return getItem(position).let {
      when (it) {
        is OfferItem -> 1
        is ErrorItem -> 2
      }
    }
  }

  /**
   * A null holder is ignored; non-offer rows get null text.
   */
  override fun bindSectionHolder(holder: TextViewHolder?, position: Int) {
    if (holder == null) return

    val item = getItem(position)
    holder.setText(
      when (item) {
        is OfferItem -> item.title
        else -> null
      }
    )
  }

  /**
   * A null parent gives a null context to LayoutInflater.from.
   */
  override fun createSectionHolder(parent: ViewGroup?): TextViewHolder {
    return TextViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_empty, parent, false))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    1 -> ActionViewHolder(
      parent,
      LoyaltyOfferListFragment.Action.LOYALTY_OFFER_CLICKED,
      LoyaltyOfferListFragment.Action.LOYALTY_OFFER_PICKED,
      listener,
    )
    2 -> EmptyViewHolder(parent)
    else -> throw UnsupportedOperationException("Unknown view type")
  }

  private companion object
}
