package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Claim procedure backbone element.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimProcedure (
    /**
     * Date and optionally time of the procedure.
     */
    @Json(name = "date")
    val date: FHIRCBDateTime? = null,

    /**
     * Specific clinical procedure.
     */
    @Json(name = "procedureCodeableConcept")
    val procedureCodeableConcept: FHIRCodeableConcept? = null,

    /**
     * Specific clinical procedure.
     */
    @Json(name = "procedureReference")
    val procedureReference: FHIRCBReference? = null,

    /**
     * Procedure instance identifier.
     */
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
    modifierExtension, fhirExtension, id, classResourceType
)
