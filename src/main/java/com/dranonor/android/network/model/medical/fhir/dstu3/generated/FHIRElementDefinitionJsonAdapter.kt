/*
 * Converts FHIRElementDefinition objects to and from JSON objects for Moshi, one property per
 * fixed JSON name. When the class is built it asks Moshi once for one child adapter per distinct
 * property type and keeps each in a field, so one adapter, such as nullableStringAdapter, serves
 * many properties of that type. Reading takes each name in the object, turns it into an index
 * through a prebuilt options table, and sends the value to the matching child adapter and local
 * variable; the object is built with named arguments after the closing brace. Writing emits the
 * same names in the same order through the same child adapters, so the options table, the when
 * branches and the writer calls must stay aligned. Only path is required; every other property may
 * be absent or null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All child adapters are resolved in field initializers, so they are looked up as soon as the
 * adapter is built. If Moshi cannot supply an adapter for one of the property types, Moshi.adapter
 * throws while this adapter is being built rather than at the first parse. Apart from those
 * adapters and the options table, every value fromJson builds lives in local variables, so one
 * instance holds no state left over from earlier reads or writes.
 */
class FHIRElementDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRElementDefinition>() {
    /**
     * Lookup table for selectName. Each name's position in this list is the index that the when
     * branches in fromJson switch on, from 0 for "alias" to 161 for "resourceType". Inserting,
     * removing or reordering a name shifts every later index and routes values into the wrong
     * locals unless the branches are renumbered to match. Example: "path" sits at 114 and branch
     * 114 reads it; inserting one name near the top moves "orderMeaning" to 114, and its string is
     * then handed to the path branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alias",
        "base",
        "binding",
        "code",
        "comment",
        "condition",
        "constraint",
        "contentReference",
        "defaultValueAddress",
        "defaultValueAge",
        "defaultValueAnnotation",
        "defaultValueAttachment",
        "defaultValueBase64Binary",
        "defaultValueBoolean",
        "defaultValueCode",
        "defaultValueCodeableConcept",
        "defaultValueCoding",
        "defaultValueContactPoint",
        "defaultValueCount",
        "defaultValueDate",
        "defaultValueDateTime",
        "defaultValueDecimal",
        "defaultValueDistance",
        "defaultValueDuration",
        "defaultValueHumanName",
        "defaultValueId",
        "defaultValueIdentifier",
        "defaultValueInstant",
        "defaultValueInteger",
        "defaultValueMarkdown",
        "defaultValueMeta",
        "defaultValueMoney",
        "defaultValueOid",
        "defaultValuePeriod",
        "defaultValuePositiveInt",
        "defaultValueQuantity",
        "defaultValueRange",
        "defaultValueRatio",
        "defaultValueReference",
        "defaultValueSampledData",
        "defaultValueSignature",
        "defaultValueString",
        "defaultValueTime",
        "defaultValueTiming",
        "defaultValueUnsignedInt",
        "defaultValueUri",
        "definition",
        "example",
        "fixedAddress",
        "fixedAge",
        "fixedAnnotation",
        "fixedAttachment",
        "fixedBase64Binary",
        "fixedBoolean",
        "fixedCode",
        "fixedCodeableConcept",
        "fixedCoding",
        "fixedContactPoint",
        "fixedCount",
        "fixedDate",
        "fixedDateTime",
        "fixedDecimal",
        "fixedDistance",
        "fixedDuration",
        "fixedHumanName",
        "fixedId",
        "fixedIdentifier",
        "fixedInstant",
        "fixedInteger",
        "fixedMarkdown",
        "fixedMeta",
        "fixedMoney",
        "fixedOid",
        "fixedPeriod",
        "fixedPositiveInt",
        "fixedQuantity",
        "fixedRange",
        "fixedRatio",
        "fixedReference",
        "fixedSampledData",
        "fixedSignature",
        "fixedString",
        "fixedTime",
        "fixedTiming",
        "fixedUnsignedInt",
        "fixedUri",
        "isModifier",
        "isSummary",
        "label",
        "mapping",
        "max",
        "maxLength",
        "maxValueDate",
        "maxValueDateTime",
        "maxValueDecimal",
        "maxValueInstant",
        "maxValueInteger",
        "maxValuePositiveInt",
        "maxValueQuantity",
        "maxValueTime",
        "maxValueUnsignedInt",
        "meaningWhenMissing",
        "min",
        "minValueDate",
        "minValueDateTime",
        "minValueDecimal",
        "minValueInstant",
        "minValueInteger",
        "minValuePositiveInt",
        "minValueQuantity",
        "minValueTime",
        "minValueUnsignedInt",
        "mustSupport",
        "orderMeaning",
        "path",
        "patternAddress",
        "patternAge",
        "patternAnnotation",
        "patternAttachment",
        "patternBase64Binary",
        "patternBoolean",
        "patternCode",
        "patternCodeableConcept",
        "patternCoding",
        "patternContactPoint",
        "patternCount",
        "patternDate",
        "patternDateTime",
        "patternDecimal",
        "patternDistance",
        "patternDuration",
        "patternHumanName",
        "patternId",
        "patternIdentifier",
        "patternInstant",
        "patternInteger",
        "patternMarkdown",
        "patternMeta",
        "patternMoney",
        "patternOid",
        "patternPeriod",
        "patternPositiveInt",
        "patternQuantity",
        "patternRange",
        "patternRatio",
        "patternReference",
        "patternSampledData",
        "patternSignature",
        "patternString",
        "patternTime",
        "patternTiming",
        "patternUnsignedInt",
        "patternUri",
        "representation",
        "requirements",
        "short",
        "sliceName",
        "slicing",
        "type",
        "extension",
        "id",
        "resourceType"
    )

    /**
     * Shared by alias and condition, the two string-array properties. The third argument labels
     * the lookup with the first property that uses it, and the same instance serves every other
     * property of that type. Types.arrayOf builds the generic array type that Moshi needs in order
     * to return a Kotlin Array<String>.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "alias")

    /**
     * Single nested object for base, read and written by Moshi's adapter for that class; the
     * object read here is kept as is and never checked against the rest of this element.
     */
    private val nullableFHIRElementDefinitionBaseAdapter: JsonAdapter<FHIRElementDefinitionBase?> =
        moshi.adapter(FHIRElementDefinitionBase::class.java, emptySet(), "base")

    /**
     * Single nested binding object, used only by the binding property at index 2 and its writer
     * call.
     */
    private val nullableFHIRElementDefinitionBindingAdapter: JsonAdapter<FHIRElementDefinitionBinding?> =
        moshi.adapter(FHIRElementDefinitionBinding::class.java, emptySet(), "binding")

