/*
 * Models one extension entry: a required url plus optional typed value fields, one for each value
 * kind, each bound to its own JSON key. The last three parameters (extension, id and resourceType)
 * are not kept as properties here but are passed to the FHIRElement superclass, with resourceType
 * defaulting to "Extension".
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
 * Moshi builds an adapter for this class from the annotation. Because url is non-null and has no
 * default, JSON that lacks it or holds null for it fails to read. Every value field defaults to
 * null, and the constructor accepts any mix of them, so reading code has to look for whichever
 * field is set. Numeric kinds use Kotlin types: valueDecimal is held as a Float, and valueInteger,
 * valuePositiveInt and valueUnsignedInt as Int. The nested extension array makes the type
 * recursive. The class is open, so subclasses can add fields while reusing this constructor.
 */
@JsonClass(generateAdapter = true)
open class FHIRExtension(
    @Json(name = "url") val url: String,

        @Json(name = "valueAddress") val valueAddress: FHIRAddress? = null,
        @Json(name = "valueAge") val valueAge: FHIRAge? = null,
        @Json(name = "valueAnnotation") val valueAnnotation: FHIRAnnotation? = null,
        @Json(name = "valueAttachment") val valueAttachment: FHIRAttachment? = null,
        @Json(name = "valueBase64Binary") val valueBase64Binary: String? = null,
        @Json(name = "valueBoolean") val valueBoolean: Boolean? = null,
        @Json(name = "valueCode") val valueCode: String? = null,
        @Json(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "valueCoding") val valueCoding: FHIRCoding? = null,
        @Json(name = "valueContactPoint") val valueContactPoint: FHIRContactPoint? = null,
        @Json(name = "valueCount") val valueCount: FHIRCount? = null,
        @Json(name = "valueDate") val valueDate: FHIRCBDate? = null,
        @Json(name = "valueDateTime") val valueDateTime: FHIRCBDateTime? = null,
        @Json(name = "valueDecimal") val valueDecimal: Float? = null,
        @Json(name = "valueDistance") val valueDistance: FHIRDistance? = null,
        @Json(name = "valueDuration") val valueDuration: FHIRDuration? = null,
        @Json(name = "valueHumanName") val valueHumanName: FHIRHumanName? = null,
        @Json(name = "valueId") val valueId: String? = null,
        @Json(name = "valueIdentifier") val valueIdentifier: FHIRIdentifier? = null,
        @Json(name = "valueInstant") val valueInstant: FHIRCBInstant? = null,
        @Json(name = "valueInteger") val valueInteger: Int? = null,
        @Json(name = "valueMarkdown") val valueMarkdown: String? = null,
        @Json(name = "valueMeta") val valueMeta: FHIRMeta? = null,
        @Json(name = "valueMoney") val valueMoney: FHIRMoney? = null,
        @Json(name = "valueOid") val valueOid: String? = null,
        @Json(name = "valuePeriod") val valuePeriod: FHIRPeriod? = null,
        @Json(name = "valuePositiveInt") val valuePositiveInt: Int? = null,
        @Json(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null,
        @Json(name = "valueRange") val valueRange: FHIRRange? = null,
        @Json(name = "valueRatio") val valueRatio: FHIRRatio? = null,
        @Json(name = "valueReference") val valueReference: FHIRCBReference? = null,
        @Json(name = "valueSampledData") val valueSampledData: FHIRSampledData? = null,
        @Json(name = "valueSignature") val valueSignature: FHIRSignature? = null,
        @Json(name = "valueString") val valueString: String? = null,
        @Json(name = "valueTime") val valueTime: FHIRCBTime? = null,
        @Json(name = "valueTiming") val valueTiming: FHIRTiming? = null,
        @Json(name = "valueUnsignedInt") val valueUnsignedInt: Int? = null,
        @Json(name = "valueUri") val valueUri: String? = null,

        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = "Extension"
    ) : FHIRElement(fhirExtension, id, classResourceType)
