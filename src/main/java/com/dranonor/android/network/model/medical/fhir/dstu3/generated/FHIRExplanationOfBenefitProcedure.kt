/*
 * Holds one procedure entry of an explanation of benefit: a date, the procedure as either a
 * codeable concept or a reference, and a sequence number. The backbone element fields are passed
 * on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * sequence is the only parameter with neither a default nor a nullable type, so every construction
 * must supply an Int for it.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitProcedure (
        @Json(name = "date")
        val date: FHIRCBDateTime? = null,
        @Json(name = "procedureCodeableConcept")
        val procedureCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "procedureReference")
        val procedureReference: FHIRCBReference? = null,
        @Json(name = "sequence")
        val sequence: Int,

        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        classResourceType = classResourceType,
        fhirExtension	= fhirExtension,
        id = id
        )
