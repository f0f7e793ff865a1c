/*
 * Shows legal text in an Epoxy list row: the holder finds the text view once per created view, and
 * bind copies the model's legal string into it each time the row is bound.
 */
package app.dranonor.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.ui.DranonorTextView
import app.loyalty.list.FullViewHolder

@EpoxyModelClass
abstract class LegalModel : EpoxyModelWithHolder<LegalModel.LegalHolder>() {

    /**
     * Must be set before binding, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var legal: String

    override fun bind(holder: LegalHolder) {
        super.bind(holder)
        holder.legal.text = legal
    }

    override fun getDefaultLayout() = ResourceIds.modelLegal

    class LegalHolder : FullViewHolder() {

        lateinit var legal: DranonorTextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            legal = itemView.findViewById(ViewIds.legalText)
        }
    }
}
