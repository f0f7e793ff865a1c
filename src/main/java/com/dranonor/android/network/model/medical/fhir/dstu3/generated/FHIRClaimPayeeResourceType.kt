package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Resource types a claim payee can be.
 */
enum class FHIRClaimPayeeResourceType {
    /**
     * Organization.
     */
    @Json(name = "organization")
    ORGANIZATION,

    /**
     * Patient.
     */
    @Json(name = "patient")
    PATIENT,

    /**
     * Practitioner.
     */
    @Json(name = "practitioner")
    PRACTITIONER,

    /**
     * Related person.
     */
    @Json(name = "relatedperson")
    RELATEDPERSON
}
