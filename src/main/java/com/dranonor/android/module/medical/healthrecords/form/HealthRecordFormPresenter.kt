/*
 * Presenter contract for FHIRCBResource forms on a HealthRecordFormView, adding submitQuery for
 * raw user input.
 */
package com.dranonor.android.module.medical.healthrecords.form

import app.form.FormPresenter
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

interface HealthRecordFormPresenter : FormPresenter<FHIRCBResource, HealthRecordFormView>{
    fun submitQuery(userInput: String)
}
