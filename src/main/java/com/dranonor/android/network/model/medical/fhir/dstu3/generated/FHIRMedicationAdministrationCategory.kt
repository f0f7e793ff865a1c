package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
*  Type of medication administration category.
*/
enum class FHIRMedicationAdministrationCategory() {
    
    /**
    *  Inpatient
    *  All inpatient medications
    */
    @Json(name = "inpatient")
    INPATIENT,
    
    /**
    *  Outpatient
    *  All outpatient medications
    */
    @Json(name = "outpatient")
    OUTPATIENT,
    
    /**
    *  Community
    *  All community medications
    */
    @Json(name = "community")
    COMMUNITY,}
