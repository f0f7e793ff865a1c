package com.dranonor.android.module.medical.healthrecords.form

import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.FormView
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

interface HealthRecordFormView : AnalyticsScreenTracked<FHIRCBResource>, FormView<FHIRCBResource>{
    /**
     * The results are paired with the search text that produced them.
     */
    fun showSuggestions(search:String, results:List<String>)

    /** The record to save, built from the form over the loaded one (null for a new record). */
    fun collectFormData(initialValue: FHIRCBResource?): FHIRCBResource
}
