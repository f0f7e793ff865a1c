/*
 * Fills one transaction row with its earned points, description, amount and status badge. When
 * points were redeemed, it also shows a second badge with the redeemed points. The view lookups
 * run once per holder, while bind runs again each time the holder is recycled for another item. A
 * tap on the row's container passes the bound transaction to the listener, which is the adapter.
 */
package com.dranonor.android.module.loyalty.transactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.formatString
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.utils.ui.DranonorBadgeView
import list.viewholder.ItemClickListener
import loyalty.formatAmount
import loyalty.formatPoints
import loyalty.getTransactionBadge
import loyalty.getTransactionDescription

class LoyaltyTransactionViewHolder(
    private val currencySymbol: String?,
    private val listener: ItemClickListener<LoyaltyTransaction>,
    parent: ViewGroup
) : TransactionViewHolder<LoyaltyTransactionItem>(parent, LayoutRes.item_loyalty_transaction) {
    private var container: ConstraintLayout = itemView.findViewById(ViewIds.transaction_container)
    private var titleView: TextView = itemView.findViewById(ViewIds.transaction_title)
    private var dateView: TextView = itemView.findViewById(ViewIds.transaction_date)
    private var amountView: TextView = itemView.findViewById(ViewIds.transaction_amount)
    private var primaryBadge: DranonorBadgeView = itemView.findViewById(ViewIds.transaction_badge)
    private var redeemBadge: DranonorBadgeView = itemView.findViewById(ViewIds.transaction_redeem_badge)

    override fun bind(item: LoyaltyTransactionItem) {
        val context = itemView.context
        // setOnClickListener replaces the previous listener, so after recycling a tap always
        // reports the item bound last.
        container.setOnClickListener { view -> listener.bindData(view, item.transaction) }

        titleView.text = formatPoints(item.transaction.totalEarnedPoints, context)
        dateView.text = item.transaction.getTransactionDescription(context)
        // A null currencySymbol is passed through unchanged to formatAmount.
        amountView.text = item.transaction.formatAmount(context, currencySymbol)

        item.transaction.getTransactionBadge(context).apply {
            // badgeStatus and label come from the badge object returned by getTransactionBadge.
            primaryBadge.setStatusText(badgeStatus, label)
        }

        // The redeemed points badge is shown only when points were redeemed.
        redeemBadge.setVisibleIf({ item.transaction.redeemedPoints != 0 }) { badge ->
            badge.setStatusText(
                status = DranonorBadgeView.BadgeStatus.REDEEMED_POINTS,
                text = context.formatString(StringResources.loyalty_redeemed_points, formatPoints(item.transaction.redeemedPoints, context))
            )
        }
    }
}
