package com.dranonor.android.network.model.survey.wizard

import mk.b_2
import mk.c_2

/**
 * Results and isSkipped have defaults, so JSON may omit them. StepId is required.
 */
@c_2(generateAdapter = true)
data class WizardResult(

    @b_2(name = "stepId")
    val stepId: String,

    @b_2(name = "results")
    val results: MutableList<WizardStepResultValue> = mutableListOf(),

    @b_2(name = "isSkipped")
    var isSkipped: Boolean = false

)
