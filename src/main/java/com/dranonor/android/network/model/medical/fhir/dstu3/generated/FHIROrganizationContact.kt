/*
 * Models a contact entry of an organization, mapped to JSON by FHIROrganizationContactJsonAdapter.
 * Its four own properties are read-only fields, the other four are passed to FHIRBackboneElement,
 * and all eight default to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIROrganizationContact(
    @Json(name = "address") val address: FHIRAddress? = null,
    @Json(name = "name") val name: FHIRHumanName? = null,
    @Json(name = "purpose") val purpose: FHIRCodeableConcept? = null,
    @Json(name = "telecom") val telecom: Array<FHIRContactPoint>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
