/*
 * Converts FHIRTaskOutput objects to and from JSON objects through Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per distinct property type, and both directions send
 * each property through those delegates. fromJson matches keys against a fixed name table and
 * fills one local per property. It records in two bit masks which properties arrived. It then
 * calls either the Kotlin constructor directly or, when something was absent, the synthetic
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * every property under its key in the same fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The Moshi parameter is not stored as a property. Every delegate is resolved once here and reused
 * for every fromJson and toJson call on this adapter.
 */
class FHIRTaskOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRTaskOutput>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on it: index 0 is type, 1 to 38 are the value choices, 39 is modifierExtension, 40 is
     * extension and 41 is id. Inserting or reordering a name here shifts every later branch and
     * its mask bit, so the table, the branches and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "valueAddress", "valueAge",
        "valueAnnotation", "valueAttachment", "valueBase64Binary", "valueBoolean", "valueCode",
        "valueCodeableConcept", "valueCoding", "valueContactPoint", "valueCount", "valueDate",
        "valueDateTime", "valueDecimal", "valueDistance", "valueDuration", "valueHumanName", "valueId",
        "valueIdentifier", "valueInstant", "valueInteger", "valueMarkdown", "valueMeta",
        "valueMoney", "valueOid", "valuePeriod", "valuePositiveInt", "valueQuantity", "valueRange",
        "valueRatio", "valueReference", "valueSampledData", "valueSignature", "valueString",
        "valueTime", "valueTiming", "valueUnsignedInt", "valueUri", "modifierExtension", "extension",
        "id")

    /**
     * Only type uses a non-null delegate, so a JSON null for type makes fromJson throw instead of
     * storing null. The third argument is the property name Moshi reports in its error messages.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    /**
     * Several delegates below are shared by more than one property. For those, the name given as
     * the third argument is only the first property that uses them.
     */
    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java,
            emptySet(), "valueAddress")

    private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> = moshi.adapter(FHIRAge::class.java,
            emptySet(), "valueAge")

    private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
            moshi.adapter(FHIRAnnotation::class.java, emptySet(), "valueAnnotation")

    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
            moshi.adapter(FHIRAttachment::class.java, emptySet(), "valueAttachment")

    /**
     * Shared by every String-typed property: valueBase64Binary, valueCode, valueId, valueMarkdown,
     * valueOid, valueString, valueUri and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "valueBase64Binary")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, which keeps JSON null a legal value
     * that is read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "valueBoolean")

    /**
     * A second, nullable CodeableConcept delegate serves valueCodeableConcept, while type keeps
     * the non-null one, so only type rejects null.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "valueCodeableConcept")

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
            moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")

    private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
            moshi.adapter(FHIRContactPoint::class.java, emptySet(), "valueContactPoint")

    private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> =
            moshi.adapter(FHIRCount::class.java, emptySet(), "valueCount")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java,
            emptySet(), "valueDate")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
            emptySet(), "valueDateTime")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "valueDecimal")

    private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> =
            moshi.adapter(FHIRDistance::class.java, emptySet(), "valueDistance")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java, emptySet(), "valueDuration")

    private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
            moshi.adapter(FHIRHumanName::class.java, emptySet(), "valueHumanName")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "valueIdentifier")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
            moshi.adapter(FHIRCBInstant::class.java, emptySet(), "valueInstant")

    /**
     * Shared by valueInteger, valuePositiveInt and valueUnsignedInt, which are all read and
     * written the same way as Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "valueInteger")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "valueMeta")

    private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
            moshi.adapter(FHIRMoney::class.java, emptySet(), "valueMoney")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "valuePeriod")

    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "valueQuantity")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
            moshi.adapter(FHIRRange::class.java, emptySet(), "valueRange")

    private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
            moshi.adapter(FHIRRatio::class.java, emptySet(), "valueRatio")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "valueReference")

    private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
            moshi.adapter(FHIRSampledData::class.java, emptySet(), "valueSampledData")

    private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
            moshi.adapter(FHIRSignature::class.java, emptySet(), "valueSignature")

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
            moshi.adapter(FHIRCBTime::class.java, emptySet(), "valueTime")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
            moshi.adapter(FHIRTiming::class.java, emptySet(), "valueTiming")

    /**
     * Types.arrayOf builds the Array<FHIRExtension> type for the lookup, and this one delegate
     * serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>
            = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRTaskOutput>? = null

    /**
     * Reads one JSON object and builds a FHIRTaskOutput from it. A null or absent type throws, and
     * every other known key may be null or absent. For those other keys, the mask bits record
     * whether the key appeared at all, which is separate from whether its value was null.
     */
    override fun fromJson(reader: JsonReader): FHIRTaskOutput {
        // Each bit still set marks a defaulted parameter that was absent from the JSON
        var mask0 = -1
        // mask0 covers constructor parameters 0 to 31 and mask1 covers parameters 32 onward, one
        // bit each, and both start with every bit set. The 43rd parameter, a String that no key
        // fills, sits at bit 10 of mask1 and that bit is never cleared.
        var mask1 = -1
        var type: FHIRCodeableConcept? = null
        var valueAddress: FHIRAddress? = null
        var valueAge: FHIRAge? = null
        var valueAnnotation: FHIRAnnotation? = null
        var valueAttachment: FHIRAttachment? = null
        var valueBase64Binary: String? = null
        var valueBoolean: Boolean? = null
        var valueCode: String? = null
        var valueCodeableConcept: FHIRCodeableConcept? = null
        var valueCoding: FHIRCoding? = null
        var valueContactPoint: FHIRContactPoint? = null
        var valueCount: FHIRCount? = null
        var valueDate: FHIRCBDate? = null
        var valueDateTime: FHIRCBDateTime? = null
        var valueDecimal: Float? = null
        var valueDistance: FHIRDistance? = null
        var valueDuration: FHIRDuration? = null
        var valueHumanName: FHIRHumanName? = null
        var valueId: String? = null
        var valueIdentifier: FHIRIdentifier? = null
        var valueInstant: FHIRCBInstant? = null
        var valueInteger: Int? = null
        var valueMarkdown: String? = null
        var valueMeta: FHIRMeta? = null
        var valueMoney: FHIRMoney? = null
        var valueOid: String? = null
        var valuePeriod: FHIRPeriod? = null
        var valuePositiveInt: Int? = null
        var valueQuantity: FHIRQuantity? = null
        var valueRange: FHIRRange? = null
        var valueRatio: FHIRRatio? = null
        var valueReference: FHIRCBReference? = null
        var valueSampledData: FHIRSampledData? = null
        var valueSignature: FHIRSignature? = null
        var valueString: String? = null
        var valueTime: FHIRCBTime? = null
        var valueTiming: FHIRTiming? = null
        var valueUnsignedInt: Int? = null
        var valueUri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null

        // beginObject throws if the next token is not an object, so a JSON array or primitive
        // fails before any field is read.
        reader.beginObject()
        // hasNext turns false at the closing brace. An empty object {} therefore skips the loop,
        // leaves both masks at -1, and ends in missingProperty for type.
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // if it is not there. A duplicate key runs its branch again, so the last value wins
            // and the same mask bit is cleared twice.
            when (reader.selectName(options)) {
                // No mask bit is cleared for type because it has no default. Whether it appeared
                // is checked by the null test when the object is built.
                0 -> type = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // Each branch below clears its bit even when the JSON value is null, so an
                // explicit null reaches the constructor as null instead of the property's default.
                // For example, {"valueAge":null} clears bit 2: -1 and (1 shl 2).inv() gives
                // 0xFFFFFFFB.
                1 -> {
                    valueAddress = nullableFHIRAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    valueAge = nullableFHIRAgeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    valueAnnotation = nullableFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    valueBase64Binary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    valueBoolean = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    valueCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    valueCoding = nullableFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    valueContactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    valueCount = nullableFHIRCountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    valueDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    valueDecimal = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    valueDistance = nullableFHIRDistanceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    valueDuration = nullableFHIRDurationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    valueHumanName = nullableFHIRHumanNameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                // valueId shares nullableStringAdapter with the other String keys, and only the
                // branch index and mask bit tell them apart.
                18 -> {
                    valueId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    valueIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    valueInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    valueInteger = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    valueMarkdown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    valueMeta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    valueMoney = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    valueOid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    valuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    valuePositiveInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    valueRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    valueRatio = nullableFHIRRatioAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // 1 shl 31 is the sign bit, Int.MIN_VALUE, and its inverse 0x7FFFFFFF clears it.
                // Once every key from 1 to 31 has been seen, mask0 becomes exactly 0x1.
                31 -> {
                    valueReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // From index 32 on, bits go into mask1 starting again at bit 0, so the bit number
                // is the key index minus 32.
                32 -> {
                    valueSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    valueSignature = nullableFHIRSignatureAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    valueString = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    valueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    valueTiming = nullableFHIRTimingAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    valueUnsignedInt = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    valueUri = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                // modifierExtension and extension share one array delegate but clear different
                // bits, 7 and 8 of mask1.
                39 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                // The JSON key extension fills the constructor parameter fhirExtension.
                40 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown keys are consumed with skipName and skipValue so the reader stays
                    // aligned on the next key, and their values never reach the object. If the
                    // reader was set to fail on unknown names, skipName throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // the caller.
        reader.endObject()
        // The direct path needs all 41 keys from valueAddress to id to have appeared. mask0 == 0x1
        // leaves only bit 0 for type set, and mask1 == 0xFFFFFC00 has bits 0 to 9 cleared and the
        // rest set. If only id is missing, mask1 is 0xFFFFFE00 and the reflective path below runs.
        if (mask0 == 0x1 && mask1 == 0xfffffc00.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly
            return FHIRTaskOutput(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    valueAddress = valueAddress,
                    valueAge = valueAge,
                    valueAnnotation = valueAnnotation,
                    valueAttachment = valueAttachment,
                    valueBase64Binary = valueBase64Binary,
                    valueBoolean = valueBoolean,
                    valueCode = valueCode,
                    valueCodeableConcept = valueCodeableConcept,
                    valueCoding = valueCoding,
                    valueContactPoint = valueContactPoint,
                    valueCount = valueCount,
                    valueDate = valueDate,
                    valueDateTime = valueDateTime,
                    valueDecimal = valueDecimal,
                    valueDistance = valueDistance,
                    valueDuration = valueDuration,
                    valueHumanName = valueHumanName,
                    valueId = valueId,
                    valueIdentifier = valueIdentifier,
                    valueInstant = valueInstant,
                    valueInteger = valueInteger,
                    valueMarkdown = valueMarkdown,
                    valueMeta = valueMeta,
                    valueMoney = valueMoney,
                    valueOid = valueOid,
                    valuePeriod = valuePeriod,
                    valuePositiveInt = valuePositiveInt,
                    valueQuantity = valueQuantity,
                    valueRange = valueRange,
                    valueRatio = valueRatio,
                    valueReference = valueReference,
                    valueSampledData = valueSampledData,
                    valueSignature = valueSignature,
                    valueString = valueString,
                    valueTime = valueTime,
                    valueTiming = valueTiming,
                    valueUnsignedInt = valueUnsignedInt,
                    valueUri = valueUri,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id)
        }
        // Otherwise go through the synthetic defaults constructor with the masks
        val localConstructor: Constructor<FHIRTaskOutput> = this.constructorRef
                ?: FHIRTaskOutput::class.java.getDeclaredConstructor(
                        FHIRCodeableConcept::class.java,
                        FHIRAddress::class.java,
                        FHIRAge::class.java,
                        FHIRAnnotation::class.java,
                        FHIRAttachment::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRCoding::class.java,
                        FHIRContactPoint::class.java,
                        FHIRCount::class.java,
                        FHIRCBDate::class.java,
                        FHIRCBDateTime::class.java,
                        Float::class.javaObjectType,
                        FHIRDistance::class.java,
                        FHIRDuration::class.java,
                        FHIRHumanName::class.java,
                        String::class.java,
                        FHIRIdentifier::class.java,
                        FHIRCBInstant::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        FHIRMeta::class.java,
                        FHIRMoney::class.java,
                        String::class.java,
                        FHIRPeriod::class.java,
                        Int::class.javaObjectType,
                        FHIRQuantity::class.java,
                        FHIRRange::class.java,
                        FHIRRatio::class.java,
                        FHIRCBReference::class.java,
                        FHIRSampledData::class.java,
                        FHIRSignature::class.java,
                        String::class.java,
                        FHIRCBTime::class.java,
                        FHIRTiming::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order: the 42 read values, null for the String
        // parameter no key fills, the two masks, then null for the default-constructor marker.
        // Each parameter whose mask bit is still set takes its Kotlin default, so the null passed
        // for an absent key is ignored. The missingProperty check for type runs while the
        // arguments are built, before the constructor is invoked. newInstance wraps any exception
        // the constructor throws in an InvocationTargetException.
        return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                valueAddress,
                valueAge,
                valueAnnotation,
                valueAttachment,
                valueBase64Binary,
                valueBoolean,
                valueCode,
                valueCodeableConcept,
                valueCoding,
                valueContactPoint,
                valueCount,
                valueDate,
                valueDateTime,
                valueDecimal,
                valueDistance,
                valueDuration,
                valueHumanName,
                valueId,
                valueIdentifier,
                valueInstant,
                valueInteger,
                valueMarkdown,
                valueMeta,
                valueMoney,
                valueOid,
                valuePeriod,
                valuePositiveInt,
                valueQuantity,
                valueRange,
                valueRatio,
                valueReference,
                valueSampledData,
                valueSignature,
                valueString,
                valueTime,
                valueTiming,
                valueUnsignedInt,
                valueUri,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                mask1,
                null)
    }

    /**
     * Writes every property as a name and value pair in the same order as the options table, nulls
     * included. Whether a null value is emitted or its name is dropped depends on the writer's
     * serializeNulls setting. The constructor parameter that no key fills is not written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTaskOutput?) {
        // A null object cannot be written as an object here. Wrapping this adapter with nullSafe()
        // writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // value_.type is non-null by its declared type, so the non-null delegate writes it, while
        // every other property goes through a nullable delegate.
        fHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("valueAddress")
        nullableFHIRAddressAdapter.toJson(writer, value_.valueAddress)
        writer.name("valueAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.valueAge)
        writer.name("valueAnnotation")
        nullableFHIRAnnotationAdapter.toJson(writer, value_.valueAnnotation)
        writer.name("valueAttachment")
        nullableFHIRAttachmentAdapter.toJson(writer, value_.valueAttachment)
        writer.name("valueBase64Binary")
        nullableStringAdapter.toJson(writer, value_.valueBase64Binary)
        writer.name("valueBoolean")
        nullableBooleanAdapter.toJson(writer, value_.valueBoolean)
        writer.name("valueCode")
        nullableStringAdapter.toJson(writer, value_.valueCode)
        writer.name("valueCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.valueCodeableConcept)
        writer.name("valueCoding")
        nullableFHIRCodingAdapter.toJson(writer, value_.valueCoding)
        writer.name("valueContactPoint")
        nullableFHIRContactPointAdapter.toJson(writer, value_.valueContactPoint)
        writer.name("valueCount")
        nullableFHIRCountAdapter.toJson(writer, value_.valueCount)
        writer.name("valueDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.valueDate)
        writer.name("valueDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.valueDateTime)
        writer.name("valueDecimal")
        nullableFloatAdapter.toJson(writer, value_.valueDecimal)
        writer.name("valueDistance")
        nullableFHIRDistanceAdapter.toJson(writer, value_.valueDistance)
        writer.name("valueDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.valueDuration)
        writer.name("valueHumanName")
        nullableFHIRHumanNameAdapter.toJson(writer, value_.valueHumanName)
        writer.name("valueId")
        nullableStringAdapter.toJson(writer, value_.valueId)
        writer.name("valueIdentifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.valueIdentifier)
        writer.name("valueInstant")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.valueInstant)
        writer.name("valueInteger")
        nullableIntAdapter.toJson(writer, value_.valueInteger)
        writer.name("valueMarkdown")
        nullableStringAdapter.toJson(writer, value_.valueMarkdown)
        writer.name("valueMeta")
        nullableFHIRMetaAdapter.toJson(writer, value_.valueMeta)
        writer.name("valueMoney")
        nullableFHIRMoneyAdapter.toJson(writer, value_.valueMoney)
        writer.name("valueOid")
        nullableStringAdapter.toJson(writer, value_.valueOid)
        writer.name("valuePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.valuePeriod)
        writer.name("valuePositiveInt")
        nullableIntAdapter.toJson(writer, value_.valuePositiveInt)
        writer.name("valueQuantity")
        nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
        writer.name("valueRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.valueRange)
        writer.name("valueRatio")
        nullableFHIRRatioAdapter.toJson(writer, value_.valueRatio)
        writer.name("valueReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.valueReference)
        writer.name("valueSampledData")
        nullableFHIRSampledDataAdapter.toJson(writer, value_.valueSampledData)
        writer.name("valueSignature")
        nullableFHIRSignatureAdapter.toJson(writer, value_.valueSignature)
        writer.name("valueString")
        nullableStringAdapter.toJson(writer, value_.valueString)
        writer.name("valueTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.valueTime)
        writer.name("valueTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.valueTiming)
        writer.name("valueUnsignedInt")
        nullableIntAdapter.toJson(writer, value_.valueUnsignedInt)
        writer.name("valueUri")
        nullableStringAdapter.toJson(writer, value_.valueUri)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        // Writing fhirExtension under the key extension mirrors fromJson, so a written object
        // reads back into the same parameter.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        // Closes the object opened at the top, after every name has received exactly one value.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type. The 36 given to buildString is the exact
     * length of GeneratedJsonAdapter(FHIRTaskOutput), 21 + 14 + 1 characters, so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FHIRTaskOutput").append(')')
    }
}
