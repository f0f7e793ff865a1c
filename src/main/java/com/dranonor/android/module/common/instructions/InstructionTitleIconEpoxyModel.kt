/*
 * Renders an instruction row with a title and an icon in an Epoxy list. The holder finds both
 * views in bindItemView, and bind sets the model's string and drawable resources on them. Both
 * holder fields are lateinit, so bind needs bindItemView to have run first on that holder.
 */
package com.dranonor.android.module.common.instructions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import app.loyalty.list.FullViewHolder

abstract class InstructionTitleIconEpoxyModel : EpoxyModelWithHolder<InstructionTitleIconEpoxyModel.InstructionTitleIconHolder>() {

    var titleResId: Int = 0

    var iconResId: Int = 0

    override fun getDefaultLayout(): Int {
        return ResourceIds.itemInstructionTitleIcon
    }

    override fun bind(holder: InstructionTitleIconHolder) {
        holder.titleView.setText(titleResId)
        holder.iconView.setImageResource(iconResId)
    }

    class InstructionTitleIconHolder : FullViewHolder() {
        lateinit var titleView: TextView
        lateinit var iconView: ImageView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            // Uses a different title id from the plain title row, because this row has its own
            // layout.
            titleView = itemView.findViewById(ViewIds.instructionIconTitle)
            iconView = itemView.findViewById(ViewIds.instructionIcon)
        }
    }
}
