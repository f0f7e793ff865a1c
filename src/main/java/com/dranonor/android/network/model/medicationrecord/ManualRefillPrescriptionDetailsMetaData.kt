/*
 * Holds the name, optional Rx number and optional description entered for a manual refill request.
 * Instances are compared and hashed by value over all three fields.
 */
package com.dranonor.android.network.model.medicationrecord

/**
 * Manual refill prescription data
 */
class ManualRefillPrescriptionDetailsMetaData(val prescriptionName: String,
                                              val rxNumber: String?,
                                              val prescriptionDescription : String?){
    /**
     * Strings compare by content, so separately built instances with the same text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is ManualRefillPrescriptionDetailsMetaData)
            return false

        if(this.prescriptionName != other.prescriptionName)
            return false

        if(this.rxNumber != other.rxNumber)
            return false

        if(this.prescriptionDescription != other.prescriptionDescription)
            return false

        return true
    }

    /**
     * Only the optional Rx number and description fall back to 0 when null; the name is always
     * hashed directly.
     */
    override fun hashCode() : Int{
        var result =  prescriptionName.hashCode()
        result = 31 * result + (rxNumber?.hashCode() ?: 0)
        result = 31 * result + (prescriptionDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ManualRefillPrescriptionDetailsMetaData(prescriptionName=$prescriptionName, rxNumber=$rxNumber, prescriptionDescription=$prescriptionDescription)"
    }


}
