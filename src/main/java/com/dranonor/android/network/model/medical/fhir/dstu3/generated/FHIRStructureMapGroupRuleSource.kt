/*
 * Models one source input of a DSTU3 StructureMap group rule as a Moshi-serialisable open class.
 * Only context is required; every other property, including the long run of defaultValue*
 * variants, defaults to null, so JSON that carries any subset of them can still build an instance.
 * Nothing in the class links the defaultValue* properties to one another, so none, one or several
 * may be set at once. The last four constructor parameters are not properties of this class and
 * are passed straight to the FHIRBackboneElement constructor. FHIRStructureMapGroupRuleJsonAdapter
 * reads and writes arrays of this type for a rule's required source field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

/// FHIR StructureMap (DSTU3)
/// Source inputs to the mapping
open class FHIRStructureMapGroupRuleSource(
    @Json(name = "check") open val check: String? = null,
    @Json(name = "condition") open val condition: String? = null,
    @Json(name = "context") open val context: String,
    @Json(name = "defaultValueAddress") open val defaultValueAddress: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAddress?  = null,
    @Json(name = "defaultValueAge") open val defaultValueAge: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAge?  = null,
    @Json(name = "defaultValueAnnotation") open val defaultValueAnnotation: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation?  = null,
    @Json(name = "defaultValueAttachment") open val defaultValueAttachment: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAttachment?  = null,
    @Json(name = "defaultValueBase64Binary") open val defaultValueBase64Binary: String? = null,
    @Json(name = "defaultValueBoolean") open val defaultValueBoolean: Boolean? = null,
    @Json(name = "defaultValueCode") open val defaultValueCode: String? = null,
    @Json(name = "defaultValueCodeableConcept") open val defaultValueCodeableConcept: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept?  = null,
    @Json(name = "defaultValueCoding") open val defaultValueCoding: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCoding?  = null,
    @Json(name = "defaultValueContactPoint") open val defaultValueContactPoint: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRContactPoint?  = null,
    @Json(name = "defaultValueCount") open val defaultValueCount: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCount?  = null,
    @Json(name = "defaultValueDate") open val defaultValueDate: FHIRCBDate?  = null,
    @Json(name = "defaultValueDateTime") open val defaultValueDateTime: FHIRCBDateTime?  = null,
    @Json(name = "defaultValueDecimal") open val defaultValueDecimal: Float? = null,
    @Json(name = "defaultValueDistance") open val defaultValueDistance: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDistance?  = null,
    @Json(name = "defaultValueDuration") open val defaultValueDuration: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDuration?  = null,
    @Json(name = "defaultValueHumanName") open val defaultValueHumanName: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHumanName?  = null,
    @Json(name = "defaultValueId") open val defaultValueId: String? = null,
    @Json(name = "defaultValueIdentifier") open val defaultValueIdentifier: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier?  = null,
    @Json(name = "defaultValueInstant") open val defaultValueInstant: FHIRCBInstant?  = null,
    @Json(name = "defaultValueInteger") open val defaultValueInteger: Int? = null,
    @Json(name = "defaultValueMarkdown") open val defaultValueMarkdown: String? = null,
    @Json(name = "defaultValueMeta") open val defaultValueMeta: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta?  = null,
    @Json(name = "defaultValueMoney") open val defaultValueMoney: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMoney?  = null,
    @Json(name = "defaultValueOid") open val defaultValueOid: String? = null,
    @Json(name = "defaultValuePeriod") open val defaultValuePeriod: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod?  = null,
    @Json(name = "defaultValuePositiveInt") open val defaultValuePositiveInt: Int? = null,
    @Json(name = "defaultValueQuantity") open val defaultValueQuantity: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuantity?  = null,
    @Json(name = "defaultValueRange") open val defaultValueRange: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRange?  = null,
    @Json(name = "defaultValueRatio") open val defaultValueRatio: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRatio?  = null,
    @Json(name = "defaultValueReference") open val defaultValueReference: FHIRCBReference?  = null,
    @Json(name = "defaultValueSampledData") open val defaultValueSampledData: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSampledData?  = null,
    @Json(name = "defaultValueSignature") open val defaultValueSignature: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSignature?  = null,
    @Json(name = "defaultValueString") open val defaultValueString: String? = null,
    @Json(name = "defaultValueTime") open val defaultValueTime: FHIRCBTime?  = null,
    @Json(name = "defaultValueTiming") open val defaultValueTiming: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRTiming?  = null,
    @Json(name = "defaultValueUnsignedInt") open val defaultValueUnsignedInt: Int? = null,
    @Json(name = "defaultValueUri") open val defaultValueUri: String? = null,
    @Json(name = "element") open val element: String? = null,
    @Json(name = "listMode") open val listMode: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRStructureMapSourceListMode?  = null,
    @Json(name = "max") open val max: String? = null,
    @Json(name = "min") open val min: Int? = null,
    @Json(name = "type") open val type: String? = null,
    @Json(name = "variable") open val variable: String? = null,
    // Inherited from FHIRBackboneElement class:
    @Json(name = "modifierExtension") modifierExtension: kotlin.Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: kotlin.Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,
    @Json(name = "id") id: kotlin.String? = null,
    @Json(name = "resourceType") classResourceType: kotlin.String? = null
    )  : com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBackboneElement(
      modifierExtension,
        fhirExtension,
        id,
        classResourceType) {

    
}
