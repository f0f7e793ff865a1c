/*
 * Holds one wizard step's answers: the step id, the list of result values, and whether the step
 * was skipped.
 */
package com.dranonor.android.network.model.survey.wizard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WizardResult(

    @Json(name = "stepId")
    val stepId: String,

    @Json(name = "results")
    val results: MutableList<WizardStepResultValue> = mutableListOf(),

    @Json(name = "isSkipped")
    var isSkipped: Boolean = false

)
