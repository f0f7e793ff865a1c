/*
 * Renders the header row of an instructions screen, styled by an InstructionsScreenType. bind
 * paints the holder's full view with the type's color and sets the background and foreground
 * images from the type. The type is lateinit, so it must be assigned before bind runs.
 */
package com.dranonor.android.module.common.instructions

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import app.loyalty.list.FullViewHolder

abstract class InstructionTypeEpoxyModel : EpoxyModelWithHolder<InstructionTypeEpoxyModel.InstructionTypeHolder>() {

    lateinit var type: InstructionsScreenType

    override fun getDefaultLayout(): Int {
        return ResourceIds.itemInstructionType
    }

    override fun bind(holder: InstructionTypeHolder) {
        holder.fullView.setBackgroundColor(ContextCompat.getColor(holder.context, type.color))
        holder.backgroundImage.setImageResource(type.backgroundImageResId)
        holder.foregroundImage.setImageResource(type.imageResId)
    }

    class InstructionTypeHolder : FullViewHolder() {
        /**
         * Looked up lazily from fullView, so each holder searches for each view only once, on
         * first access.
         */
        val foregroundImage: ImageView by lazy { fullView.findViewById(ViewIds.instructionTypeImage) }
        val backgroundImage: ImageView by lazy { fullView.findViewById(ViewIds.instructionTypeBackground) }
    }

}
