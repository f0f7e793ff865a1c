package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 *
 * Prospective warnings of potential issues when providing care to the patient.
 *
 * @property author Who created the flag.
 * @property category Category of the flag.
 * @property code The coded value or textual component of the flag to display to the user.
 * @property encounter The encounter this flag relates to.
 * @property identifier Business identifiers assigned to this flag by the performer or other systems which remain constant as the resource is updated and propagates from server to server.
 * @property period The period of time from the activation of the flag to inactivation of the flag. If the flag is active, the end of the period should be unspecified.
 * @property status Status of the flag.
 * @property subject The patient, location, group, organization, or practitioner etc. this flag is associated with.
 * @param contained inline resources.
 * @param fhirExtension Extensions.
 * @param modifierExtension Extensions that must be understood.
 * @param text Text summary of the resource.
 * @param id Logical identifier of the resource.
 * @param implicitRules Rules that the content conforms to.
 * @param language Language of the resource content.
 * @param meta Resource inclusion data.
 * @param classResourceType Resource Type.
 */
@JsonClass(generateAdapter = true)
open class FHIRFlag(
    @Json(name = "author") open val author: FHIRCBReference? = null,
    @Json(name = "category") open val category: FHIRCodeableConcept? = null,
    @Json(name = "code") open val code: FHIRCodeableConcept,
    @Json(name = "encounter") open val encounter: FHIRCBReference? = null,
    @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "period") open val period: FHIRPeriod? = null,
    @Json(name = "status") open val status: FHIRFlagStatus,
    @Json(name = "subject") open val subject: FHIRCBReference,
    //fhir.Resource
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Flag"
): FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
