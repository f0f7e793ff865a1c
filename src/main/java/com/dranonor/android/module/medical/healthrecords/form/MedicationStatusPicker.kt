/*
 * Single-choice picker over FHIRMedicationStatementStatus. It titles each value through
 * describeStatus and offers only two of the values.
 */
package com.dranonor.android.module.medical.healthrecords.form

import app.choice2.SingleChoiceEnumFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.describeStatus

class MedicationStatusPicker : SingleChoiceEnumFragment<FHIRMedicationStatementStatus>() {
    override fun getEnumClass() = FHIRMedicationStatementStatus::class.java
    override fun getItemTitle(item: FHIRMedicationStatementStatus): String {
        // A null description becomes an empty title.
        return item.describeStatus(context).orEmpty()
    }

    override fun isItemVisible(item: FHIRMedicationStatementStatus): Boolean {
        // Only ACTIVE and COMPLETED are listed, so any other status can't be chosen here.
        return item == FHIRMedicationStatementStatus.ACTIVE || item == FHIRMedicationStatementStatus.COMPLETED
    }

}
