/*
 * Renders one instruction title row in an Epoxy list. The holder looks up its TextView in
 * bindItemView, and bind writes the model's string resource into it. titleView is lateinit, so
 * calling bind before bindItemView has run throws.
 */
package com.dranonor.android.module.common.instructions

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import app.loyalty.list.FullViewHolder

abstract class InstructionTitleEpoxyModel : EpoxyModelWithHolder<InstructionTitleEpoxyModel.InstructionTitleHolder>() {

    /**
     * Stays 0 unless it is set. bind passes it to setText as a string resource id.
     */
    var titleResId: Int = 0

    override fun getDefaultLayout(): Int {
        return ResourceIds.itemInstructionTitle
    }

    override fun bind(holder: InstructionTitleHolder) {
        holder.titleView.setText(titleResId)
    }

    class InstructionTitleHolder : FullViewHolder() {
        lateinit var titleView: TextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            titleView = itemView.findViewById(ViewIds.instructionTitle)
        }
    }
}
