/*
 * Models one output entry of a task as a JSON-bound object: a required type concept plus one
 * nullable field per data type, each defaulting to null. Moshi's code generator builds the adapter
 * from the @Json strings, so each JSON key is the annotation string, not the Kotlin name. The last
 * four constructor parameters are not properties of this class; they go straight to
 * FHIRBackboneElement, with fhirExtension and classResourceType mapped to the JSON keys extension
 * and resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * Only type lacks a default, so it is the one argument a caller must pass. The constructor accepts
 * any combination of value fields, and a reader finds the carried value by checking which one is
 * non-null. code, id, oid, uri, markdown and base64Binary stay plain Strings with no parsing or
 * decoding here. integer, positiveInt and unsignedInt all map to Int, so their ranges are not
 * checked by this class.
 */
@JsonClass(generateAdapter = true)
class FHIRTaskOutput(
    @Json(name = "type") val type: FHIRCodeableConcept,
    @Json(name = "valueAddress") val valueAddress: FHIRAddress? = null, // format: address
    @Json(name = "valueAge") val valueAge: FHIRAge? = null, // format: Age
    @Json(name = "valueAnnotation") val valueAnnotation: FHIRAnnotation? = null, // format: Annotation
    @Json(name = "valueAttachment") val valueAttachment: FHIRAttachment? = null, // format: Attachment
    @Json(name = "valueBase64Binary") val valueBase64Binary: String? = null, // format: base64Binary
    @Json(name = "valueBoolean") val valueBoolean: Boolean? = null, // format: boolean
    @Json(name = "valueCode") val valueCode: String? = null, // format: code
    @Json(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null, // format: CodeableConcept
    @Json(name = "valueCoding") val valueCoding: FHIRCoding? = null, // format: Coding
    @Json(name = "valueContactPoint") val valueContactPoint: FHIRContactPoint? = null, // format: ContactPoint
    @Json(name = "valueCount") val valueCount: FHIRCount? = null,
    @Json(name = "valueDate") val valueDate: FHIRCBDate? = null, // format: date
    @Json(name = "valueDateTime") val valueDateTime: FHIRCBDateTime? = null, // format: dateTime
    @Json(name = "valueDecimal") val valueDecimal: Float? = null, // format: decimal
    @Json(name = "valueDistance") val valueDistance: FHIRDistance? = null,
    @Json(name = "valueDuration") val valueDuration: FHIRDuration? = null,
    @Json(name = "valueHumanName") val valueHumanName: FHIRHumanName? = null, // format: HumanName
    @Json(name = "valueId") val valueId: String? = null, // format: id
    @Json(name = "valueIdentifier") val valueIdentifier: FHIRIdentifier? = null, // format: Identifier
    @Json(name = "valueInstant") val valueInstant: FHIRCBInstant? = null, // format: instant
    @Json(name = "valueInteger") val valueInteger: Int? = null, // format: integer
    @Json(name = "valueMarkdown") val valueMarkdown: String? = null, // format: markdown
    @Json(name = "valueMeta") val valueMeta: FHIRMeta? = null, // format: Meta
    @Json(name = "valueMoney") val valueMoney: FHIRMoney? = null, // format: Money
    @Json(name = "valueOid") val valueOid: String? = null, // format: oid
    @Json(name = "valuePeriod") val valuePeriod: FHIRPeriod? = null, // format: Period
    @Json(name = "valuePositiveInt") val valuePositiveInt: Int? = null, // format: positiveInt
    @Json(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null, // format: Quantity
    @Json(name = "valueRange") val valueRange: FHIRRange? = null, // format: Range
    @Json(name = "valueRatio") val valueRatio: FHIRRatio? = null, // format: Ratio
    @Json(name = "valueReference") val valueReference: FHIRCBReference? = null,
    @Json(name = "valueSampledData") val valueSampledData: FHIRSampledData? = null, // format: SampledData
    @Json(name = "valueSignature") val valueSignature: FHIRSignature? = null, // format: Signature
    @Json(name = "valueString") val valueString: String? = null, // format: string
    @Json(name = "valueTime") val valueTime: FHIRCBTime? = null, // format: time
    @Json(name = "valueTiming") val valueTiming: FHIRTiming? = null, // format: Timing
    @Json(name = "valueUnsignedInt") val valueUnsignedInt: Int? = null, // format: unsignedInt
    @Json(name = "valueUri") val valueUri: String? = null, // format: uri
    // Base
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
