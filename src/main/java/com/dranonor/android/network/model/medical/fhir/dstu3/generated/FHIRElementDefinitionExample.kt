package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * A labelled sample value for an element definition.
 * STU 3
 */
@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionExample constructor(
    @Json(name = "label")
    open val label: String,
    @Json(name = "valueAddress")
    open val valueAddress: FHIRAddress? = null,
    @Json(name = "valueAge")
    open val valueAge: FHIRAge? = null,
    @Json(name = "valueAnnotation")
    open val valueAnnotation: FHIRAnnotation? = null,
    @Json(name = "valueAttachment")
    open val valueAttachment: FHIRAttachment? = null,
    @Json(name = "valueBase64Binary")
    open val valueBase64Binary: String? = null,
    @Json(name = "valueBoolean")
    open val valueBoolean: Boolean? = null,
    @Json(name = "valueCode")
    open val valueCode: String? = null,
    @Json(name = "valueCodeableConcept")
    open val valueCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueCoding")
    open val valueCoding: FHIRCoding? = null,
    @Json(name = "valueContactPoint")
    open val valueContactPoint: FHIRContactPoint? = null,
    @Json(name = "valueCount")
    open val valueCount: FHIRCount? = null,
    @Json(name = "valueDate")
    open val valueDate: FHIRCBDate? = null,
    @Json(name = "valueDateTime")
    open val valueDateTime: FHIRCBDateTime? = null,
    @Json(name = "valueDecimal")
    open val valueDecimal: Float? = null,
    @Json(name = "valueDistance")
    open val valueDistance: FHIRDistance? = null,
    @Json(name = "valueDuration")
    open val valueDuration: FHIRDuration? = null,
    @Json(name = "valueHumanName")
    open val valueHumanName: FHIRHumanName? = null,
    @Json(name = "valueId")
    open val valueId: String? = null,
    @Json(name = "valueIdentifier")
    open val valueIdentifier: FHIRIdentifier? = null,
    @Json(name = "valueInstant")
    open val valueInstant: FHIRCBInstant? = null,
    @Json(name = "valueInteger")
    open val valueInteger: Int? = null,
    @Json(name = "valueMarkdown")
    open val valueMarkdown: String? = null,
    @Json(name = "valueMeta")
    open val valueMeta: FHIRMeta? = null,
    @Json(name = "valueMoney")
    open val valueMoney: FHIRMoney? = null,
    @Json(name = "valueOid")
    open val valueOid: String? = null,
    @Json(name = "valuePeriod")
    open val valuePeriod: FHIRPeriod? = null,
    @Json(name = "valuePositiveInt")
    open val valuePositiveInt: Int? = null,
    @Json(name = "valueQuantity")
    open val valueQuantity: FHIRQuantity? = null,
    @Json(name = "valueRange")
    open val valueRange: FHIRRange? = null,
    @Json(name = "valueRatio")
    open val valueRatio: FHIRRatio? = null,
    @Json(name = "valueReference")
    open val valueReference: FHIRCBReference? = null,
    @Json(name = "valueSampledData")
    open val valueSampledData: FHIRSampledData? = null,
    @Json(name = "valueSignature")
    open val valueSignature: FHIRSignature? = null,
    @Json(name = "valueString")
    open val valueString: String? = null,
    @Json(name = "valueTime")
    open val valueTime: FHIRCBTime? = null,
    @Json(name = "valueTiming")
    open val valueTiming: FHIRTiming? = null,
    @Json(name = "valueUnsignedInt")
    open val valueUnsignedInt: Int? = null,
    @Json(name = "valueUri")
    open val valueUri: String? = null,
    // extensions
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
):FHIRElement(
	fhirExtension,
	id,
	classResourceType
)
