/*
 * Lists a calculation envelope's entries as summary rows that all share one header built from the
 * envelope. Ids run from 1, and an empty entries list builds no models.
 */
package com.dranonor.android.module.covid19.calculations

import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.network.model.calculations.CalculationEnvelope

class Covid19LastAssessmentController : TypedEpoxyController<CalculationEnvelope>() {
    override fun buildModels(data: CalculationEnvelope) {
        val header = SummaryHeaderModel(data)
        data.entries.forEachIndexed { index, item ->
            SummaryEntryModel().
                    id(index + 1).
                    header(header).
                    title(item.title).
                    value(item.value).
                    addTo(this)
        }
    }


}
