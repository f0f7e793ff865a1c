/*
 * Models an observation record as a Kotlin class that Moshi builds from JSON, with each
 * constructor parameter mapped to one JSON key. Observation-specific fields are stored here as
 * open properties. The shared resource fields (contained, extension, modifierExtension, text, id,
 * implicitRules, language, meta and resourceType) are not stored in this class but passed straight
 * to the FHIRDomainResource constructor. Nested types such as FHIRObservationComponent and
 * FHIRObservationReferenceRange are decoded by Moshi with the adapters it looks up for those types
 * when it reaches the matching arrays.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRObservation(
    @Json(name = "basedOn") open val basedOn: Array<FHIRCBReference>? = null,
    @Json(name = "bodySite") open val bodySite: FHIRCodeableConcept? = null,
    @Json(name = "category") open val category: Array<FHIRCodeableConcept>? = null,
    @Json(name = "code") open val code: FHIRCodeableConcept,
    @Json(name = "comment") open val comment: String? = null,
    @Json(name = "component") open val component: Array<FHIRObservationComponent>? = null,
    @Json(name = "context") open val context: FHIRCBReference? = null,
    @Json(name = "dataAbsentReason") open val dataAbsentReason: FHIRCodeableConcept? = null,
    @Json(name = "device") open val device: FHIRCBReference? = null,
    @Json(name = "effectiveDateTime") open val effectiveDateTime: FHIRCBDateTime? = null,
    @Json(name = "effectivePeriod") open val effectivePeriod: FHIRPeriod? = null,
    @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "interpretation") open val interpretation: FHIRCodeableConcept? = null,
    @Json(name = "issued") open val issued: FHIRCBInstant? = null,
    @Json(name = "method") open val method: FHIRCodeableConcept? = null,
    @Json(name = "performer") open val performer: Array<FHIRCBReference>? = null,
    @Json(name = "referenceRange") open val referenceRange: Array<FHIRObservationReferenceRange>? = null,
    @Json(name = "related") open val related: Array<FHIRObservationRelated>? = null,
    @Json(name = "specimen") open val specimen: FHIRCBReference? = null,
    @Json(name = "status") open val status: FHIRObservationStatus,
    @Json(name = "subject") open val subject: FHIRCBReference? = null,
    @Json(name = "valueAttachment") open val valueAttachment: FHIRAttachment? = null,
    @Json(name = "valueBoolean") open val valueBoolean: Boolean? = null,
    @Json(name = "valueCodeableConcept") open val valueCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueDateTime") open val valueDateTime: FHIRCBDateTime? = null,
    @Json(name = "valuePeriod") open val valuePeriod: FHIRPeriod? = null,
    @Json(name = "valueQuantity") open val valueQuantity: FHIRQuantity? = null,
    @Json(name = "valueRange") open val valueRange: FHIRRange? = null,
    @Json(name = "valueRatio") open val valueRatio: FHIRRatio? = null,
    @Json(name = "valueSampledData") open val valueSampledData: FHIRSampledData? = null,
    @Json(name = "valueString") open val valueString: String? = null,
    @Json(name = "valueTime") open val valueTime: FHIRCBTime? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Observation"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
