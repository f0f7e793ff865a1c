/*
 * Shows a button row for one offer and reports taps through the onClick attribute, passing the
 * offer bound to the row.
 */
package app.dranonor.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.utils.ui.DranonorButton
import app.loyalty.list.FullViewHolder

@EpoxyModelClass
abstract class OfferButtonModel : EpoxyModelWithHolder<OfferButtonModel.OfferButtonHolder>() {

    @EpoxyAttribute
    lateinit var onClick: (LoyaltyOffer) -> Unit

    @EpoxyAttribute
    lateinit var offer: LoyaltyOffer

    override fun bind(holder: OfferButtonHolder) {
        super.bind(holder)
        // The zeros leave the left, top and bottom slots empty, so the icon goes in the right-hand
        // slot, after the text in a left-to-right layout.
        holder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.buttonEndIcon, 0)
        // Replacing the listener on each bind makes a recycled button report the offer bound now,
        // not an earlier one.
        holder.button.setOnClickListener {
            onClick(offer)
        }
    }

    override fun getDefaultLayout() = ResourceIds.modelOfferButton

    class OfferButtonHolder : FullViewHolder() {

        lateinit var button: DranonorButton

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            button = itemView.findViewById(ViewIds.offerButton)
        }
    }
}
