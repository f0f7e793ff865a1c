/*
 * A list row whose height comes from a dimension resource. The Holder finds the view with id
 * layout, and bind converts layoutHeight to pixels and writes it into that view's existing layout
 * params.
 */
package app.storeinfo

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.epoxy.BaseEpoxyHolder

abstract class FixedHeightModel : EpoxyModelWithHolder<FixedHeightModel.Holder>() {

    /**
     * Holds a dimension resource id, not pixels, and must be set to a valid id before bind runs.
     */
    var layoutHeight : Int = 0


    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.layout.layoutParams.height = holder.view.resources.getDimensionPixelSize(layoutHeight)
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var layout: View

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            layout = itemView.findViewById(ViewIds.layout)
        }
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.fixedHeightItem
    }
}
