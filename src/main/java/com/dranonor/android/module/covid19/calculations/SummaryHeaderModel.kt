/*
 * Adapts a CalculationEnvelope to TitledModel: the title comes from the envelope, span size is
 * always 1, the subtitle is always null, and the context is never used.
 */
package com.dranonor.android.module.covid19.calculations

import android.content.Context
import com.dranonor.android.module.common.detail.TitledModel
import com.dranonor.android.network.model.calculations.CalculationEnvelope

class SummaryHeaderModel(private val envelope: CalculationEnvelope) : TitledModel {

    override fun getTitle(ctx: Context): String? {
        return envelope.title
    }

    override fun getSpanSize(): Int {
        return 1
    }

    override fun getSubtitle(ctx: Context): String? {
       return null
    }
}
