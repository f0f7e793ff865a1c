/*
 * An Epoxy model that renders one loyalty transaction as a list row. Every bind fills four views
 * from the transaction using helper functions that take the holder's context. These views are a
 * type icon, a description line, a formatted amount that includes the optional label, and a status
 * badge. No view is left as it was, which keeps reused holders consistent.
 */
package app.loyalty2

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import app.loyalty.list.FullViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.dranonor.android.utils.ui.DranonorTextView
import androidx.appcompat.content.res.AppCompatResources
import loyalty.formatAmount
import loyalty.getTransactionBadge
import loyalty.getTransactionDescription

/**
 * Transaction item.
 */
abstract class LoyaltyTransactionItemModel : EpoxyModelWithHolder<LoyaltyTransactionItemModel.TransactionHolder>() {

    @EpoxyAttribute
    lateinit var transaction: LoyaltyTransaction

    /**
     * This may be null. It is passed as-is to formatAmount together with the transaction.
     */
    @EpoxyAttribute
    var label: String? = null

    override fun bind(holder: TransactionHolder) {
        super.bind(holder)

        // AppCompatResources.getDrawable takes a drawable resource id, so imageName() on the
        // transaction type yields that id.
        holder.image.setImageDrawable(AppCompatResources.getDrawable(holder.context, transaction.type.imageName()))
        // The field named expirationDate receives the transaction description text.
        holder.expirationDate.text = transaction.getTransactionDescription(holder.context)
        holder.purchaseAmount.text = transaction.formatAmount(holder.context, label)
        val badge = transaction.getTransactionBadge(holder.context)
        // The badge result supplies both the status that styles the badge and the text it
        // displays.
        holder.badge.setStatusText(badge.badgeStatus, badge.label)
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = ResourceIds.loyaltyTransactionItem

    /**
     * Transaction holder.
     */
    class TransactionHolder : FullViewHolder() {

        lateinit var image: ImageView

        lateinit var expirationDate: DranonorTextView

        lateinit var purchaseAmount: DranonorTextView

        lateinit var badge: DranonorBadgeView

        /**
         * Runs once per holder creation, so bind can assume all four views are set.
         */
        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            image = view.findViewById(ViewIds.transactionImage)
            expirationDate = view.findViewById(ViewIds.transactionExpirationDate)
            purchaseAmount = view.findViewById(ViewIds.transactionPurchaseAmount)
            badge = view.findViewById(ViewIds.transactionBadge)
        }

    }

}
