/*
 * Holds one mitigation entry of a detected issue. action is its only required value.
 * modifierExtension, fhirExtension, id and classResourceType are passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

/**
 * Unlike FHIRDetectedIssue, classResourceType defaults to null here. An entry built without a
 * resourceType therefore carries none.
 */
@JsonClass(generateAdapter = true)
public open class FHIRDetectedIssueMitigation(
    @Json(name = "action") public val action: FHIRCodeableConcept,
    @Json(name = "author") public val author: FHIRCBReference? = null,
    @Json(name = "date") public val date: FHIRCBDateTime? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: kotlin.String? = null,
    @Json(name = "resourceType") classResourceType: kotlin.String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id =
        id, classResourceType = classResourceType)
