/*
 * Epoxy model that shows one title row: it uses the instructions title layout, its holder looks up
 * the title TextView once when the view is bound, and bind sets that view's text from the screen
 * type's title.
 */
package com.dranonor.android.module.common.instructions

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.epoxy.BaseEpoxyHolder

abstract class InstructionsModel : EpoxyModelWithHolder<InstructionsModel.InstructionsViewHolder>() {

    /**
     * Must be set before bind runs, because reading it while unset throws.
     */
    @EpoxyAttribute
    lateinit var type: InstructionsScreenType

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_instructions_title
    }

    override fun bind(holder: InstructionsViewHolder) {
        holder.titleView.setText(type.title)
    }

    class InstructionsViewHolder : BaseEpoxyHolder() {
        lateinit var titleView: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            titleView = itemView.findViewById(ViewIds.title)
        }
    }
}
