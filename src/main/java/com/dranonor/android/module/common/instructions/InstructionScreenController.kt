/*
 * Turns an instruction screen type into three Epoxy models, title, image and the type's own body,
 * added in that order with fixed ids 1, 2 and 3.
 */
package com.dranonor.android.module.common.instructions

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import javax.inject.Inject

class InstructionScreenController @Inject constructor(val context: Context) : Typed2EpoxyController<InstructionsScreenType, InstructionsScreenMode>() {

    override fun buildModels(type: InstructionsScreenType?, mode: InstructionsScreenMode?) {
        // Without a type nothing is added, leaving the list empty.
        if (type == null) {
            return
        }

        InstructionsTitleEpoxyModel()
                .id(1)
                .type(type)
                .addTo(this)

        InstructionsImageEpoxyModel()
                .id(2)
                .type(type)
                .addTo(this)

        type.buildBodyItem(context)
                .id(3)
                .addTo(this)
    }
}
