package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

@JsonClass(generateAdapter = true)
open class FHIRElementDefinition(

    // The definition of a specific element of a structure.

    // Identifies additional names by which this element might also be known (usually retained names from previous FHIR versions).
    @Json(name = "alias")
    val alias: Array<String>? = null,

    // Information about the base definition of the element.
    @Json(name = "base")
    val base: FHIRElementDefinitionBase? = null,

    // The terminology binding of this element.
    @Json(name = "binding")
    val binding: FHIRElementDefinitionBinding? = null,

    // A code that has the same meaning as the element in a particular terminology.
    @Json(name = "code")
    val code: Array<FHIRCoding>? = null,

    // Explanatory notes and implementation guidance about the data element, including notes about how to use the data properly and when to use it.
    @Json(name = "comment")
    val comment: String? = null,

    // A reference to an invariant that may make additional statements about the cardinality or value in the instance.
    @Json(name = "condition")
    val condition: Array<String>? = null,

    // Formal constraints such as co-occurrence and other constraints that can be computationally evaluated within the context of the instance.
    @Json(name = "constraint")
    val constraint: Array<FHIRElementDefinitionConstraint>? = null,

    // Refers to an element defined elsewhere whose content rules apply to the current element.
    @Json(name = "contentReference")
    val contentReference: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueAddress")
    val defaultValueAddress: FHIRAddress? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueAge")
    val defaultValueAge: FHIRAge? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueAnnotation")
    val defaultValueAnnotation: FHIRAnnotation? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueAttachment")
    val defaultValueAttachment: FHIRAttachment? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueBase64Binary")
    val defaultValueBase64Binary: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueBoolean")
    val defaultValueBoolean: Boolean? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueCode")
    val defaultValueCode: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueCodeableConcept")
    val defaultValueCodeableConcept: FHIRCodeableConcept? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueCoding")
    val defaultValueCoding: FHIRCoding? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueContactPoint")
    val defaultValueContactPoint: FHIRContactPoint? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueCount")
    val defaultValueCount: FHIRCount? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueDate")
    val defaultValueDate: FHIRCBDate? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueDateTime")
    val defaultValueDateTime: FHIRCBDateTime? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueDecimal")
    val defaultValueDecimal: Float? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueDistance")
    val defaultValueDistance: FHIRDistance? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueDuration")
    val defaultValueDuration: FHIRDuration? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueHumanName")
    val defaultValueHumanName: FHIRHumanName? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueId")
    val defaultValueId: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueIdentifier")
    val defaultValueIdentifier: FHIRIdentifier? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueInstant")
    val defaultValueInstant: FHIRCBInstant? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueInteger")
    val defaultValueInteger: Int? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueMarkdown")
    val defaultValueMarkdown: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueMeta")
    val defaultValueMeta: FHIRMeta? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueMoney")
    val defaultValueMoney: FHIRMoney? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueOid")
    val defaultValueOid: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValuePeriod")
    val defaultValuePeriod: FHIRPeriod? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValuePositiveInt")
    val defaultValuePositiveInt: Int? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueQuantity")
    val defaultValueQuantity: FHIRQuantity? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueRange")
    val defaultValueRange: FHIRRange? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueRatio")
    val defaultValueRatio: FHIRRatio? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueReference")
    val defaultValueReference: FHIRCBReference? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueSampledData")
    val defaultValueSampledData: FHIRSampledData? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueSignature")
    val defaultValueSignature: FHIRSignature? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueString")
    val defaultValueString: String? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueTime")
    val defaultValueTime: FHIRCBTime? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueTiming")
    val defaultValueTiming: FHIRTiming? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueUnsignedInt")
    val defaultValueUnsignedInt: Int? = null,

    // The value that should be used if there is no value stated in the instance.
    @Json(name = "defaultValueUri")
    val defaultValueUri: String? = null,

    // Provides a complete explanation of the meaning of the data element for human readability.
    @Json(name = "definition")
    val definition: String? = null,

    // A sample value for this element demonstrating the type of information that would typically be found in the element.
    @Json(name = "example")
    val example: Array<FHIRElementDefinitionExample>? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedAddress")
    val fixedAddress: FHIRAddress? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedAge")
    val fixedAge: FHIRAge? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedAnnotation")
    val fixedAnnotation: FHIRAnnotation? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedAttachment")
    val fixedAttachment: FHIRAttachment? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedBase64Binary")
    val fixedBase64Binary: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedBoolean")
    val fixedBoolean: Boolean? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedCode")
    val fixedCode: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedCodeableConcept")
    val fixedCodeableConcept: FHIRCodeableConcept? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedCoding")
    val fixedCoding: FHIRCoding? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedContactPoint")
    val fixedContactPoint: FHIRContactPoint? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedCount")
    val fixedCount: FHIRCount? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedDate")
    val fixedDate: FHIRCBDate? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedDateTime")
    val fixedDateTime: FHIRCBDateTime? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedDecimal")
    val fixedDecimal: Float? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedDistance")
    val fixedDistance: FHIRDistance? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedDuration")
    val fixedDuration: FHIRDuration? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedHumanName")
    val fixedHumanName: FHIRHumanName? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedId")
    val fixedId: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedIdentifier")
    val fixedIdentifier: FHIRIdentifier? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedInstant")
    val fixedInstant: FHIRCBInstant? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedInteger")
    val fixedInteger: Int? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedMarkdown")
    val fixedMarkdown: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedMeta")
    val fixedMeta: FHIRMeta? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedMoney")
    val fixedMoney: FHIRMoney? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedOid")
    val fixedOid: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedPeriod")
    val fixedPeriod: FHIRPeriod? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedPositiveInt")
    val fixedPositiveInt: Int? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedQuantity")
    val fixedQuantity: FHIRQuantity? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedRange")
    val fixedRange: FHIRRange? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedRatio")
    val fixedRatio: FHIRRatio? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedReference")
    val fixedReference: FHIRCBReference? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedSampledData")
    val fixedSampledData: FHIRSampledData? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedSignature")
    val fixedSignature: FHIRSignature? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedString")
    val fixedString: String? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedTime")
    val fixedTime: FHIRCBTime? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedTiming")
    val fixedTiming: FHIRTiming? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedUnsignedInt")
    val fixedUnsignedInt: Int? = null,

    // Specifies a value that SHALL be exactly the value  for this element in the instance. For purposes of comparison, non-significant whitespace is ignored, and all values must be an exact match (case and accent sensitive). Missing elements/attributes must also be missing.
    @Json(name = "fixedUri")
    val fixedUri: String? = null,

    // If true, the value of this element affects the interpretation of the element or resource that contains it, and the value of the element cannot be ignored. Typically, this is used for status, negation and qualification codes. The effect of this is that the element cannot be ignored by systems: they SHALL either recognize the element and process it, and/or a pre-determination has been made that it is not relevant to their particular system.
    @Json(name = "isModifier")
    val isModifier: Boolean? = null,

    // Whether the element should be included if a client requests a search with the parameter _summary=true.
    @Json(name = "isSummary")
    val isSummary: Boolean? = null,

    // A single preferred label which is the text to display beside the element indicating its meaning or to use to prompt for the element in a user display or form.
    @Json(name = "label")
    val label: String? = null,

    // Identifies a concept from an external specification that roughly corresponds to this element.
    @Json(name = "mapping")
    val mapping: Array<FHIRElementDefinitionMapping>? = null,

    // The maximum number of times this element is permitted to appear in the instance.
    @Json(name = "max")
    val max: String? = null,

    // Indicates the maximum length in characters that is permitted to be present in conformant instances and which is expected to be supported by conformant consumers that support the element.
    @Json(name = "maxLength")
    val maxLength: Int? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueDate")
    val maxValueDate: FHIRCBDate? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueDateTime")
    val maxValueDateTime: FHIRCBDateTime? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueDecimal")
    val maxValueDecimal: Float? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueInstant")
    val maxValueInstant: FHIRCBInstant? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueInteger")
    val maxValueInteger: Int? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValuePositiveInt")
    val maxValuePositiveInt: Int? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueQuantity")
    val maxValueQuantity: FHIRQuantity? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueTime")
    val maxValueTime: FHIRCBTime? = null,

    // The maximum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "maxValueUnsignedInt")
    val maxValueUnsignedInt: Int? = null,

    // The implicit meaning that is to be understood when this element is missing.
    @Json(name = "meaningWhenMissing")
    val meaningWhenMissing: String? = null,

    // Specifies the minimum number of times this element SHALL appear in the instance.
    @Json(name = "min")
    val min: Int? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueDate")
    val minValueDate: FHIRCBDate? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueDateTime")
    val minValueDateTime: FHIRCBDateTime? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueDecimal")
    val minValueDecimal: Float? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueInstant")
    val minValueInstant: FHIRCBInstant? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueInteger")
    val minValueInteger: Int? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValuePositiveInt")
    val minValuePositiveInt: Int? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueQuantity")
    val minValueQuantity: FHIRQuantity? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueTime")
    val minValueTime: FHIRCBTime? = null,

    // The minimum allowed value for the element. The value is inclusive. This is allowed for the types date, dateTime, instant, time, decimal, integer, and Quantity.
    @Json(name = "minValueUnsignedInt")
    val minValueUnsignedInt: Int? = null,

    // This element is one that a system SHOULD be sure that all the data it cares about(all the must supports) when receiving or sending the resource is present in a manner that conforms to any additional rules (typically constraints found in the element definition or data type that the element references).
    @Json(name = "mustSupport")
    val mustSupport: Boolean? = null,

    // If present, indicates that the order of the repeating element has meaning and describes what that meaning is.  If absent, it means that the order of the element has no meaning.
    @Json(name = "orderMeaning")
    val orderMeaning: String? = null,

    // The path identifies the element and is expressed as a "."-separated list of ancestor elements, beginning with the name of the resource or extension.
    @Json(name = "path")
    val path: String,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternAddress")
    val patternAddress: FHIRAddress? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternAge")
    val patternAge: FHIRAge? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternAnnotation")
    val patternAnnotation: FHIRAnnotation? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternAttachment")
    val patternAttachment: FHIRAttachment? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternBase64Binary")
    val patternBase64Binary: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternBoolean")
    val patternBoolean: Boolean? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternCode")
    val patternCode: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternCodeableConcept")
    val patternCodeableConcept: FHIRCodeableConcept? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternCoding")
    val patternCoding: FHIRCoding? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternContactPoint")
    val patternContactPoint: FHIRContactPoint? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternCount")
    val patternCount: FHIRCount? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternDate")
    val patternDate: FHIRCBDate? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternDateTime")
    val patternDateTime: FHIRCBDateTime? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternDecimal")
    val patternDecimal: Float? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternDistance")
    val patternDistance: FHIRDistance? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternDuration")
    val patternDuration: FHIRDuration? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternHumanName")
    val patternHumanName: FHIRHumanName? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternId")
    val patternId: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternIdentifier")
    val patternIdentifier: FHIRIdentifier? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternInstant")
    val patternInstant: FHIRCBInstant? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternInteger")
    val patternInteger: Int? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternMarkdown")
    val patternMarkdown: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternMeta")
    val patternMeta: FHIRMeta? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternMoney")
    val patternMoney: FHIRMoney? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternOid")
    val patternOid: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternPeriod")
    val patternPeriod: FHIRPeriod? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternPositiveInt")
    val patternPositiveInt: Int? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternQuantity")
    val patternQuantity: FHIRQuantity? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternRange")
    val patternRange: FHIRRange? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternRatio")
    val patternRatio: FHIRRatio? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternReference")
    val patternReference: FHIRCBReference? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternSampledData")
    val patternSampledData: FHIRSampledData? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternSignature")
    val patternSignature: FHIRSignature? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternString")
    val patternString: String? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternTime")
    val patternTime: FHIRCBTime? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternTiming")
    val patternTiming: FHIRTiming? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternUnsignedInt")
    val patternUnsignedInt: Int? = null,

    // Specifies a value that SHALL exist in the instance.
    @Json(name = "patternUri")
    val patternUri: String? = null,

    // Codes that define how this element is represented in instances, when the deviation varies from the normal case.
    @Json(name = "representation")
    val representation: Array<FHIRPropertyRepresentation>? = null,

    // Explains why this element is needed and why it's been constrained as it has.
    @Json(name = "requirements")
    val requirements: String? = null,

    // A concise description of what this element means(e.g. for use in autogenerated summaries).
    @Json(name = "short")
    val short: String? = null,

    // The name of this element definition slice, when slicing is working. The name must be a token with no dots or spaces. This is a unique name referring to a specific set of constraints applied to this element, used to provide a name to different slices of the same element.
    @Json(name = "sliceName")
    val sliceName: String? = null,

    // Indicates that the element is sliced into a set of alternative definitions(i.e. in a structure definition, there are multiple different constraints on a single element in the base resource). Slicing can be used in any resource that has cardinality ..* on the base resource, or any resource with a choice of types. The set of slices is any elements that come after this in the element sequence that have different values for the path element.
    @Json(name = "slicing")
    val slicing: FHIRElementDefinitionSlicing? = null,

    // The data type or resource that the value of this element is permitted to be.
    @Json(name = "type")
    val type: Array<FHIRElementDefinitionType>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = "ElementDefinition"

) : FHIRElement(fhirExtension, id, classResourceType)
