package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * Auto-generate FHIR data class
 * with Moshi annotation
 */
@JsonClass(generateAdapter = true)
open class FHIRParametersParameter(
    @Json(name = "name") // Name from the method that generated the event
    val name: String,
    @Json(name = "part") // Named part of a multi-part parameter
    val part: Array<FHIRParametersParameter>? = null,
    @Json(name = "resource") // If parameter is a whole resource
    val resource: FHIRCBResource? = null,
    @Json(name = "valueAddress") // If parameter is a data type
    val address: FHIRAddress? = null,
    @Json(name = "valueAge") // If parameter is a data type
    val age: FHIRAge? = null,
    @Json(name = "valueAnnotation") // If parameter is a data type
    val annotation: FHIRAnnotation? = null,
    @Json(name = "valueAttachment") // If parameter is a data type
    val attachment: FHIRAttachment? = null,
    @Json(name = "valueBase64Binary") // If parameter is a data type
    val base64Binary: String? = null,
    @Json(name = "valueBoolean") // If parameter is a data type
    val booleanValue: Boolean? = null,
    @Json(name = "valueCode") // If parameter is a data type
    val code: String? = null,
    @Json(name = "valueCodeableConcept") // If parameter is a data type
    val codeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueCoding") // If parameter is a data type
    val coding: FHIRCoding? = null,
    @Json(name = "valueContactPoint") // If parameter is a data type
    val contactPoint: FHIRContactPoint? = null,
    @Json(name = "valueCount") // If parameter is a data type
    val count: FHIRCount? = null,
    @Json(name = "valueDate") // If parameter is a data type
    val date: FHIRCBDate? = null,
    @Json(name = "valueDateTime") // If parameter is a data type
    val dateTime: FHIRCBDateTime? = null,
    @Json(name = "valueDecimal") // If parameter is a data type
    val decimal: Float? = null,
    @Json(name = "valueDistance") // If parameter is a data type
    val distance: FHIRDistance? = null,
    @Json(name = "valueDuration") // If parameter is a data type
    val duration: FHIRDuration? = null,
    @Json(name = "valueHumanName") // If parameter is a data type
    val humanName: FHIRHumanName? = null,
    @Json(name = "valueId") // If parameter is a data type
    val id5: String? = null,
    @Json(name = "valueIdentifier") // If parameter is a data type
    val identifier: FHIRIdentifier? = null,
    @Json(name = "valueInstant") // If parameter is a data type
    val instant: FHIRCBInstant? = null,
    @Json(name = "valueInteger") // If parameter is a data type
    val integerValue: Int? = null,
    @Json(name = "valueMarkdown") // If parameter is a data type
    val markdown: String? = null,
    @Json(name = "valueMeta") // If parameter is a data type
    val meta: FHIRMeta? = null,
    @Json(name = "valueMoney") // If parameter is a data type
    val money: FHIRMoney? = null,
    @Json(name = "valueOid") // If parameter is a data type
    val oid: String? = null,
    @Json(name = "valuePeriod") // If parameter is a data type
    val period: FHIRPeriod? = null,
    @Json(name = "valuePositiveInt") // If parameter is a data type
    val positiveInt: Int? = null,
    @Json(name = "valueQuantity") // If parameter is a data type
    val quantity: FHIRQuantity? = null,
    @Json(name = "valueRange") // If parameter is a data type
    val range: FHIRRange? = null,
    @Json(name = "valueRatio") // If parameter is a data type
    val ratio: FHIRRatio? = null,
    @Json(name = "valueReference") // If parameter is a data type
    val reference: FHIRCBReference? = null,
    @Json(name = "valueSampledData") // If parameter is a data type
    val sampledData: FHIRSampledData? = null,
    @Json(name = "valueSignature") // If parameter is a data type
    val signature: FHIRSignature? = null,
    @Json(name = "valueString") // If parameter is a data type
    val stringValue: String? = null,
    @Json(name = "valueTime") // If parameter is a data type
    val time: FHIRCBTime? = null,
    @Json(name = "valueTiming") // If parameter is a data type
    val timing: FHIRTiming? = null,
    @Json(name = "valueUnsignedInt") // If parameter is a data type
    val unsignedInt: Int? = null,
    @Json(name = "valueUri") // If parameter is a data type
    val uri: String? = null,
    // Additional fields properties
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
