/*
 * Single-choice picker listing FHIRConditionClinicalStatus values, with titles and visibility left
 * to SingleChoiceEnumFragment.
 */
package com.dranonor.android.module.medical.healthrecords.form

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRConditionClinicalStatus

class ConditionClinicalStatusPicker : SingleChoiceEnumFragment<FHIRConditionClinicalStatus>() {
    override fun getEnumClass() = FHIRConditionClinicalStatus::class.java
}