    /**
     * Array of codings for the code property. It is distinct from nullableFHIRCodingAdapter
     * further down, which reads one coding object for the defaultValue, fixed and pattern coding
     * properties.
     */
    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
        moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "code")

    /**
     * Reads every optional string property. That includes the base64Binary, code, id, markdown,
     * oid, string and uri variants of the defaultValue, fixed and pattern families, which all
     * arrive as plain JSON strings, as well as the element's own id and its resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val nullableArrayOfFHIRElementDefinitionConstraintAdapter: JsonAdapter<Array<FHIRElementDefinitionConstraint>?> =
        moshi.adapter(Types.arrayOf(FHIRElementDefinitionConstraint::class.java), emptySet(), "constraint")

    /**
     * Used for defaultValueAddress, fixedAddress and patternAddress. Most single-object adapters
     * below follow the same triple use, which is why each type is requested once and shared.
     */
    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
        moshi.adapter(FHIRAddress::class.java, emptySet(), "defaultValueAddress")

    private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> =
        moshi.adapter(FHIRAge::class.java, emptySet(), "defaultValueAge")

    private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
        moshi.adapter(FHIRAnnotation::class.java, emptySet(), "defaultValueAnnotation")

    /**
     * FHIRAttachment is an open class with its own adapter annotation, and its resourceType
     * parameter defaults to "Attachment". This field serves defaultValueAttachment,
     * fixedAttachment and patternAttachment.
     */
    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
        moshi.adapter(FHIRAttachment::class.java, emptySet(), "defaultValueAttachment")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean rather than the
     * primitive, so the adapter is typed to allow null. It serves the defaultValue, fixed and
     * pattern booleans and also isModifier, isSummary and mustSupport.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultValueBoolean")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "defaultValueCodeableConcept")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "defaultValueCoding")

    private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
        moshi.adapter(FHIRContactPoint::class.java, emptySet(), "defaultValueContactPoint")

    private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> =
        moshi.adapter(FHIRCount::class.java, emptySet(), "defaultValueCount")

    /**
     * Date type from the base package. It is used by five properties: defaultValueDate, fixedDate,
     * patternDate, maxValueDate and minValueDate. The DateTime, Instant and Time adapters below
     * are shared across the same five-way pattern.
     */
    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
        moshi.adapter(FHIRCBDate::class.java, emptySet(), "defaultValueDate")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "defaultValueDateTime")

    /**
     * Every decimal-named property is read and written as a boxed Float: defaultValueDecimal,
     * fixedDecimal, patternDecimal, maxValueDecimal and minValueDecimal. A JSON number such as 0.1
     * is stored as the Float that Moshi produces for it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "defaultValueDecimal")

    private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> =
        moshi.adapter(FHIRDistance::class.java, emptySet(), "defaultValueDistance")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
        moshi.adapter(FHIRDuration::class.java, emptySet(), "defaultValueDuration")

    private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
        moshi.adapter(FHIRHumanName::class.java, emptySet(), "defaultValueHumanName")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
        moshi.adapter(FHIRIdentifier::class.java, emptySet(), "defaultValueIdentifier")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
        moshi.adapter(FHIRCBInstant::class.java, emptySet(), "defaultValueInstant")

    /**
     * Boxed Int adapter shared by the integer, positiveInt and unsignedInt variants, the matching
     * maxValue and minValue properties, maxLength and min. The adapter applies no range rule of
     * its own, so -3 in defaultValuePositiveInt is stored as -3. A number with a fraction, such as
     * 1.5, cannot be represented as an int, and the reader throws instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "defaultValueInteger")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "defaultValueMeta")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
        moshi.adapter(FHIRMoney::class.java, emptySet(), "defaultValueMoney")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "defaultValuePeriod")

    /**
     * Quantity adapter shared by five properties: the defaultValue, fixed and pattern quantities
     * plus maxValueQuantity and minValueQuantity.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
        moshi.adapter(FHIRQuantity::class.java, emptySet(), "defaultValueQuantity")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
        moshi.adapter(FHIRRange::class.java, emptySet(), "defaultValueRange")

    private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
        moshi.adapter(FHIRRatio::class.java, emptySet(), "defaultValueRatio")

    /**
     * Reference type from the base package, used for defaultValueReference, fixedReference and
     * patternReference.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "defaultValueReference")

    private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
        moshi.adapter(FHIRSampledData::class.java, emptySet(), "defaultValueSampledData")

    private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
        moshi.adapter(FHIRSignature::class.java, emptySet(), "defaultValueSignature")

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(), "defaultValueTime")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
        moshi.adapter(FHIRTiming::class.java, emptySet(), "defaultValueTiming")

    /**
     * Reads the example list. A JSON [] gives an empty array, while a missing key leaves the
     * property null, so callers of this model meet two different "no examples" cases.
     */
    private val nullableArrayOfFHIRElementDefinitionExampleAdapter: JsonAdapter<Array<FHIRElementDefinitionExample>?> =
        moshi.adapter(Types.arrayOf(FHIRElementDefinitionExample::class.java), emptySet(), "example")

    /**
     * Mapping entries are kept as an array of their own objects; their order in the JSON is kept
     * in the array.
     */
    private val nullableArrayOfFHIRElementDefinitionMappingAdapter: JsonAdapter<Array<FHIRElementDefinitionMapping>?> =
        moshi.adapter(Types.arrayOf(FHIRElementDefinitionMapping::class.java), emptySet(), "mapping")

    /**
     * The only adapter typed non-null, used just for path. A JSON null can still come back from it
     * as null, which is why branch 114 adds an explicit check rather than trusting the declared
     * type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    /**
     * Array of representation values for the representation property, index 153.
     */
    private val nullableArrayOfFHIRPropertyRepresentationAdapter: JsonAdapter<Array<FHIRPropertyRepresentation>?> =
        moshi.adapter(Types.arrayOf(FHIRPropertyRepresentation::class.java), emptySet(), "representation")

    /**
     * Single slicing object, index 157; like the other nested objects it is parsed fully here,
     * even though nothing in this adapter reads its contents.
     */
    private val nullableFHIRElementDefinitionSlicingAdapter: JsonAdapter<FHIRElementDefinitionSlicing?> =
        moshi.adapter(FHIRElementDefinitionSlicing::class.java, emptySet(), "slicing")

    /**
     * Array of type entries for the type property, index 158. An absent key leaves type null, and
     * [] gives an empty array.
     */
    private val nullableArrayOfFHIRElementDefinitionTypeAdapter: JsonAdapter<Array<FHIRElementDefinitionType>?> =
        moshi.adapter(Types.arrayOf(FHIRElementDefinitionType::class.java), emptySet(), "type")

    /**
     * Labelled "fhirExtension", the Kotlin name, while the JSON key it reads and writes is
     * "extension". The link between the two exists only in options index 159 and the
     * writer.name("extension") call, and both must change together.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Text shown when the adapter itself is printed, for example in logs or error messages;
     * parsing and writing do not use it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FHIRElementDefinition)"

    /**
     * Reads one JSON object into a FHIRElementDefinition. Every property starts as a local with
     * its preset value, the loop overwrites locals as names arrive in any order, and the
     * constructor runs only after the closing brace has been consumed. Example:
     * {"path":"Patient.name","min":0,"max":"1"} sets path through index 114, min through 102 and
     * max through 90. Every other local stays null, and classResourceType stays
     * "ElementDefinition".
     */
    override fun fromJson(reader: JsonReader): FHIRElementDefinition {
        // Collecting into locals rather than building the object during the loop lets properties
        // arrive in any order, and a repeated name simply overwrites the earlier value:
        // {"short":"a","short":"b"} leaves short as "b".
        var alias: Array<String>? = null
        var base: FHIRElementDefinitionBase? = null
        var binding: FHIRElementDefinitionBinding? = null
        var code: Array<FHIRCoding>? = null
        var comment: String? = null
        var condition: Array<String>? = null
        var constraint: Array<FHIRElementDefinitionConstraint>? = null
        var contentReference: String? = null
        var defaultValueAddress: FHIRAddress? = null
        var defaultValueAge: FHIRAge? = null
        var defaultValueAnnotation: FHIRAnnotation? = null
        var defaultValueAttachment: FHIRAttachment? = null
        var defaultValueBase64Binary: String? = null
        var defaultValueBoolean: Boolean? = null
        var defaultValueCode: String? = null
        var defaultValueCodeableConcept: FHIRCodeableConcept? = null
        var defaultValueCoding: FHIRCoding? = null
        var defaultValueContactPoint: FHIRContactPoint? = null
        var defaultValueCount: FHIRCount? = null
        var defaultValueDate: FHIRCBDate? = null
        var defaultValueDateTime: FHIRCBDateTime? = null
        // Decimal values land in a Float local, matching the type of nullableFloatAdapter that
        // fills it at index 21.
        var defaultValueDecimal: Float? = null
        var defaultValueDistance: FHIRDistance? = null
        var defaultValueDuration: FHIRDuration? = null
        var defaultValueHumanName: FHIRHumanName? = null
        var defaultValueId: String? = null
        var defaultValueIdentifier: FHIRIdentifier? = null
        var defaultValueInstant: FHIRCBInstant? = null
        var defaultValueInteger: Int? = null
        var defaultValueMarkdown: String? = null
        var defaultValueMeta: FHIRMeta? = null
        var defaultValueMoney: FHIRMoney? = null
        var defaultValueOid: String? = null
        var defaultValuePeriod: FHIRPeriod? = null
        var defaultValuePositiveInt: Int? = null
        var defaultValueQuantity: FHIRQuantity? = null
        var defaultValueRange: FHIRRange? = null
        var defaultValueRatio: FHIRRatio? = null
        var defaultValueReference: FHIRCBReference? = null
        var defaultValueSampledData: FHIRSampledData? = null
        var defaultValueSignature: FHIRSignature? = null
        var defaultValueString: String? = null
        var defaultValueTime: FHIRCBTime? = null
        var defaultValueTiming: FHIRTiming? = null
        var defaultValueUnsignedInt: Int? = null
        var defaultValueUri: String? = null
        var definition: String? = null
        var example: Array<FHIRElementDefinitionExample>? = null
        var fixedAddress: FHIRAddress? = null
        var fixedAge: FHIRAge? = null
        var fixedAnnotation: FHIRAnnotation? = null
        var fixedAttachment: FHIRAttachment? = null
        var fixedBase64Binary: String? = null
        var fixedBoolean: Boolean? = null
        var fixedCode: String? = null
        var fixedCodeableConcept: FHIRCodeableConcept? = null
        var fixedCoding: FHIRCoding? = null
        var fixedContactPoint: FHIRContactPoint? = null
        var fixedCount: FHIRCount? = null
        var fixedDate: FHIRCBDate? = null
        var fixedDateTime: FHIRCBDateTime? = null
        var fixedDecimal: Float? = null
        var fixedDistance: FHIRDistance? = null
        var fixedDuration: FHIRDuration? = null
        var fixedHumanName: FHIRHumanName? = null
        var fixedId: String? = null
        var fixedIdentifier: FHIRIdentifier? = null
        var fixedInstant: FHIRCBInstant? = null
        var fixedInteger: Int? = null
        var fixedMarkdown: String? = null
        var fixedMeta: FHIRMeta? = null
        var fixedMoney: FHIRMoney? = null
        var fixedOid: String? = null
        var fixedPeriod: FHIRPeriod? = null
        var fixedPositiveInt: Int? = null
        var fixedQuantity: FHIRQuantity? = null
        var fixedRange: FHIRRange? = null
        var fixedRatio: FHIRRatio? = null
        var fixedReference: FHIRCBReference? = null
        var fixedSampledData: FHIRSampledData? = null
        var fixedSignature: FHIRSignature? = null
        var fixedString: String? = null
        var fixedTime: FHIRCBTime? = null
        var fixedTiming: FHIRTiming? = null
        var fixedUnsignedInt: Int? = null
        var fixedUri: String? = null
        // Boxed Boolean, so there are three states: absent or null, true, or false. Consumers can
        // tell "not stated" from false.
        var isModifier: Boolean? = null
        var isSummary: Boolean? = null
        var label: String? = null
        var mapping: Array<FHIRElementDefinitionMapping>? = null
        // max is a String while min is an Int, so a non-numeric bound such as "*" can only appear
        // in max.
        var max: String? = null
        var maxLength: Int? = null
        var maxValueDate: FHIRCBDate? = null
        var maxValueDateTime: FHIRCBDateTime? = null
        var maxValueDecimal: Float? = null
        var maxValueInstant: FHIRCBInstant? = null
        var maxValueInteger: Int? = null
        var maxValuePositiveInt: Int? = null
        var maxValueQuantity: FHIRQuantity? = null
        var maxValueTime: FHIRCBTime? = null
        var maxValueUnsignedInt: Int? = null
        var meaningWhenMissing: String? = null
        var min: Int? = null
        var minValueDate: FHIRCBDate? = null
        var minValueDateTime: FHIRCBDateTime? = null
        var minValueDecimal: Float? = null
        var minValueInstant: FHIRCBInstant? = null
        var minValueInteger: Int? = null
        var minValuePositiveInt: Int? = null
        var minValueQuantity: FHIRQuantity? = null
        var minValueTime: FHIRCBTime? = null
        var minValueUnsignedInt: Int? = null
        var mustSupport: Boolean? = null
        var orderMeaning: String? = null
        // path is the one property checked for presence. It starts null so that, after the loop, a
        // value that is still null means the key never appeared, and the constructor call turns
        // that into a missing-property error.
        var path: String? = null
        var patternAddress: FHIRAddress? = null
        var patternAge: FHIRAge? = null
        var patternAnnotation: FHIRAnnotation? = null
        var patternAttachment: FHIRAttachment? = null
        var patternBase64Binary: String? = null
        var patternBoolean: Boolean? = null
        var patternCode: String? = null
        var patternCodeableConcept: FHIRCodeableConcept? = null
        var patternCoding: FHIRCoding? = null
        var patternContactPoint: FHIRContactPoint? = null
        var patternCount: FHIRCount? = null
        var patternDate: FHIRCBDate? = null
        var patternDateTime: FHIRCBDateTime? = null
        var patternDecimal: Float? = null
        var patternDistance: FHIRDistance? = null
        var patternDuration: FHIRDuration? = null
        var patternHumanName: FHIRHumanName? = null
        var patternId: String? = null
        var patternIdentifier: FHIRIdentifier? = null
        var patternInstant: FHIRCBInstant? = null
        var patternInteger: Int? = null
        var patternMarkdown: String? = null
        var patternMeta: FHIRMeta? = null
        var patternMoney: FHIRMoney? = null
        var patternOid: String? = null
        var patternPeriod: FHIRPeriod? = null
        var patternPositiveInt: Int? = null
        var patternQuantity: FHIRQuantity? = null
        var patternRange: FHIRRange? = null
        var patternRatio: FHIRRatio? = null
        var patternReference: FHIRCBReference? = null
        var patternSampledData: FHIRSampledData? = null
        var patternSignature: FHIRSignature? = null
        var patternString: String? = null
        var patternTime: FHIRCBTime? = null
        var patternTiming: FHIRTiming? = null
        var patternUnsignedInt: Int? = null
        var patternUri: String? = null
        var representation: Array<FHIRPropertyRepresentation>? = null
        var requirements: String? = null
        var short: String? = null
        var sliceName: String? = null
        var slicing: FHIRElementDefinitionSlicing? = null
        var type: Array<FHIRElementDefinitionType>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Unlike every other local, this starts non-null, so an object without a "resourceType"
        // key is built with "ElementDefinition". An explicit "resourceType": null still overwrites
        // it with null, because branch 161 stores whatever the string adapter returns. Any other
        // string, such as "Patient", is accepted unchanged.
        var classResourceType: String? = "ElementDefinition"
        // Consumes the opening brace. If the reader is at anything other than the start of an
        // object, such as an array or a JSON null, beginObject throws before any property is read.
        // A null top-level value therefore fails here unless the caller wraps the adapter with
        // nullSafe().
        reader.beginObject()
        // Loops until the next token is this object's closing brace. Each pass must consume
        // exactly one name and its whole value, or the next selectName call would meet a value
        // where it expects a name.
        while (reader.hasNext()) {
            // selectName compares the next name with the options table. On a match it consumes the
            // name and returns its index; on no match it returns -1 and leaves the name
            // unconsumed, which the -1 branch relies on.
            when (reader.selectName(options)) {
                // Each branch hands the value to the child adapter for that property's type and
                // stores the result. The nullable result types let a child adapter return null for
                // a JSON null without any check here.
                0 -> alias = nullableArrayOfStringAdapter.fromJson(reader)
                1 -> base = nullableFHIRElementDefinitionBaseAdapter.fromJson(reader)
                2 -> binding = nullableFHIRElementDefinitionBindingAdapter.fromJson(reader)
                3 -> code = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                // Reuses the string-array adapter from index 0; the separate local keeps condition
                // apart from alias even though both are parsed the same way.
                5 -> condition = nullableArrayOfStringAdapter.fromJson(reader)
                6 -> constraint = nullableArrayOfFHIRElementDefinitionConstraintAdapter.fromJson(reader)
                7 -> contentReference = nullableStringAdapter.fromJson(reader)
                // Indices 8 to 45 are the defaultValue family, 48 to 85 the fixed family, and 115
                // to 152 the pattern family. Each family lists the same 38 types in the same
                // order, so matching entries sit 40 apart between defaultValue and fixed (8 and
                // 48) and 67 apart between fixed and pattern (48 and 115). Nothing here limits a
                // family to one entry, so several of its properties may be non-null at once.
                8 -> defaultValueAddress = nullableFHIRAddressAdapter.fromJson(reader)
                9 -> defaultValueAge = nullableFHIRAgeAdapter.fromJson(reader)
                10 -> defaultValueAnnotation = nullableFHIRAnnotationAdapter.fromJson(reader)
                11 -> defaultValueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                // base64Binary content is stored as the JSON string exactly as received; nothing
                // in this adapter decodes or checks it.
                12 -> defaultValueBase64Binary = nullableStringAdapter.fromJson(reader)
                13 -> defaultValueBoolean = nullableBooleanAdapter.fromJson(reader)
                14 -> defaultValueCode = nullableStringAdapter.fromJson(reader)
                15 -> defaultValueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                16 -> defaultValueCoding = nullableFHIRCodingAdapter.fromJson(reader)
                17 -> defaultValueContactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
                18 -> defaultValueCount = nullableFHIRCountAdapter.fromJson(reader)
                19 -> defaultValueDate = nullableFHIRCBDateAdapter.fromJson(reader)
                20 -> defaultValueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                // A decimal default is read as a boxed Float; a JSON string here is not a number
                // token, and how it is handled is up to the Float adapter.
                21 -> defaultValueDecimal = nullableFloatAdapter.fromJson(reader)
                22 -> defaultValueDistance = nullableFHIRDistanceAdapter.fromJson(reader)
                23 -> defaultValueDuration = nullableFHIRDurationAdapter.fromJson(reader)
                24 -> defaultValueHumanName = nullableFHIRHumanNameAdapter.fromJson(reader)
                25 -> defaultValueId = nullableStringAdapter.fromJson(reader)
                26 -> defaultValueIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                27 -> defaultValueInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                // defaultValueInteger, defaultValuePositiveInt and defaultValueUnsignedInt
                // (indices 28, 34 and 44) share nullableIntAdapter and differ only in which local
                // receives the number.
                28 -> defaultValueInteger = nullableIntAdapter.fromJson(reader)
                29 -> defaultValueMarkdown = nullableStringAdapter.fromJson(reader)
                30 -> defaultValueMeta = nullableFHIRMetaAdapter.fromJson(reader)
                31 -> defaultValueMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                32 -> defaultValueOid = nullableStringAdapter.fromJson(reader)
                33 -> defaultValuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                34 -> defaultValuePositiveInt = nullableIntAdapter.fromJson(reader)
                35 -> defaultValueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                36 -> defaultValueRange = nullableFHIRRangeAdapter.fromJson(reader)
                37 -> defaultValueRatio = nullableFHIRRatioAdapter.fromJson(reader)
                38 -> defaultValueReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                39 -> defaultValueSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
                40 -> defaultValueSignature = nullableFHIRSignatureAdapter.fromJson(reader)
                41 -> defaultValueString = nullableStringAdapter.fromJson(reader)
                42 -> defaultValueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                43 -> defaultValueTiming = nullableFHIRTimingAdapter.fromJson(reader)
                44 -> defaultValueUnsignedInt = nullableIntAdapter.fromJson(reader)
                45 -> defaultValueUri = nullableStringAdapter.fromJson(reader)
                46 -> definition = nullableStringAdapter.fromJson(reader)
                // An empty JSON array gives an empty Kotlin array here, not null.
                47 -> example = nullableArrayOfFHIRElementDefinitionExampleAdapter.fromJson(reader)
                48 -> fixedAddress = nullableFHIRAddressAdapter.fromJson(reader)
                49 -> fixedAge = nullableFHIRAgeAdapter.fromJson(reader)
                50 -> fixedAnnotation = nullableFHIRAnnotationAdapter.fromJson(reader)
                51 -> fixedAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                52 -> fixedBase64Binary = nullableStringAdapter.fromJson(reader)
                53 -> fixedBoolean = nullableBooleanAdapter.fromJson(reader)
                54 -> fixedCode = nullableStringAdapter.fromJson(reader)
                55 -> fixedCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                56 -> fixedCoding = nullableFHIRCodingAdapter.fromJson(reader)
                57 -> fixedContactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
                58 -> fixedCount = nullableFHIRCountAdapter.fromJson(reader)
                59 -> fixedDate = nullableFHIRCBDateAdapter.fromJson(reader)
                60 -> fixedDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                61 -> fixedDecimal = nullableFloatAdapter.fromJson(reader)
                62 -> fixedDistance = nullableFHIRDistanceAdapter.fromJson(reader)
                63 -> fixedDuration = nullableFHIRDurationAdapter.fromJson(reader)
                64 -> fixedHumanName = nullableFHIRHumanNameAdapter.fromJson(reader)
                65 -> fixedId = nullableStringAdapter.fromJson(reader)
                66 -> fixedIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                67 -> fixedInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                68 -> fixedInteger = nullableIntAdapter.fromJson(reader)
                69 -> fixedMarkdown = nullableStringAdapter.fromJson(reader)
                70 -> fixedMeta = nullableFHIRMetaAdapter.fromJson(reader)
                71 -> fixedMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                72 -> fixedOid = nullableStringAdapter.fromJson(reader)
                73 -> fixedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                74 -> fixedPositiveInt = nullableIntAdapter.fromJson(reader)
                75 -> fixedQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                76 -> fixedRange = nullableFHIRRangeAdapter.fromJson(reader)
                77 -> fixedRatio = nullableFHIRRatioAdapter.fromJson(reader)
                78 -> fixedReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                79 -> fixedSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
                80 -> fixedSignature = nullableFHIRSignatureAdapter.fromJson(reader)
                81 -> fixedString = nullableStringAdapter.fromJson(reader)
                82 -> fixedTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                83 -> fixedTiming = nullableFHIRTimingAdapter.fromJson(reader)
                84 -> fixedUnsignedInt = nullableIntAdapter.fromJson(reader)
                85 -> fixedUri = nullableStringAdapter.fromJson(reader)
                // isModifier and, at 87, isSummary use the boxed boolean adapter. A missing key
                // leaves the local null, which differs from an explicit false.
                86 -> isModifier = nullableBooleanAdapter.fromJson(reader)
                87 -> isSummary = nullableBooleanAdapter.fromJson(reader)
                88 -> label = nullableStringAdapter.fromJson(reader)
                89 -> mapping = nullableArrayOfFHIRElementDefinitionMappingAdapter.fromJson(reader)
                // max is read as a string, so a value such as "*" is kept unchanged and is not
                // compared with min.
                90 -> max = nullableStringAdapter.fromJson(reader)
                91 -> maxLength = nullableIntAdapter.fromJson(reader)
                92 -> maxValueDate = nullableFHIRCBDateAdapter.fromJson(reader)
                93 -> maxValueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                94 -> maxValueDecimal = nullableFloatAdapter.fromJson(reader)
                95 -> maxValueInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                96 -> maxValueInteger = nullableIntAdapter.fromJson(reader)
                97 -> maxValuePositiveInt = nullableIntAdapter.fromJson(reader)
                98 -> maxValueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                99 -> maxValueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                100 -> maxValueUnsignedInt = nullableIntAdapter.fromJson(reader)
                101 -> meaningWhenMissing = nullableStringAdapter.fromJson(reader)
                // min goes through the Int adapter. A value such as 1.5 cannot be represented as
                // an int, so the reader throws a JsonDataException and the whole object is
                // abandoned.
                102 -> min = nullableIntAdapter.fromJson(reader)
                103 -> minValueDate = nullableFHIRCBDateAdapter.fromJson(reader)
                104 -> minValueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                105 -> minValueDecimal = nullableFloatAdapter.fromJson(reader)
                106 -> minValueInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                107 -> minValueInteger = nullableIntAdapter.fromJson(reader)
                108 -> minValuePositiveInt = nullableIntAdapter.fromJson(reader)
                109 -> minValueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                110 -> minValueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                111 -> minValueUnsignedInt = nullableIntAdapter.fromJson(reader)
                112 -> mustSupport = nullableBooleanAdapter.fromJson(reader)
                113 -> orderMeaning = nullableStringAdapter.fromJson(reader)
                // An explicit "path": null passes through the adapter as null and is rejected at
                // once with an unexpected-null error that names the property and the reader's
                // current position, before the rest of the object is read. A missing path is
                // caught only later, when the object is built.
                114 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                115 -> patternAddress = nullableFHIRAddressAdapter.fromJson(reader)
                116 -> patternAge = nullableFHIRAgeAdapter.fromJson(reader)
                117 -> patternAnnotation = nullableFHIRAnnotationAdapter.fromJson(reader)
                118 -> patternAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                119 -> patternBase64Binary = nullableStringAdapter.fromJson(reader)
                120 -> patternBoolean = nullableBooleanAdapter.fromJson(reader)
                121 -> patternCode = nullableStringAdapter.fromJson(reader)
                122 -> patternCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                123 -> patternCoding = nullableFHIRCodingAdapter.fromJson(reader)
                124 -> patternContactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
                125 -> patternCount = nullableFHIRCountAdapter.fromJson(reader)
                126 -> patternDate = nullableFHIRCBDateAdapter.fromJson(reader)
                127 -> patternDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                128 -> patternDecimal = nullableFloatAdapter.fromJson(reader)
                129 -> patternDistance = nullableFHIRDistanceAdapter.fromJson(reader)
                130 -> patternDuration = nullableFHIRDurationAdapter.fromJson(reader)
                131 -> patternHumanName = nullableFHIRHumanNameAdapter.fromJson(reader)
                132 -> patternId = nullableStringAdapter.fromJson(reader)
                133 -> patternIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                134 -> patternInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                135 -> patternInteger = nullableIntAdapter.fromJson(reader)
                136 -> patternMarkdown = nullableStringAdapter.fromJson(reader)
                137 -> patternMeta = nullableFHIRMetaAdapter.fromJson(reader)
                138 -> patternMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                139 -> patternOid = nullableStringAdapter.fromJson(reader)
                140 -> patternPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                141 -> patternPositiveInt = nullableIntAdapter.fromJson(reader)
                142 -> patternQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                143 -> patternRange = nullableFHIRRangeAdapter.fromJson(reader)
                144 -> patternRatio = nullableFHIRRatioAdapter.fromJson(reader)
                145 -> patternReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                146 -> patternSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
                147 -> patternSignature = nullableFHIRSignatureAdapter.fromJson(reader)
                148 -> patternString = nullableStringAdapter.fromJson(reader)
                149 -> patternTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                150 -> patternTiming = nullableFHIRTimingAdapter.fromJson(reader)
                151 -> patternUnsignedInt = nullableIntAdapter.fromJson(reader)
                152 -> patternUri = nullableStringAdapter.fromJson(reader)
                153 -> representation = nullableArrayOfFHIRPropertyRepresentationAdapter.fromJson(reader)
                154 -> requirements = nullableStringAdapter.fromJson(reader)
                155 -> short = nullableStringAdapter.fromJson(reader)
                156 -> sliceName = nullableStringAdapter.fromJson(reader)
                157 -> slicing = nullableFHIRElementDefinitionSlicingAdapter.fromJson(reader)
                158 -> type = nullableArrayOfFHIRElementDefinitionTypeAdapter.fromJson(reader)
                159 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                160 -> id = nullableStringAdapter.fromJson(reader)
                // The last known name. It can replace the preset "ElementDefinition" with any
                // string or with null.
                161 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName left the unknown name
                    // unconsumed. skipValue then discards the whole value, including nested
                    // objects or arrays, so {"foo":{"a":[1,2]}} is ignored entirely. If the reader
                    // has been set to fail on unknown names, these skip calls throw instead.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object and ready for the
        // caller's next token. Returning before this call would leave the reader inside the
        // object.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the call does not depend
        // on parameter order. path is checked here: if no "path" key appeared, missingProperty
        // throws with the property name and reader position instead of returning an object.
        // Example: {"min":0} passes through the loop without error but fails at this point.
        return FHIRElementDefinition(
            alias = alias,
            base = base,
            binding = binding,
            code = code,
            comment = comment,
            condition = condition,
            constraint = constraint,
            contentReference = contentReference,
            defaultValueAddress = defaultValueAddress,
            defaultValueAge = defaultValueAge,
            defaultValueAnnotation = defaultValueAnnotation,
            defaultValueAttachment = defaultValueAttachment,
            defaultValueBase64Binary = defaultValueBase64Binary,
            defaultValueBoolean = defaultValueBoolean,
            defaultValueCode = defaultValueCode,
            defaultValueCodeableConcept = defaultValueCodeableConcept,
            defaultValueCoding = defaultValueCoding,
            defaultValueContactPoint = defaultValueContactPoint,
            defaultValueCount = defaultValueCount,
            defaultValueDate = defaultValueDate,
            defaultValueDateTime = defaultValueDateTime,
            defaultValueDecimal = defaultValueDecimal,
            defaultValueDistance = defaultValueDistance,
            defaultValueDuration = defaultValueDuration,
            defaultValueHumanName = defaultValueHumanName,
            defaultValueId = defaultValueId,
            defaultValueIdentifier = defaultValueIdentifier,
            defaultValueInstant = defaultValueInstant,
            defaultValueInteger = defaultValueInteger,
            defaultValueMarkdown = defaultValueMarkdown,
            defaultValueMeta = defaultValueMeta,
            defaultValueMoney = defaultValueMoney,
            defaultValueOid = defaultValueOid,
            defaultValuePeriod = defaultValuePeriod,
            defaultValuePositiveInt = defaultValuePositiveInt,
            defaultValueQuantity = defaultValueQuantity,
            defaultValueRange = defaultValueRange,
            defaultValueRatio = defaultValueRatio,
            defaultValueReference = defaultValueReference,
            defaultValueSampledData = defaultValueSampledData,
            defaultValueSignature = defaultValueSignature,
            defaultValueString = defaultValueString,
            defaultValueTime = defaultValueTime,
            defaultValueTiming = defaultValueTiming,
            defaultValueUnsignedInt = defaultValueUnsignedInt,
            defaultValueUri = defaultValueUri,
            definition = definition,
            example = example,
            fixedAddress = fixedAddress,
            fixedAge = fixedAge,
            fixedAnnotation = fixedAnnotation,
            fixedAttachment = fixedAttachment,
            fixedBase64Binary = fixedBase64Binary,
            fixedBoolean = fixedBoolean,
            fixedCode = fixedCode,
            fixedCodeableConcept = fixedCodeableConcept,
            fixedCoding = fixedCoding,
            fixedContactPoint = fixedContactPoint,
            fixedCount = fixedCount,
            fixedDate = fixedDate,
            fixedDateTime = fixedDateTime,
            fixedDecimal = fixedDecimal,
            fixedDistance = fixedDistance,
            fixedDuration = fixedDuration,
            fixedHumanName = fixedHumanName,
            fixedId = fixedId,
            fixedIdentifier = fixedIdentifier,
            fixedInstant = fixedInstant,
            fixedInteger = fixedInteger,
            fixedMarkdown = fixedMarkdown,
            fixedMeta = fixedMeta,
            fixedMoney = fixedMoney,
            fixedOid = fixedOid,
            fixedPeriod = fixedPeriod,
            fixedPositiveInt = fixedPositiveInt,
            fixedQuantity = fixedQuantity,
            fixedRange = fixedRange,
            fixedRatio = fixedRatio,
            fixedReference = fixedReference,
            fixedSampledData = fixedSampledData,
            fixedSignature = fixedSignature,
            fixedString = fixedString,
            fixedTime = fixedTime,
            fixedTiming = fixedTiming,
            fixedUnsignedInt = fixedUnsignedInt,
            fixedUri = fixedUri,
            isModifier = isModifier,
            isSummary = isSummary,
            label = label,
            mapping = mapping,
            max = max,
            maxLength = maxLength,
            maxValueDate = maxValueDate,
            maxValueDateTime = maxValueDateTime,
            maxValueDecimal = maxValueDecimal,
            maxValueInstant = maxValueInstant,
            maxValueInteger = maxValueInteger,
            maxValuePositiveInt = maxValuePositiveInt,
            maxValueQuantity = maxValueQuantity,
            maxValueTime = maxValueTime,
            maxValueUnsignedInt = maxValueUnsignedInt,
            meaningWhenMissing = meaningWhenMissing,
            min = min,
            minValueDate = minValueDate,
            minValueDateTime = minValueDateTime,
            minValueDecimal = minValueDecimal,
            minValueInstant = minValueInstant,
            minValueInteger = minValueInteger,
            minValuePositiveInt = minValuePositiveInt,
            minValueQuantity = minValueQuantity,
            minValueTime = minValueTime,
            minValueUnsignedInt = minValueUnsignedInt,
            mustSupport = mustSupport,
            orderMeaning = orderMeaning,
            path = path ?: throw Util.missingProperty("path", "path", reader),
            patternAddress = patternAddress,
            patternAge = patternAge,
            patternAnnotation = patternAnnotation,
            patternAttachment = patternAttachment,
            patternBase64Binary = patternBase64Binary,
            patternBoolean = patternBoolean,
            patternCode = patternCode,
            patternCodeableConcept = patternCodeableConcept,
            patternCoding = patternCoding,
            patternContactPoint = patternContactPoint,
            patternCount = patternCount,
            patternDate = patternDate,
            patternDateTime = patternDateTime,
            patternDecimal = patternDecimal,
            patternDistance = patternDistance,
            patternDuration = patternDuration,
            patternHumanName = patternHumanName,
            patternId = patternId,
            patternIdentifier = patternIdentifier,
            patternInstant = patternInstant,
            patternInteger = patternInteger,
            patternMarkdown = patternMarkdown,
            patternMeta = patternMeta,
            patternMoney = patternMoney,
            patternOid = patternOid,
            patternPeriod = patternPeriod,
            patternPositiveInt = patternPositiveInt,
            patternQuantity = patternQuantity,
            patternRange = patternRange,
            patternRatio = patternRatio,
            patternReference = patternReference,
            patternSampledData = patternSampledData,
            patternSignature = patternSignature,
            patternString = patternString,
            patternTime = patternTime,
            patternTiming = patternTiming,
            patternUnsignedInt = patternUnsignedInt,
            patternUri = patternUri,
            representation = representation,
            requirements = requirements,
            short = short,
            sliceName = sliceName,
            slicing = slicing,
            type = type,
            fhirExtension = fhirExtension,
            id = id,
            classResourceType = classResourceType
        )
    }

    /**
     * Writes one FHIRElementDefinition as a JSON object. It calls writer.name for every property
     * in the same order as the options table and delegates each value to the child adapter that
     * reads it, so output from this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRElementDefinition?) {
        // A null value is rejected rather than written as JSON null; callers that need null
        // support wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property name is emitted even when its value is null. With JsonWriter's default
        // serializeNulls setting off, writing a null value drops the pending name, so null
        // properties disappear from the output; with serializeNulls on, they appear as "name":
        // null.
        writer.beginObject()
        writer.name("alias")
        // alias and, below, condition are written through the same string-array adapter that reads
        // them, so an empty array is written as [] and is not left out the way a null is.
        nullableArrayOfStringAdapter.toJson(writer, value_.alias)
        writer.name("base")
        nullableFHIRElementDefinitionBaseAdapter.toJson(writer, value_.base)
        writer.name("binding")
        nullableFHIRElementDefinitionBindingAdapter.toJson(writer, value_.binding)
        writer.name("code")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.code)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("condition")
        nullableArrayOfStringAdapter.toJson(writer, value_.condition)
        writer.name("constraint")
        nullableArrayOfFHIRElementDefinitionConstraintAdapter.toJson(writer, value_.constraint)
        writer.name("contentReference")
        nullableStringAdapter.toJson(writer, value_.contentReference)
        writer.name("defaultValueAddress")
        // The defaultValue family is written in the same alphabetical order as in the options
        // table; keeping the two lists in the same order makes the output follow the read order.
        nullableFHIRAddressAdapter.toJson(writer, value_.defaultValueAddress)
        writer.name("defaultValueAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.defaultValueAge)
        writer.name("defaultValueAnnotation")
        nullableFHIRAnnotationAdapter.toJson(writer, value_.defaultValueAnnotation)
        writer.name("defaultValueAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value_.defaultValueAttachment)
        writer.name("defaultValueBase64Binary")
        nullableStringAdapter.toJson(writer, value_.defaultValueBase64Binary)
        writer.name("defaultValueBoolean")
        // A null Boolean follows the null rule above, while false is written as false, so the
        // three states read in fromJson survive a write and a re-read.
        nullableBooleanAdapter.toJson(writer, value_.defaultValueBoolean)
        writer.name("defaultValueCode")
        nullableStringAdapter.toJson(writer, value_.defaultValueCode)
        writer.name("defaultValueCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.defaultValueCodeableConcept)
        writer.name("defaultValueCoding")
        nullableFHIRCodingAdapter.toJson(writer, value_.defaultValueCoding)
        writer.name("defaultValueContactPoint")
        nullableFHIRContactPointAdapter.toJson(writer, value_.defaultValueContactPoint)
        writer.name("defaultValueCount")
        nullableFHIRCountAdapter.toJson(writer, value_.defaultValueCount)
        writer.name("defaultValueDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.defaultValueDate)
        writer.name("defaultValueDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.defaultValueDateTime)
        writer.name("defaultValueDecimal")
        // Writes whatever the Float holds, through the same adapter that produced it on read.
        nullableFloatAdapter.toJson(writer, value_.defaultValueDecimal)
        writer.name("defaultValueDistance")
        nullableFHIRDistanceAdapter.toJson(writer, value_.defaultValueDistance)
        writer.name("defaultValueDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.defaultValueDuration)
        writer.name("defaultValueHumanName")
        nullableFHIRHumanNameAdapter.toJson(writer, value_.defaultValueHumanName)
        writer.name("defaultValueId")
        nullableStringAdapter.toJson(writer, value_.defaultValueId)
        writer.name("defaultValueIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.defaultValueIdentifier)
        writer.name("defaultValueInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.defaultValueInstant)
        writer.name("defaultValueInteger")
        // Integer, positiveInt and unsignedInt values all go through nullableIntAdapter, so each
        // is written as a plain JSON number.
        nullableIntAdapter.toJson(writer, value_.defaultValueInteger)
        writer.name("defaultValueMarkdown")
        nullableStringAdapter.toJson(writer, value_.defaultValueMarkdown)
        writer.name("defaultValueMeta")
        nullableFHIRMetaAdapter.toJson(writer, value_.defaultValueMeta)
        writer.name("defaultValueMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.defaultValueMoney)
        writer.name("defaultValueOid")
        nullableStringAdapter.toJson(writer, value_.defaultValueOid)
        writer.name("defaultValuePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.defaultValuePeriod)
        writer.name("defaultValuePositiveInt")
        nullableIntAdapter.toJson(writer, value_.defaultValuePositiveInt)
        writer.name("defaultValueQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.defaultValueQuantity)
        writer.name("defaultValueRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.defaultValueRange)
        writer.name("defaultValueRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.defaultValueRatio)
        writer.name("defaultValueReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.defaultValueReference)
        writer.name("defaultValueSampledData")
        nullableFHIRSampledDataAdapter.toJson(writer, value_.defaultValueSampledData)
        writer.name("defaultValueSignature")
        nullableFHIRSignatureAdapter.toJson(writer, value_.defaultValueSignature)
        writer.name("defaultValueString")
        nullableStringAdapter.toJson(writer, value_.defaultValueString)
        writer.name("defaultValueTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.defaultValueTime)
        writer.name("defaultValueTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.defaultValueTiming)
        writer.name("defaultValueUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.defaultValueUnsignedInt)
        writer.name("defaultValueUri")
        nullableStringAdapter.toJson(writer, value_.defaultValueUri)
        writer.name("definition")
        nullableStringAdapter.toJson(writer, value_.definition)
        writer.name("example")
        nullableArrayOfFHIRElementDefinitionExampleAdapter.toJson(writer, value_.example)
        writer.name("fixedAddress")
        nullableFHIRAddressAdapter.toJson(writer, value_.fixedAddress)
        writer.name("fixedAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.fixedAge)
        writer.name("fixedAnnotation")
        nullableFHIRAnnotationAdapter.toJson(writer, value_.fixedAnnotation)
        writer.name("fixedAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value_.fixedAttachment)
        writer.name("fixedBase64Binary")
        // fixedBase64Binary is written back as the same string that was read, with no encoding
        // step.
        nullableStringAdapter.toJson(writer, value_.fixedBase64Binary)
        writer.name("fixedBoolean")
        nullableBooleanAdapter.toJson(writer, value_.fixedBoolean)
        writer.name("fixedCode")
        nullableStringAdapter.toJson(writer, value_.fixedCode)
        writer.name("fixedCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.fixedCodeableConcept)
        writer.name("fixedCoding")
        nullableFHIRCodingAdapter.toJson(writer, value_.fixedCoding)
        writer.name("fixedContactPoint")
        nullableFHIRContactPointAdapter.toJson(writer, value_.fixedContactPoint)
        writer.name("fixedCount")
        nullableFHIRCountAdapter.toJson(writer, value_.fixedCount)
        writer.name("fixedDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.fixedDate)
        writer.name("fixedDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.fixedDateTime)
        writer.name("fixedDecimal")
        nullableFloatAdapter.toJson(writer, value_.fixedDecimal)
        writer.name("fixedDistance")
        nullableFHIRDistanceAdapter.toJson(writer, value_.fixedDistance)
        writer.name("fixedDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.fixedDuration)
        writer.name("fixedHumanName")
        nullableFHIRHumanNameAdapter.toJson(writer, value_.fixedHumanName)
        writer.name("fixedId")
        nullableStringAdapter.toJson(writer, value_.fixedId)
        writer.name("fixedIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.fixedIdentifier)
        writer.name("fixedInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.fixedInstant)
        writer.name("fixedInteger")
        nullableIntAdapter.toJson(writer, value_.fixedInteger)
        writer.name("fixedMarkdown")
        nullableStringAdapter.toJson(writer, value_.fixedMarkdown)
        writer.name("fixedMeta")
        nullableFHIRMetaAdapter.toJson(writer, value_.fixedMeta)
        writer.name("fixedMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.fixedMoney)
        writer.name("fixedOid")
        nullableStringAdapter.toJson(writer, value_.fixedOid)
        writer.name("fixedPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.fixedPeriod)
        writer.name("fixedPositiveInt")
        nullableIntAdapter.toJson(writer, value_.fixedPositiveInt)
        writer.name("fixedQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.fixedQuantity)
        writer.name("fixedRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.fixedRange)
        writer.name("fixedRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.fixedRatio)
        writer.name("fixedReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.fixedReference)
        writer.name("fixedSampledData")
        nullableFHIRSampledDataAdapter.toJson(writer, value_.fixedSampledData)
        writer.name("fixedSignature")
        nullableFHIRSignatureAdapter.toJson(writer, value_.fixedSignature)
        writer.name("fixedString")
        nullableStringAdapter.toJson(writer, value_.fixedString)
        writer.name("fixedTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.fixedTime)
        writer.name("fixedTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.fixedTiming)
        writer.name("fixedUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.fixedUnsignedInt)
        writer.name("fixedUri")
        nullableStringAdapter.toJson(writer, value_.fixedUri)
        writer.name("isModifier")
        nullableBooleanAdapter.toJson(writer, value_.isModifier)
        writer.name("isSummary")
        nullableBooleanAdapter.toJson(writer, value_.isSummary)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("mapping")
        nullableArrayOfFHIRElementDefinitionMappingAdapter.toJson(writer, value_.mapping)
        writer.name("max")
        // max is written as a string and min as a number, mirroring their types on read.
        nullableStringAdapter.toJson(writer, value_.max)
        writer.name("maxLength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("maxValueDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.maxValueDate)
        writer.name("maxValueDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.maxValueDateTime)
        writer.name("maxValueDecimal")
        nullableFloatAdapter.toJson(writer, value_.maxValueDecimal)
        writer.name("maxValueInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.maxValueInstant)
        writer.name("maxValueInteger")
        nullableIntAdapter.toJson(writer, value_.maxValueInteger)
        writer.name("maxValuePositiveInt")
        nullableIntAdapter.toJson(writer, value_.maxValuePositiveInt)
        writer.name("maxValueQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.maxValueQuantity)
        writer.name("maxValueTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.maxValueTime)
        writer.name("maxValueUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.maxValueUnsignedInt)
        writer.name("meaningWhenMissing")
        nullableStringAdapter.toJson(writer, value_.meaningWhenMissing)
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("minValueDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.minValueDate)
        writer.name("minValueDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.minValueDateTime)
        writer.name("minValueDecimal")
        nullableFloatAdapter.toJson(writer, value_.minValueDecimal)
        writer.name("minValueInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.minValueInstant)
        writer.name("minValueInteger")
        nullableIntAdapter.toJson(writer, value_.minValueInteger)
        writer.name("minValuePositiveInt")
        nullableIntAdapter.toJson(writer, value_.minValuePositiveInt)
        writer.name("minValueQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.minValueQuantity)
        writer.name("minValueTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.minValueTime)
        writer.name("minValueUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.minValueUnsignedInt)
        writer.name("mustSupport")
        nullableBooleanAdapter.toJson(writer, value_.mustSupport)
        writer.name("orderMeaning")
        nullableStringAdapter.toJson(writer, value_.orderMeaning)
        writer.name("path")
        // path goes through the non-null stringAdapter. An object produced by fromJson always has
        // a path, because fromJson throws rather than building one without it.
        stringAdapter.toJson(writer, value_.path)
        writer.name("patternAddress")
        nullableFHIRAddressAdapter.toJson(writer, value_.patternAddress)
        writer.name("patternAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.patternAge)
        writer.name("patternAnnotation")
        nullableFHIRAnnotationAdapter.toJson(writer, value_.patternAnnotation)
        writer.name("patternAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value_.patternAttachment)
        writer.name("patternBase64Binary")
        nullableStringAdapter.toJson(writer, value_.patternBase64Binary)
        writer.name("patternBoolean")
        nullableBooleanAdapter.toJson(writer, value_.patternBoolean)
        writer.name("patternCode")
        nullableStringAdapter.toJson(writer, value_.patternCode)
        writer.name("patternCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.patternCodeableConcept)
        writer.name("patternCoding")
        nullableFHIRCodingAdapter.toJson(writer, value_.patternCoding)
        writer.name("patternContactPoint")
        nullableFHIRContactPointAdapter.toJson(writer, value_.patternContactPoint)
        writer.name("patternCount")
        nullableFHIRCountAdapter.toJson(writer, value_.patternCount)
        writer.name("patternDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.patternDate)
        writer.name("patternDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.patternDateTime)
        writer.name("patternDecimal")
        nullableFloatAdapter.toJson(writer, value_.patternDecimal)
        writer.name("patternDistance")
        nullableFHIRDistanceAdapter.toJson(writer, value_.patternDistance)
        writer.name("patternDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.patternDuration)
        writer.name("patternHumanName")
        nullableFHIRHumanNameAdapter.toJson(writer, value_.patternHumanName)
        writer.name("patternId")
        nullableStringAdapter.toJson(writer, value_.patternId)
        writer.name("patternIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.patternIdentifier)
        writer.name("patternInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.patternInstant)
        writer.name("patternInteger")
        nullableIntAdapter.toJson(writer, value_.patternInteger)
        writer.name("patternMarkdown")
        nullableStringAdapter.toJson(writer, value_.patternMarkdown)
        writer.name("patternMeta")
        nullableFHIRMetaAdapter.toJson(writer, value_.patternMeta)
        writer.name("patternMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.patternMoney)
        writer.name("patternOid")
        nullableStringAdapter.toJson(writer, value_.patternOid)
        writer.name("patternPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.patternPeriod)
        writer.name("patternPositiveInt")
        nullableIntAdapter.toJson(writer, value_.patternPositiveInt)
        writer.name("patternQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.patternQuantity)
        writer.name("patternRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.patternRange)
        writer.name("patternRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.patternRatio)
        writer.name("patternReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.patternReference)
        writer.name("patternSampledData")
        nullableFHIRSampledDataAdapter.toJson(writer, value_.patternSampledData)
        writer.name("patternSignature")
        nullableFHIRSignatureAdapter.toJson(writer, value_.patternSignature)
        writer.name("patternString")
        nullableStringAdapter.toJson(writer, value_.patternString)
        writer.name("patternTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.patternTime)
        writer.name("patternTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.patternTiming)
        writer.name("patternUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.patternUnsignedInt)
        writer.name("patternUri")
        nullableStringAdapter.toJson(writer, value_.patternUri)
        writer.name("representation")
        // Array properties are written as JSON arrays through the same adapters that read them,
        // keeping element order.
        nullableArrayOfFHIRPropertyRepresentationAdapter.toJson(writer, value_.representation)
        writer.name("requirements")
        nullableStringAdapter.toJson(writer, value_.requirements)
        writer.name("short")
        nullableStringAdapter.toJson(writer, value_.short)
        writer.name("sliceName")
        nullableStringAdapter.toJson(writer, value_.sliceName)
        writer.name("slicing")
        nullableFHIRElementDefinitionSlicingAdapter.toJson(writer, value_.slicing)
        writer.name("type")
        nullableArrayOfFHIRElementDefinitionTypeAdapter.toJson(writer, value_.type)
        // fhirExtension is written under "extension", matching options index 159, so reading and
        // then writing keeps the JSON key unchanged.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        // With serializeNulls off, a null classResourceType is left out. Reading that output back
        // brings back "ElementDefinition" through the local's preset value, so a null resourceType
        // on write becomes "ElementDefinition" after the next read.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        // Closes the object; it must pair with beginObject above before the enclosing JSON can
        // continue or the writer is closed.
        writer.endObject()
    }
}
