/*
 * An Epoxy model that renders one loyalty transaction as an online-store card. The main block's
 * visibility is tied to the transaction having a store number. Inside it, the store's name and
 * description are filled in and the visit button forwards the store to the onClickOnlineStore
 * callback. Without store details, a fallback name is shown and the description is hidden.
 */
package app.loyalty2

import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.loyalty.list.FullViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionOnlineStore
import com.dranonor.android.utils.ui.DranonorTextView

/**
 * Online store item.
 */
abstract class LoyaltyOnlineStoreModel : EpoxyModelWithHolder<LoyaltyOnlineStoreModel.OnlineStoreHolder>() {

    @EpoxyAttribute
    lateinit var transaction: LoyaltyTransaction

    @EpoxyAttribute
    lateinit var onClickOnlineStore: (LoyaltyTransactionOnlineStore) -> kotlin.Unit

    override fun bind(holder: OnlineStoreHolder) {
        super.bind(holder)

        // Setup main visibility.
        holder.main.setVisibleIf({ transaction.storeNumber != null }) {
            // The value is copied to a local because a property of another class cannot be
            // smart-cast after a null check.
            val onlineStore = transaction.onlineStore
            if(onlineStore != null) {
                holder.name.text = onlineStore.name
                holder.description.text = onlineStore.description
                holder.visitButton.setOnClickListener { onClickOnlineStore(onlineStore) }
            } else {
                // Unknown store.
                holder.name.text = holder.context.resources.getString(StringResources.unknownOnlineStore)
                // Holders are reused across items, so the listener is cleared here. Otherwise a
                // tap could still open the store of a previously bound transaction.
                holder.visitButton.setOnClickListener(null)
            }

            // Setup description.
            holder.description.setVisibleIf({ transaction.onlineStore != null })
        }

    }

    @LayoutRes
    override fun getDefaultLayout(): Int = ResourceIds.loyaltyOnlineStoreItem

    /**
     * Transaction holder.
     */
    class OnlineStoreHolder : FullViewHolder() {

        lateinit var main: ConstraintLayout

        lateinit var visitButton: Button

        lateinit var name: DranonorTextView

        lateinit var description: DranonorTextView

        /**
         * Epoxy calls this when creating the holder, and bind relies on these lateinit views being
         * resolved by then.
         */
        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            main = itemView.findViewById(ViewIds.onlineStoreMain)
            visitButton = itemView.findViewById(ViewIds.onlineStoreVisitButton)
            name = itemView.findViewById(ViewIds.onlineStoreName)
            description = itemView.findViewById(ViewIds.onlineStoreDescription)
        }

    }

}
