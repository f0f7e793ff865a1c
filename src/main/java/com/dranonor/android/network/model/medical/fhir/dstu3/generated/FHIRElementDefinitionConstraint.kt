/*
 * Models one constraint entry of an element definition as JSON for Moshi's adapter. Expression,
 * human, key and severity are required, the rest default to null, and extension, id and
 * resourceType are passed on to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FHIRElementDefinitionConstraint(@Json(name = "expression") val expression: String, @Json(name = "human") val human: String, @Json(name = "key") val key: String, @Json(name = "requirements") val requirements: String? = null, @Json(name = "severity") val severity: FHIRConstraintSeverity, @Json(name = "source") val source: String? = null, @Json(name = "xpath") val xpath: String? = null, @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, @Json(name = "id") id: String? = null, @Json(name = "resourceType") classResourceType: String? = null) : FHIRElement(fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)
