/*
 * Converts between JSON objects and FHIRTaskInput values with Moshi, mapping a required "type"
 * member and 41 optional members through typed delegate adapters that are fetched once from the
 * Moshi instance when the adapter is built. Reading goes through fromJson, which matches each
 * member name against a fixed options table, decodes the value with the matching delegate, and
 * records each optional member it saw by clearing a bit in one of two Int masks. After the object
 * closes, the masks decide between calling the primary constructor directly and calling the Kotlin
 * defaults constructor found by reflection. That reflective lookup is cached in a volatile field
 * shared by all calls. Writing goes through toJson, which emits every member in the same fixed
 * order using the same delegates.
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
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [FHIRTaskInput] with JSON field names.
 */
class FHIRTaskInputJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTaskInput>() {

    /**
     * The position of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so entries must keep this order. For example, "valueReference" is index
     * 31 and is the last to use mask0, while "valueSampledData" at 32 starts mask1. Inserting a
     * name shifts every later branch and bit.
     */
    private val options = JsonReader.Options.of(
        "type",
        "valueAddress",
        "valueAge",
        "valueAnnotation",
        "valueAttachment",
        "valueBase64Binary",
        "valueBoolean",
        "valueCode",
        "valueCodeableConcept",
        "valueCoding",
        "valueContactPoint",
        "valueCount",
        "valueDate",
        "valueDateTime",
        "valueDecimal",
        "valueDistance",
        "valueDuration",
        "valueHumanName",
        "valueId",
        "valueIdentifier",
        "valueInstant",
        "valueInteger",
        "valueMarkdown",
        "valueMeta",
        "valueMoney",
        "valueOid",
        "valuePeriod",
        "valuePositiveInt",
        "valueQuantity",
        "valueRange",
        "valueRatio",
        "valueReference",
        "valueSampledData",
        "valueSignature",
        "valueString",
        "valueTime",
        "valueTiming",
        "valueUnsignedInt",
        "valueUri",
        "modifierExtension",
        "extension",
        "id"
    )

    /**
     * The declared non-null type is not checked at runtime, so fromJson tests this delegate's
     * result for null so that a JSON null "type" fails. The trailing string in each moshi.adapter
     * call only labels the property in Moshi's lookup error messages.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter(
            FHIRCodeableConcept::class.java, emptySet(), "type"
        )

    /**
     * Each nullable delegate returns null for a JSON null instead of failing, and the same pattern
     * repeats below with one delegate per Kotlin type.
     */
    private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
        moshi.adapter(
            FHIRAddress::class.java, emptySet(), "valueAddress"
        )

    private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> =
        moshi.adapter(FHIRAge::class.java, emptySet(), "valueAge")

    private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
        moshi.adapter(
            FHIRAnnotation::class.java, emptySet(), "valueAnnotation"
        )

    private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
        moshi.adapter(
            FHIRAttachment::class.java, emptySet(), "valueAttachment"
        )

