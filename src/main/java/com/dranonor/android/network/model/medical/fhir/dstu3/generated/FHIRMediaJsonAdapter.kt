/*
 * Converts FHIRMedia objects to and from JSON through Moshi, handing each field to a child adapter
 * that is obtained once from the Moshi instance when the adapter is constructed. Reading walks the
 * object's names and matches each against a fixed name table. It keeps each decoded value in a
 * local and clears one bit of a 32-bit mask for each optional field it sees. After the object
 * ends, the mask decides how FHIRMedia is built: a direct constructor call when every optional
 * field was present, otherwise a reflective call to the default-argument constructor, whose
 * Constructor is cached in a volatile field. Writing emits all 28 names in the same order as the
 * table, each through the same child adapter used for reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each child adapter is looked up on the given Moshi while the fields below initialise, so
 * building this adapter throws if any field type has no adapter.
 */
class FHIRMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRMedia>() {
    /**
     * The position of each name here is the integer selectName returns, and the when branches in
     * fromJson depend on it. Inserting or reordering a name shifts every branch after it, and it
     * also shifts the mask bits, because index n owns bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basedOn", "bodySite", "content", "context", "device",
            "duration", "operator", "frames", "height", "identifier", "note", "occurrenceDateTime",
            "occurrencePeriod", "reasonCode", "subject", "subtype", "type", "view", "width",
            "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
            "meta", "resourceType")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    /**
     * Shared by bodySite, subtype and view, for both reading and writing.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "bodySite")

    /**
     * Declared non-null, yet fromJson still checks its result for content and throws on null.
     * toJson passes content straight through.
     */
    private val fHIRAttachmentAdapter: JsonAdapter<FHIRAttachment> =
        moshi.adapter(FHIRAttachment::class.java, emptySet(), "content")

