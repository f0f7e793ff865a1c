/*
 * Shows one line of description text in an Epoxy list row: the generated model carries the string,
 * and bind copies it into the text view that DescriptionHolder looked up once when the row view
 * was created.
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
abstract class DescriptionModel : EpoxyModelWithHolder<DescriptionModel.DescriptionHolder>() {

    /**
     * Must be set before the model is bound, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var description: String

    override fun bind(holder: DescriptionHolder) {
        super.bind(holder)
        holder.description.text = description
    }

    override fun getDefaultLayout() = ResourceIds.modelDescription

    class DescriptionHolder : FullViewHolder() {

        lateinit var description: DranonorTextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            description = itemView.findViewById(ViewIds.descriptionText)
        }
    }
}