    /**
     * Shared by every String member: valueBase64Binary, valueCode, valueId, valueMarkdown,
     * valueOid, valueString, valueUri and id. The label is taken from the first of them only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "valueBase64Binary")

    /**
     * javaObjectType requests the boxed java.lang.Boolean so that a JSON null can decode to null,
     * which a primitive boolean could not hold.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valueBoolean")

    /**
     * A second CodeableConcept delegate, typed nullable, serves valueCodeableConcept, while the
     * non-nullable one above serves the required type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(
            FHIRCodeableConcept::class.java, emptySet(), "valueCodeableConcept"
        )

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")

    private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
        moshi.adapter(
            FHIRContactPoint::class.java, emptySet(), "valueContactPoint"
        )

    private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> =
        moshi.adapter(FHIRCount::class.java, emptySet(), "valueCount")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
        moshi.adapter(FHIRCBDate::class.java, emptySet(), "valueDate")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(
            FHIRCBDateTime::class.java, emptySet(), "valueDateTime"
        )

    /**
     * valueDecimal is decoded into a boxed Float, so JSON decimals are held only to Float
     * precision.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "valueDecimal")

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
     * Shared by valueInteger, valuePositiveInt and valueUnsignedInt. It is boxed for the same null
     * reason as the Boolean delegate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "valueInteger")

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
        moshi.adapter(
            FHIRCBReference::class.java, emptySet(), "valueReference"
        )

    private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
        moshi.adapter(
            FHIRSampledData::class.java, emptySet(), "valueSampledData"
        )

    private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
        moshi.adapter(
            FHIRSignature::class.java, emptySet(), "valueSignature"
        )

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(), "valueTime")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
        moshi.adapter(FHIRTiming::class.java, emptySet(), "valueTiming")

    /**
     * One array delegate serves both modifierExtension and the JSON "extension" member, which the
     * model holds as fhirExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(
                FHIRExtension::class.java
            ), emptySet(), "modifierExtension"
        )

    @Volatile
    private var constructorRef: Constructor<FHIRTaskInput>? = null

    /**
     * The reader must be at the start of an object. Members may come in any order, unknown ones
     * are skipped, and a repeated name overwrites the earlier value, whose mask bit is already
     * cleared.
     */
    override fun fromJson(reader: JsonReader): FHIRTaskInput {
        // Bit i of mask0 stands for constructor parameter i (0 = type through 31 =
        // valueReference), and a set bit means the member was not supplied and the default should
        // be used. All bits start set, and each optional member found clears its own bit. Bit 0 is
        // never cleared, which is why a complete object leaves mask0 at 0x1.
        var mask0 = -1
        // mask1 continues the numbering, from bit 0 for parameter 32 (valueSampledData) to bit 9
        // for parameter 41 (id). Bit 10 belongs to a further String parameter that is never read
        // from JSON, so it stays set along with bits 11 to 31. That gives 0xfffffc00 when all of
        // 32..41 were seen.
        var mask1 = -1
        // Locals start null, so an absent member and an explicit JSON null look the same here;
        // only the masks tell them apart.
        var type: FHIRCodeableConcept? = null
        var address: FHIRAddress? = null
        var age: FHIRAge? = null
        var annotation: FHIRAnnotation? = null
        var attachment: FHIRAttachment? = null
        var base64Binary: String? = null
        var boolean: Boolean? = null
        var code: String? = null
        var codeableConcept: FHIRCodeableConcept? = null
        var coding: FHIRCoding? = null
        var contactPoint: FHIRContactPoint? = null
        var count: FHIRCount? = null
        var date: FHIRCBDate? = null
        var dateTime: FHIRCBDateTime? = null
        var decimal: Float? = null
        var distance: FHIRDistance? = null
        var duration: FHIRDuration? = null
        var humanName: FHIRHumanName? = null
        // Called valueId so that it does not clash with id below, which holds the plain "id"
        // member.
        var valueId: String? = null
        var identifier: FHIRIdentifier? = null
        var instant: FHIRCBInstant? = null
        var integer: Int? = null
        var markdown: String? = null
        var meta: FHIRMeta? = null
        var money: FHIRMoney? = null
        var oid: String? = null
        var period: FHIRPeriod? = null
        var positiveInt: Int? = null
        var quantity: FHIRQuantity? = null
        var range: FHIRRange? = null
        var ratio: FHIRRatio? = null
        var reference: FHIRCBReference? = null
        var sampledData: FHIRSampledData? = null
        var signature: FHIRSignature? = null
        var string: String? = null
        var time: FHIRCBTime? = null
        var timing: FHIRTiming? = null
        var unsignedInt: Int? = null
        var uri: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // beginObject throws if the next token is not an object, so a JSON null or an array never
        // reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its options index. For an unknown
            // name it returns -1 without consuming it, which is why the -1 branch skips both the
            // name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // members this model does not list do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = fHIRCodeableConceptAdapter.fromJson(reader)
                    // A JSON null for type is rejected here with unexpectedNull. A missing type is
                    // only caught after the loop, by missingProperty.
                    if (type == null)  {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    address = nullableFHIRAddressAdapter.fromJson(reader)
                    // 0xfffffffd has every bit set except bit 1, so this marks valueAddress as
                    // supplied even when its JSON value was null. The constructor then receives
                    // that explicit null instead of using its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    age = nullableFHIRAgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    annotation = nullableFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    attachment = nullableFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    base64Binary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    boolean = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    codeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    coding = nullableFHIRCodingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    contactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    count = nullableFHIRCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    date = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    dateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // The boxed Float adapter reads the JSON number, so a decimal such as 0.1 is
                    // stored as the nearest Float.
                    decimal = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    distance = nullableFHIRDistanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    duration = nullableFHIRDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    humanName = nullableFHIRHumanNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    valueId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    instant = nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // valueInteger, valuePositiveInt (27) and valueUnsignedInt (37) share
                    // nullableIntAdapter, but each clears its own bit.
                    integer = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    markdown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    money = nullableFHIRMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    oid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    positiveInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    range = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    ratio = nullableFHIRRatioAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so its clearing mask 0x7fffffff already fits in an
                    // Int. The other hex literals exceed Int.MAX_VALUE, are Long literals, and
                    // need toInt to become the negative Int pattern.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    sampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
                    // From index 32 onward, the bits live in mask1, restarting at bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    signature = nullableFHIRSignatureAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    string = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    time = nullableFHIRCBTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    timing = nullableFHIRTimingAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    unsignedInt = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                // The two extension lists share a delegate but use separate bits, 7 and 8 of
                // mask1, so either one can be absent independently.
                40 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // id clears bit 9, the highest bit this loop can clear in mask1.
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader positioned after this object
        // for the caller.
        reader.endObject()
        // The direct path needs all 41 optional members to be present, even if null. For example,
        // an object with only type and valueAge leaves mask0 at -1 and 0xfffffffb = 0xfffffffb,
        // which is not 0x1, so it takes the reflective path below. A missing type is reported in
        // both branches.
        if (mask0 == 0x1 && mask1 == 0xfffffc00.toInt()) {
            // Every optional JSON property was present; call the constructor directly
            return FHIRTaskInput(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                valueAddress = address,
                valueAge = age,
                valueAnnotation = annotation,
                valueAttachment = attachment,
                valueBase64Binary = base64Binary,
                valueBoolean = boolean,
                valueCode = code,
                valueCodeableConcept = codeableConcept,
                valueCoding = coding,
                valueContactPoint = contactPoint,
                valueCount = count,
                valueDate = date,
                valueDateTime = dateTime,
                valueDecimal = decimal,
                valueDistance = distance,
                valueDuration = duration,
                valueHumanName = humanName,
                valueId = valueId,
                valueIdentifier = identifier,
                valueInstant = instant,
                valueInteger = integer,
                valueMarkdown = markdown,
                valueMeta = meta,
                valueMoney = money,
                valueOid = oid,
                valuePeriod = period,
                valuePositiveInt = positiveInt,
                valueQuantity = quantity,
                valueRange = range,
                valueRatio = ratio,
                valueReference = reference,
                valueSampledData = sampledData,
                valueSignature = signature,
                valueString = string,
                valueTime = time,
                valueTiming = timing,
                valueUnsignedInt = unsignedInt,
                valueUri = uri,
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        }

        // Some properties were missing; use the defaults constructor with the bit masks
        val constructor = constructorRef ?: FHIRTaskInput::class.java.getDeclaredConstructor(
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
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments follow the parameter order of the getDeclaredConstructor lookup: the 42
        // decoded values, then null for the extra String parameter whose mask1 bit 10 stays set so
        // the constructor supplies its default. After that come the two masks, then null for the
        // Kotlin DefaultConstructorMarker slot. If the model's constructor parameters change, both
        // lists must change with them, or the lookup throws NoSuchMethodException.
        return constructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            address,
            age,
            annotation,
            attachment,
            base64Binary,
            boolean,
            code,
            codeableConcept,
            coding,
            contactPoint,
            count,
            date,
            dateTime,
            decimal,
            distance,
            duration,
            humanName,
            valueId,
            identifier,
            instant,
            integer,
            markdown,
            meta,
            money,
            oid,
            period,
            positiveInt,
            quantity,
            range,
            ratio,
            reference,
            sampledData,
            signature,
            string,
            time,
            timing,
            unsignedInt,
            uri,
            modifierExtension,
            extensions,
            id,
            null,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes value_ as one JSON object and never writes a bare JSON null itself. A caller holding
     * a nullable value must wrap this adapter with nullSafe, as the exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRTaskInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written unconditionally. For a null property, the nullable delegate writes
        // a JSON null, which Moshi's writer by default drops together with the pending name unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("type")
        // Members are written in the same order as the options table, so output produced here
        // reads back through the fast path only when every optional member is emitted.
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
        writer.name("extension")
        // The model property fhirExtension is written under the JSON name "extension", which is
        // options index 40, so fromJson reads it back into the same property.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
        // "FHIRTaskInput" is 13 and ")" is 1, so the builder never has to grow.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FHIRTaskInput").append(')')
        }
    }
}
