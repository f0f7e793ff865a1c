package com.dranonor.android.module.medical.healthrecords.form

import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.FormView
import fhirmodel.FHIRCBResource

interface HealthRecordFormView : AnalyticsScreenTracked<FHIRCBResource>, FormView<FHIRCBResource>{
    /**
     * The results are paired with the search text that produced them.
     */
    fun showSuggestions(search:String, results:List<String>)
}
