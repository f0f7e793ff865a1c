package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

/**
 * A physical attribute chosen on the health profile: the observation code of the attribute and
 * the code of the chosen value.
 */
interface PhysicalAttribute {
    fun mainCode(): String
    fun valueCode(): String
}
