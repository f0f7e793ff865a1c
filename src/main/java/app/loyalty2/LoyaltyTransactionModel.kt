/*
 * Renders one loyalty transaction's store as an Epoxy list row. Visibility of the row follows
 * whether the transaction has a store number. A fallback label is shown when the store object is
 * absent; otherwise the row shows the store name and a comma-joined address. The Holder owns the
 * view references and the click wiring, so bind first resets the row to unclickable and then
 * re-enables it only for stores flagged as existing.
 */
package app.loyalty2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionStore
import com.dranonor.android.utils.ui.DranonorTextView

@EpoxyModelClass
abstract class LoyaltyTransactionModel : EpoxyModelWithHolder<LoyaltyTransactionModel.Holder>() {
    override fun getDefaultLayout() = ResourceIds.item_loyalty_transaction_store

    @EpoxyAttribute
    lateinit var transaction: LoyaltyTransaction

    @EpoxyAttribute
    lateinit var onClickStore: (LoyaltyTransactionStore) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Holders are recycled, so this reset comes first; without it, a row last bound for a
        // clickable store would keep that store's listener and chevron.
        holder.setClickAction(false)

        holder.main.setVisibleIf({ transaction.storeNumber != null }) {
            val store =transaction.store
            if (store == null) {
                holder.name.text = holder.view.resources.getString(StringResources.loyalty_transaction_no_store)
            } else {
                holder.name.text = store.name
                // Example: address "1 Main St", city "Springfield" and postal code "12345" give "1
                // Main St, Springfield, 12345".
                holder.address.text = listOf(
                    store.address, store.city, store.postalCode
                ).joinToString(", ")
                // The callback receives the captured store rather than the transaction, and the
                // row becomes clickable only when store.exist is true.
                holder.setClickAction(store.exist) { onClickStore(store) }
            }
            // Hides the address line in the fallback case, where no address text was set.
            holder.address.setVisibleIf({ store != null })
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var main: LinearLayout
        lateinit var container: ConstraintLayout
        lateinit var name: DranonorTextView
        lateinit var address: DranonorTextView
        lateinit var chevron: ImageView
        
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            main = itemView.findViewById(ViewIds.loyalty_store_main)
            container = itemView.findViewById(ViewIds.loyalty_store_container)
            name = itemView.findViewById(ViewIds.loyalty_store_name)
            address = itemView.findViewById(ViewIds.loyalty_store_address)
            chevron = itemView.findViewById(ViewIds.loyalty_store_chevron)
        }
        
        /**
         * A null listener clears any previous one. The clickable flag also drives focusability and
         * the chevron, so the arrow appears only on actionable rows.
         */
        fun setClickAction(clickable: Boolean, listener: ((View) -> Unit)? = null) {
            container.setOnClickListener(listener?.let { View.OnClickListener(it) })
            container.isClickable = clickable
            container.isFocusable = clickable
            chevron.setVisibleIf({ clickable })
        }
    }
}
