/*
 * Wraps a FHIR immunization with a display style, defaulting to UNKNOWN, as one kind of medication
 * record item. Equality and hashing cover both the immunization and the style.
 */
package com.dranonor.android.network.model.medicationrecord

import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization

class ImmunizationItem(val immunization: FHIRImmunization, val style: ImmunizationStyle = ImmunizationStyle.UNKNOWN) : MedicationRecordItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ImmunizationItem)
            return false

        if (this.immunization != other.immunization)
            return false

        if (this.style != other.style)
            return false

        return true
    }

    /**
     * Combines the two hashes as 31 * immunization + style, covering the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = immunization.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImmunizationItem(immunization=$immunization, style=$style)"
    }


}
