/*
 * Converts FHIRStructureMapGroupRuleSource objects to and from JSON objects with Moshi. When the
 * adapter is built, it looks up one delegate adapter per value type from the given Moshi instance,
 * and both directions hand each property to the matching delegate. fromJson matches keys against a
 * fixed name table and stores each value in a local. For every defaulted parameter whose key it
 * sees, it clears a bit in one of two Int masks. Afterwards it calls the primary constructor if
 * all those keys were seen; otherwise it calls a reflectively found defaults constructor that
 * takes the masks. toJson writes all 50 keys in table order, and the cached constructor is the
 * only mutable state, shared across calls and threads.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only in the field initializers to look up delegates, so the adapter
 * keeps no reference to it after construction.
 */
class FHIRStructureMapGroupRuleSourceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRStructureMapGroupRuleSource>() {
    /**
     * selectName returns a key's position in this table, or -1 for a key not in it. The when
     * branches in fromJson and the mask bits follow that position: entries 0 to 31 map to bits 0
     * to 31 of mask0, and entries 32 to 49 map to bits 0 to 17 of mask1. Inserting or reordering a
     * name shifts every later branch and bit, so the table, the when, the mask literals and the
     * constructor argument order must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("check", "condition", "context",
        "defaultValueAddress", "defaultValueAge", "defaultValueAnnotation", "defaultValueAttachment",
        "defaultValueBase64Binary", "defaultValueBoolean", "defaultValueCode", "defaultValueCodeableConcept",
        "defaultValueCoding", "defaultValueContactPoint", "defaultValueCount", "defaultValueDate",
        "defaultValueDateTime", "defaultValueDecimal", "defaultValueDistance", "defaultValueDuration",
        "defaultValueHumanName", "defaultValueId", "defaultValueIdentifier", "defaultValueInstant",
        "defaultValueInteger", "defaultValueMarkdown", "defaultValueMeta", "defaultValueMoney", "defaultValueOid",
        "defaultValuePeriod", "defaultValuePositiveInt", "defaultValueQuantity", "defaultValueRange",
        "defaultValueRatio", "defaultValueReference", "defaultValueSampledData", "defaultValueSignature",
        "defaultValueString", "defaultValueTime", "defaultValueTiming", "defaultValueUnsignedInt", "defaultValueUri",
        "element", "listMode", "max", "min", "type", "variable", "modifierExtension", "extension", "id")

    /**
     * Shared by every String-typed property except context: check, condition, the string-valued
     * defaultValue keys, element, max, type, variable and id. The name argument is passed to Moshi
     * for its error reporting; keys are matched only through options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "check")

    /**
     * Same String type as the delegate above, but kept separate for context, the one property
     * whose JSON null fromJson rejects instead of storing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "context")

    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java,
        emptySet(), "defaultValueAddress")

    private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> = moshi.adapter(FHIRAge::class.java, emptySet(),
        "defaultValueAge")

    private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
        moshi.adapter(FHIRAnnotation::class.java, emptySet(), "defaultValueAnnotation")

    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
        moshi.adapter(FHIRAttachment::class.java, emptySet(), "defaultValueAttachment")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null is read back as null instead of
     * failing the way a primitive boolean read would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "defaultValueBoolean")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "defaultValueCodeableConcept")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> = moshi.adapter(FHIRCoding::class.java, emptySet(),
        "defaultValueCoding")

    private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
        moshi.adapter(FHIRContactPoint::class.java, emptySet(), "defaultValueContactPoint")

    private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> = moshi.adapter(FHIRCount::class.java, emptySet(),
        "defaultValueCount")

    /**
     * Date, date-time, instant and time values use the FHIRCB types from the base package, each
     * decoded by whatever adapter Moshi has for that type.
     */
    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java, emptySet(),
        "defaultValueDate")


    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "defaultValueDateTime")

    /**
     * defaultValueDecimal goes through the boxed Float adapter in both directions, so each decimal
     * is held at Float precision between reading and writing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "defaultValueDecimal")

    private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> = moshi.adapter(FHIRDistance::class.java,
        emptySet(), "defaultValueDistance")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> = moshi.adapter(FHIRDuration::class.java,
        emptySet(), "defaultValueDuration")

    private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> = moshi.adapter(FHIRHumanName::class.java,
        emptySet(), "defaultValueHumanName")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java,
        emptySet(), "defaultValueIdentifier")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> = moshi.adapter(FHIRCBInstant::class.java,
        emptySet(), "defaultValueInstant")

    /**
     * One boxed Int delegate serves defaultValueInteger, defaultValuePositiveInt,
     * defaultValueUnsignedInt and min. No sign or range check happens in this adapter, so a value
     * such as -3 for defaultValuePositiveInt is accepted as read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "defaultValueInteger")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
        "defaultValueMeta")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(),
        "defaultValueMoney")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(),
        "defaultValuePeriod")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java,
        emptySet(), "defaultValueQuantity")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter(FHIRRange::class.java, emptySet(),
        "defaultValueRange")

    private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> = moshi.adapter(FHIRRatio::class.java, emptySet(),
        "defaultValueRatio")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "defaultValueReference")

    private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
        moshi.adapter(FHIRSampledData::class.java, emptySet(), "defaultValueSampledData")

    private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> = moshi.adapter(FHIRSignature::class.java,
        emptySet(), "defaultValueSignature")

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(), "defaultValueTime")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> = moshi.adapter(FHIRTiming::class.java, emptySet(),
        "defaultValueTiming")

    /**
     * listMode is decoded by whatever adapter Moshi supplies for FHIRStructureMapSourceListMode;
     * how an unrecognized value is treated is decided there, not here.
     */
    private val nullableFHIRStructureMapSourceListModeAdapter:
            JsonAdapter<FHIRStructureMapSourceListMode?> = moshi.adapter(FHIRStructureMapSourceListMode::class.java,
        emptySet(), "listMode")

    /**
     * Types.arrayOf builds the array type of FHIRExtension, so JSON arrays become Kotlin arrays
     * rather than lists, and both modifierExtension and extension go through this one delegate.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRStructureMapGroupRuleSource>? = null

    /**
     * The capacity 53 is the exact length of
     * "GeneratedJsonAdapter(FHIRStructureMapGroupRuleSource)": 21 characters of prefix, 31 of
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FHIRStructureMapGroupRuleSource")
        append(')')
    }

    /**
     * Reads one JSON object into a new instance; beginObject throws unless the next token opens an
     * object, so a top-level null or array never reaches the loop. Keys may come in any order, and
     * a repeated key keeps its last value. A key given as JSON null makes that property null,
     * while an absent key leaves the constructor's default. Presence is therefore tracked in the
     * masks separately from the values.
     */
    override fun fromJson(reader: JsonReader): FHIRStructureMapGroupRuleSource {
        var check: String? = null
        var condition: String? = null
        // context also starts null, but its presence is judged by this null itself rather than by
        // a mask bit.
        var context: String? = null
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
        var element: String? = null
        var listMode: FHIRStructureMapSourceListMode? = null
        var max: String? = null
        var min: Int? = null
        var type: String? = null
        var variable: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask0: Int = -1
        // mask1 carries parameters 32 to 49 in bits 0 to 17; its upper 14 bits are never cleared.
        var mask1: Int = -1
        reader.beginObject()
        // hasNext turns false at the closing brace. An empty object {} therefore skips the loop
        // with both masks still -1, takes the reflective path, and then fails on the missing
        // context.
        while (reader.hasNext()) {
            // On a match, selectName consumes the key and the branch for that index reads its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 the key has not been consumed, so skipName drops it and skipValue
                    // drops its whole value, nested objects included. If the reader has
                    // failOnUnknown set, skipName throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // check is parameter 0, so 0xfffffffe clears only bit 0. The bit is cleared
                    // even when the value is JSON null, so the constructor then receives null
                    // instead of the default.
                    check = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    condition = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // context takes no mask bit, so bit 2 of mask0 always stays set. An explicit
                    // JSON null throws here through unexpectedNull; an absent key is caught only
                    // when the constructor arguments are built.
                    context = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context",
                            reader)
                }
                3 -> {
                    defaultValueAddress = this.nullableFHIRAddressAdapter.fromJson(reader)
                    // Index 3 clears bit 3 with 0xfffffff7; bit 2 is passed over because it
                    // belongs to context.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    defaultValueAge = this.nullableFHIRAgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    defaultValueAnnotation = this.nullableFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    defaultValueAttachment = this.nullableFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    defaultValueBase64Binary = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Every branch follows one rule, where index n clears bit n of mask0. For
                    // example, index 8 uses the complement of 1 shl 8, which is 0xfffffeff.
                    defaultValueBoolean = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    defaultValueCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    defaultValueCodeableConcept = this.nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    defaultValueCoding = this.nullableFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    defaultValueContactPoint = this.nullableFHIRContactPointAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    defaultValueCount = this.nullableFHIRCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    defaultValueDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    defaultValueDateTime = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    defaultValueDecimal = this.nullableFloatAdapter.fromJson(reader)
                    // Index 16 clears bit 16, so the zero digit moves into the upper half of the
                    // word: 0xfffeffff.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    defaultValueDistance = this.nullableFHIRDistanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    defaultValueDuration = this.nullableFHIRDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    defaultValueHumanName = this.nullableFHIRHumanNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    defaultValueId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    defaultValueIdentifier = this.nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    defaultValueInstant = this.nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    defaultValueInteger = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    defaultValueMarkdown = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    defaultValueMeta = this.nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    defaultValueMoney = this.nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    defaultValueOid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    defaultValuePeriod = this.nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // defaultValuePositiveInt shares the Int delegate with defaultValueInteger, so
                    // zero or negative numbers pass through unchanged.
                    defaultValuePositiveInt = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    defaultValueQuantity = this.nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    defaultValueRange = this.nullableFHIRRangeAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so it needs no
                    // toInt; the other literals exceed Int.MAX_VALUE, are Long, and are narrowed
                    // to their Int bit pattern by toInt.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    defaultValueRatio = this.nullableFHIRRatioAdapter.fromJson(reader)
                    // From index 32 on, bits move into mask1 and start again at bit 0, so
                    // defaultValueRatio clears bit 0 of mask1.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    defaultValueReference = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    defaultValueSampledData = this.nullableFHIRSampledDataAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    defaultValueSignature = this.nullableFHIRSignatureAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    defaultValueString = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    defaultValueTime = this.nullableFHIRCBTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    defaultValueTiming = this.nullableFHIRTimingAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    defaultValueUnsignedInt = this.nullableIntAdapter.fromJson(reader)
                    // Index 39 maps to bit 7 of mask1 (39 - 32), hence 0xffffff7f; like the other
                    // unsigned and positive integers, it has no range check.
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    defaultValueUri = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    // Worked example: element is index 41, which maps to bit 9 of mask1 (41 - 32).
                    // 1 shl 9 is 0x200, whose complement is 0xfffffdff.
                    element = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    listMode = this.nullableFHIRStructureMapSourceListModeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    max = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    // min goes through the boxed Int delegate while max goes through the String
                    // delegate, matching the types of the two locals.
                    min = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    variable = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    modifierExtension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    // extension shares the array delegate with modifierExtension and clears bit 16
                    // of mask1 (48 - 32).
                    extension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // id is the last entry, index 49, which maps to bit 17 of mask1. Bits 18 and
                    // above of mask1 are never touched, which gives the 0xfffc0000 compared below.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left just after this object for
        // any enclosing adapter to continue.
        reader.endObject()
        // Every property read from JSON was present, so the primary constructor can be used directly.
        if (mask0 == 0x4 && mask1 == 0xfffc0000.toInt()) {
            // context is the only argument checked here. An explicit null has already thrown, so a
            // null at this point means the key never appeared, and missingProperty throws before
            // any object is built.
            return FHIRStructureMapGroupRuleSource(
                check,
                condition,
                context ?: throw Util.missingProperty("context", "context", reader),
                defaultValueAddress,
                defaultValueAge,
                defaultValueAnnotation,
                defaultValueAttachment,
                defaultValueBase64Binary,
                defaultValueBoolean,
                defaultValueCode,
                defaultValueCodeableConcept,
                defaultValueCoding,
                defaultValueContactPoint,
                defaultValueCount,
                defaultValueDate,
                defaultValueDateTime,
                defaultValueDecimal,
                defaultValueDistance,
                defaultValueDuration,
                defaultValueHumanName,
                defaultValueId,
                defaultValueIdentifier,
                defaultValueInstant,
                defaultValueInteger,
                defaultValueMarkdown,
                defaultValueMeta,
                defaultValueMoney,
                defaultValueOid,
                defaultValuePeriod,
                defaultValuePositiveInt,
                defaultValueQuantity,
                defaultValueRange,
                defaultValueRatio,
                defaultValueReference,
                defaultValueSampledData,
                defaultValueSignature,
                defaultValueString,
                defaultValueTime,
                defaultValueTiming,
                defaultValueUnsignedInt,
                defaultValueUri,
                element,
                listMode,
                max,
                min,
                type,
                variable,
                modifierExtension,
                extension,
                id
            )
        } else {
            // Some defaults are needed: go through the synthetic defaults constructor with the bit masks.
            val localConstructor: Constructor<FHIRStructureMapGroupRuleSource> = this.constructorRef ?: FHIRStructureMapGroupRuleSource::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, FHIRAddress::class.java, FHIRAge::class.java, FHIRAnnotation::class.java, FHIRAttachment::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, FHIRCodeableConcept::class.java, FHIRCoding::class.java, FHIRContactPoint::class.java, FHIRCount::class.java, FHIRCBDate::class.java, FHIRCBDateTime::class.java, Float::class.javaObjectType, FHIRDistance::class.java, FHIRDuration::class.java, FHIRHumanName::class.java, String::class.java, FHIRIdentifier::class.java, FHIRCBInstant::class.java, Int::class.javaObjectType, String::class.java, FHIRMeta::class.java, FHIRMoney::class.java, String::class.java, FHIRPeriod::class.java, Int::class.javaObjectType, FHIRQuantity::class.java, FHIRRange::class.java, FHIRRatio::class.java, FHIRCBReference::class.java, FHIRSampledData::class.java, FHIRSignature::class.java, String::class.java, FHIRCBTime::class.java, FHIRTiming::class.java, Int::class.javaObjectType, String::class.java, String::class.java, FHIRStructureMapSourceListMode::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    // The constructor is stored only after getDeclaredConstructor succeeds; if the
                    // lookup throws, nothing is cached and the next call tries again. The lookup's
                    // parameter list must match the constructor's parameter types exactly, with
                    // boxed types for the nullable primitives, primitive Int for the masks and the
                    // marker type last.
                    this.constructorRef =
                            it
                }
            // The first 50 arguments match the primary call, and the masks follow them. Any
            // parameter with a default whose bit is still set gets that default instead of the
            // null passed for it. For example, JSON holding only context leaves both masks at -1,
            // so every defaulted parameter takes its default. Reflection wraps any exception from
            // the constructor in InvocationTargetException. The context check in this argument
            // list runs after the constructor has been looked up, so even a failing {} caches the
            // constructor.
            val result = localConstructor.newInstance(
                check,
                condition,
                context ?: throw Util.missingProperty("context", "context", reader),
                defaultValueAddress,
                defaultValueAge,
                defaultValueAnnotation,
                defaultValueAttachment,
                defaultValueBase64Binary,
                defaultValueBoolean,
                defaultValueCode,
                defaultValueCodeableConcept,
                defaultValueCoding,
                defaultValueContactPoint,
                defaultValueCount,
                defaultValueDate,
                defaultValueDateTime,
                defaultValueDecimal,
                defaultValueDistance,
                defaultValueDuration,
                defaultValueHumanName,
                defaultValueId,
                defaultValueIdentifier,
                defaultValueInstant,
                defaultValueInteger,
                defaultValueMarkdown,
                defaultValueMeta,
                defaultValueMoney,
                defaultValueOid,
                defaultValuePeriod,
                defaultValuePositiveInt,
                defaultValueQuantity,
                defaultValueRange,
                defaultValueRatio,
                defaultValueReference,
                defaultValueSampledData,
                defaultValueSignature,
                defaultValueString,
                defaultValueTime,
                defaultValueTiming,
                defaultValueUnsignedInt,
                defaultValueUri,
                element,
                listMode,
                max,
                min,
                type,
                variable,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                mask1,
                null
            )
            return result
        }
    }

    /**
     * Writes every property in table order, with null values included. For a null property, the
     * delegate is handed null; for Moshi's null-safe adapters this becomes writer.nullValue(), and
     * the writer's serializeNulls setting decides whether the key is kept.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupRuleSource?) {
        if (value_ == null) {
            // Throwing here keeps this adapter non-nullable; a caller that may hold null wraps the
            // adapter with nullSafe(), which writes JSON null without calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call below must be followed by exactly one value, and each delegate call
        // supplies it; the pairs must stay in step or the writer throws.
        writer.beginObject()
        writer.name("check")
        this.nullableStringAdapter.toJson(writer, value_.check)
        writer.name("condition")
        this.nullableStringAdapter.toJson(writer, value_.condition)
        writer.name("context")
        this.stringAdapter.toJson(writer, value_.context)
        writer.name("defaultValueAddress")
        this.nullableFHIRAddressAdapter.toJson(writer, value_.defaultValueAddress)
        writer.name("defaultValueAge")
        this.nullableFHIRAgeAdapter.toJson(writer, value_.defaultValueAge)
        writer.name("defaultValueAnnotation")
        this.nullableFHIRAnnotationAdapter.toJson(writer, value_.defaultValueAnnotation)
        writer.name("defaultValueAttachment")
        this.nullableFHIRAttachmentAdapter.toJson(writer, value_.defaultValueAttachment)
        writer.name("defaultValueBase64Binary")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueBase64Binary)
        writer.name("defaultValueBoolean")
        this.nullableBooleanAdapter.toJson(writer, value_.defaultValueBoolean)
        writer.name("defaultValueCode")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueCode)
        writer.name("defaultValueCodeableConcept")
        this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.defaultValueCodeableConcept)
        writer.name("defaultValueCoding")
        this.nullableFHIRCodingAdapter.toJson(writer, value_.defaultValueCoding)
        writer.name("defaultValueContactPoint")
        this.nullableFHIRContactPointAdapter.toJson(writer, value_.defaultValueContactPoint)
        writer.name("defaultValueCount")
        this.nullableFHIRCountAdapter.toJson(writer, value_.defaultValueCount)
        writer.name("defaultValueDate")
        this.nullableFHIRCBDateAdapter.toJson(writer, value_.defaultValueDate)
        writer.name("defaultValueDateTime")
        this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.defaultValueDateTime)
        writer.name("defaultValueDecimal")
        this.nullableFloatAdapter.toJson(writer, value_.defaultValueDecimal)
        writer.name("defaultValueDistance")
        this.nullableFHIRDistanceAdapter.toJson(writer, value_.defaultValueDistance)
        writer.name("defaultValueDuration")
        this.nullableFHIRDurationAdapter.toJson(writer, value_.defaultValueDuration)
        writer.name("defaultValueHumanName")
        this.nullableFHIRHumanNameAdapter.toJson(writer, value_.defaultValueHumanName)
        writer.name("defaultValueId")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueId)
        writer.name("defaultValueIdentifier")
        this.nullableFHIRIdentifierAdapter.toJson(writer, value_.defaultValueIdentifier)
        writer.name("defaultValueInstant")
        this.nullableFHIRCBInstantAdapter.toJson(writer, value_.defaultValueInstant)
        writer.name("defaultValueInteger")
        this.nullableIntAdapter.toJson(writer, value_.defaultValueInteger)
        writer.name("defaultValueMarkdown")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueMarkdown)
        writer.name("defaultValueMeta")
        this.nullableFHIRMetaAdapter.toJson(writer, value_.defaultValueMeta)
        writer.name("defaultValueMoney")
        this.nullableFHIRMoneyAdapter.toJson(writer, value_.defaultValueMoney)
        writer.name("defaultValueOid")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueOid)
        writer.name("defaultValuePeriod")
        this.nullableFHIRPeriodAdapter.toJson(writer, value_.defaultValuePeriod)
        writer.name("defaultValuePositiveInt")
        this.nullableIntAdapter.toJson(writer, value_.defaultValuePositiveInt)
        writer.name("defaultValueQuantity")
        this.nullableFHIRQuantityAdapter.toJson(writer, value_.defaultValueQuantity)
        writer.name("defaultValueRange")
        this.nullableFHIRRangeAdapter.toJson(writer, value_.defaultValueRange)
        writer.name("defaultValueRatio")
        this.nullableFHIRRatioAdapter.toJson(writer, value_.defaultValueRatio)
        writer.name("defaultValueReference")
        this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.defaultValueReference)
        writer.name("defaultValueSampledData")
        this.nullableFHIRSampledDataAdapter.toJson(writer, value_.defaultValueSampledData)
        writer.name("defaultValueSignature")
        this.nullableFHIRSignatureAdapter.toJson(writer, value_.defaultValueSignature)
        writer.name("defaultValueString")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueString)
        writer.name("defaultValueTime")
        this.nullableFHIRCBTimeAdapter.toJson(writer, value_.defaultValueTime)
        writer.name("defaultValueTiming")
        this.nullableFHIRTimingAdapter.toJson(writer, value_.defaultValueTiming)
        writer.name("defaultValueUnsignedInt")
        this.nullableIntAdapter.toJson(writer, value_.defaultValueUnsignedInt)
        writer.name("defaultValueUri")
        this.nullableStringAdapter.toJson(writer, value_.defaultValueUri)
        writer.name("element")
        this.nullableStringAdapter.toJson(writer, value_.element)
        writer.name("listMode")
        this.nullableFHIRStructureMapSourceListModeAdapter.toJson(writer, value_.listMode)
        writer.name("max")
        this.nullableStringAdapter.toJson(writer, value_.max)
        writer.name("min")
        this.nullableIntAdapter.toJson(writer, value_.min)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("variable")
        this.nullableStringAdapter.toJson(writer, value_.variable)
        writer.name("modifierExtension")
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        // The "extension" key is written from the property fhirExtension, while fromJson passes
        // the "extension" value as the constructor argument in that position. Renaming either side
        // means keeping the two paired.
        this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        // endObject closes the object and leaves the writer ready for the next value of any
        // enclosing structure.
        writer.endObject()
    }
}
