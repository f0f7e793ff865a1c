/*
 * Turns a list of transaction items into clickable rows with section headers. Each item maps to
 * section 0 and to a single row type, and the rows are built with the currency symbol and with
 * this adapter as their click listener. When a row is tapped, bindData receives its transaction
 * and opens that transaction's details link. A section header shows the subtitle of the item's
 * tab, or no text when the item is not tagged with a tab that has one.
 */
package com.dranonor.android.module.loyalty.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonor.android.LayoutRes
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.module.loyalty.LoyaltyRouter
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTab
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import divider.ItemAdapter
import list.viewholder.ItemClickListener
import ui.holder.TextViewHolder

class LoyaltyTransactionAdapter(
    private val currencySymbol: String?,
    items: List<TransactionListItem>
) : BaseListAdapter<TransactionListItem, TransactionViewHolder<out TransactionListItem>>(items),
    ItemAdapter<TextViewHolder?>,
    ItemClickListener<LoyaltyTransaction> {

    override fun getSectionId(position: Int): Int {
        // Because the `when` is an expression over a sealed type, adding another
        // TransactionListItem subclass makes this fail to compile until the new case gets a
        // section id.
        return when (getItem(position)) {
            is LoyaltyTransactionItem -> {
                0
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A new item subclass also needs its own view type constant here and a matching branch in
        // onCreateViewHolder, or creating its row throws.
        return when (getItem(position)) {
            is LoyaltyTransactionItem -> {
                TRANSACTION_VIEW_TYPE
            }
        }
    }

    override fun bindSectionHolder(holder: TextViewHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val viewType = getSectionId(position)
        val item: TransactionListItem = getItem(position)
        var label: String? = null
        // The label stays null, and setText receives null, when the item's context is not a
        // LoyaltyOfferTab or that tab has no subtitle resource.
        if (viewType == 0 && item is LoyaltyTransactionItem) {
            val tab = item.context as? LoyaltyOfferTab
            val titleId = tab?.targetedSectionSubtitleResId
            if (titleId != null) {
                label = holder.itemView.context.getString(titleId)
            }
        }
        holder.setText(label)
    }

    override fun createSectionHolder(parent: ViewGroup?): TextViewHolder {
        // attachToRoot is false so that the list attaches the header view itself.
        val view: View = LayoutInflater.from(parent?.context).inflate(LayoutRes.item_section_header, parent, false)
        return TextViewHolder(view)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionViewHolder<out TransactionListItem> {
        return when (viewType) {
            TRANSACTION_VIEW_TYPE -> LoyaltyTransactionViewHolder(currencySymbol, this, parent)
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    override fun bindData(view: View, data: LoyaltyTransaction) {
        // Called by each row's container click, with the clicked row's transaction.
        LoyaltyRouter.LoyaltyLinks.transactionDetailsLink(data.id).navigate(view.context)
    }

    private companion object {
        const val TRANSACTION_VIEW_TYPE = 1
    }
}