    /**
     * Shared by context, device, operator and subject in both directions.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

    /**
     * Uses the boxed Int type, so an absent or null number stays null rather than becoming 0.
     * Shared by duration, frames, height and width.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "duration")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
        moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "occurrenceDateTime")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
            = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
            "reasonCode")

    /**
     * Declared non-null like the content adapter. fromJson rejects a null result for type.
     */
    private val fHIRDigitalMediaTypeAdapter: JsonAdapter<FHIRDigitalMediaType> =
        moshi.adapter(FHIRDigitalMediaType::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Shared by id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Holds the default-argument constructor after its first reflective lookup. Because the field
     * is volatile, a stored value is visible to other threads. A race between threads only means
     * the lookup runs twice and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRMedia>? = null

    /**
     * A capacity of 31 is exactly the length of "GeneratedJsonAdapter(FHIRMedia)": 21 + 9 + 1
     * characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FHIRMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRMedia {
        // Every local starts as null so that a missing name can be detected after the loop.
        // content and type have no fallback and are checked for null before construction.
        var basedOn: Array<FHIRCBReference>? = null
        var bodySite: FHIRCodeableConcept? = null
        var content: FHIRAttachment? = null
        var context: FHIRCBReference? = null
        var device: FHIRCBReference? = null
        var duration: Int? = null
        var operator: FHIRCBReference? = null
        var frames: Int? = null
        var height: Int? = null
        var identifier: Array<FHIRIdentifier>? = null
        var note: Array<FHIRAnnotation>? = null
        var occurrenceDateTime: FHIRCBDateTime? = null
        var occurrencePeriod: FHIRPeriod? = null
        var reasonCode: Array<FHIRCodeableConcept>? = null
        var subject: FHIRCBReference? = null
        var subtype: FHIRCodeableConcept? = null
        var type: FHIRDigitalMediaType? = null
        var view: FHIRCodeableConcept? = null
        var width: Int? = null
        var contained: Array<FHIRCBResource>? = null
        var `extension`: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // All 32 bits start set, and each optional field that appears clears bit n for its options
        // index n. A bit that is still set means the constructor default should be used. Bits 28
        // to 31, plus the bits for content (4) and type (65536), are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name simply overwrites the earlier value. Its mask bit is already clear,
            // so the mask is unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next loop pass starts on the following name.
                    reader.skipValue()
                }
                0 -> {
                    basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // for this field instead of its default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    // A null here means the input contained "content": null, which is reported as
                    // an unexpected null. A content name that never appears is caught after the
                    // loop as a missing property instead.
                    content = fHIRAttachmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                    // Required property: its mask bit stays set.
                }
                3 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    device = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    operator = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    frames = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    subtype = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    // Same rule as content: an explicit null fails here, and an absent name fails
                    // at construction.
                    type = fHIRDigitalMediaTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                    // Required property: its mask bit stays set.
                }
                17 -> {
                    view = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16777216.inv())
                }
                25 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }
                26 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864.inv())
                }
                27 -> {
                    // A present "resourceType": null clears bit 27 and reaches the constructor as
                    // null. An absent resourceType leaves the bit set, so the constructor's
                    // default is used.
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (134217728.inv())
                }
            }
        }
        // The mask check and construction happen only after the whole object, including skipped
        // names, has been consumed.
        reader.endObject()
        // -268369916 is 0xF0010004, meaning bits 28 to 31 and bits 2 and 16 are set while every
        // other bit is cleared. That pattern occurs only when all 26 optional names were read, so
        // no default is needed and the primary constructor is called directly.
        if (mask0 == -268369916) {
            // Non-optional with default arguments are initialized.
            return FHIRMedia(
                basedOn = basedOn,
                bodySite = bodySite,
                content = content ?: throw Util.missingProperty("content", "content", reader),
                context = context,
                device = device,
                duration = duration,
                fhirOperator = operator,
                frames = frames,
                height = height,
                identifier = identifier,
                note = note,
                occurrenceDateTime = occurrenceDateTime,
                occurrencePeriod = occurrencePeriod,
                reasonCode = reasonCode,
                subject = subject,
                subtype = subtype,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                view = view,
                width = width,
                contained = contained,
                fhirExtension = `extension`,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = resourceType
            )
        } else {
            // Example: an input with only content, type and id clears bit 23 alone, giving
            // -8388609. That value sends control here, and the default-argument constructor fills
            // in the 25 other optional fields.
            var localConstructor = this.constructorRef
            // The type list mirrors FHIRMedia's 28 constructor parameters in order, followed by
            // the int mask and the marker type. Any change to those parameters must be copied here
            // and into newInstance below, or getDeclaredConstructor throws NoSuchMethodException.
            if (localConstructor == null) {
                // This class has default arguments, initialize the cache for the first time.
                localConstructor = FHIRMedia::class.java.getDeclaredConstructor(*arrayOf(
                        Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
                        FHIRAttachment::class.java, FHIRCBReference::class.java,
                        FHIRCBReference::class.java, Int::class.javaObjectType,
                        FHIRCBReference::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Array<FHIRIdentifier>::class.java,
                        Array<FHIRAnnotation>::class.java, FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java, Array<FHIRCodeableConcept>::class.java,
                        FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
                        FHIRDigitalMediaType::class.java, FHIRCodeableConcept::class.java,
                        Int::class.javaObjectType, Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java, String::class.java, String::class.java,
                        String::class.java, FHIRMeta::class.java, String::class.java,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER))
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // attempted again on the next call.
                this.constructorRef = localConstructor
            }
            // The arguments follow the same order as the parameter types. mask0 tells the
            // constructor which parameters take their default, and the trailing null fills the
            // marker slot. content and type are null-checked again here because this path bypasses
            // the direct call.
            val result = localConstructor.newInstance(
                basedOn,
                bodySite,
                content ?: throw Util.missingProperty("content", "content", reader),
                context,
                device,
                duration,
                operator,
                frames,
                height,
                identifier,
                note,
                occurrenceDateTime,
                occurrencePeriod,
                reasonCode,
                subject,
                subtype,
                type ?: throw Util.missingProperty("type", "type", reader),
                view,
                width,
                contained,
                `extension`,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                resourceType,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRMedia?) {
        // A null root value fails instead of being written as JSON null. Callers that need null
        // output wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("bodySite")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("content")
        fHIRAttachmentAdapter.toJson(writer, value_.content)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("device")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.device)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        // The property fhirOperator is written under "operator", matching options index 6 on the
        // read side, so a round trip lands in the same field.
        writer.name("operator")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.fhirOperator)
        writer.name("frames")
        nullableIntAdapter.toJson(writer, value_.frames)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("occurrenceDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
        writer.name("occurrencePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
        writer.name("reasonCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("subtype")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.subtype)
        writer.name("type")
        fHIRDigitalMediaTypeAdapter.toJson(writer, value_.type)
        writer.name("view")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.view)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension goes out as "extension", which fromJson reads back through index 20.
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("text")
        nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("implicitRules")
        nullableStringAdapter.toJson(writer, value_.implicitRules)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("meta")
        nullableFHIRMetaAdapter.toJson(writer, value_.meta)
        // classResourceType is written as "resourceType", so a null value here reads back as an
        // explicit null rather than the constructor default.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
