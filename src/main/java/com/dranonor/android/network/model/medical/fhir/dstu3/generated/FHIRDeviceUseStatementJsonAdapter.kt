/*
 * Converts FHIRDeviceUseStatement objects to and from JSON with Moshi. Reading matches each key
 * against a fixed name table and passes its value to the child adapter for that type. It also
 * keeps a bit mask of which optional keys were seen, then builds the object either directly or
 * through a cached reflective constructor that fills unseen parameters with their declared
 * defaults. Writing emits every property in one fixed order under its JSON name. The name table
 * and child adapters are built once per instance and serve both directions; the constructor cache
 * is the only state that changes afterwards.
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
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Every child adapter is requested from moshi in the property initializers, so constructing this
 * adapter fails at once if Moshi cannot supply one of them.
 */
class FHIRDeviceUseStatementJsonAdapter(
    moshi: Moshi,
): JsonAdapter<FHIRDeviceUseStatement>() {
    /**
     * Stays null until the first decode that lacks an optional key. It is volatile so other
     * threads see the stored constructor. Two threads racing on that first decode may each look it
     * up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRDeviceUseStatement>? = null

    /**
     * Each name's position is the index selectName returns, and the branches in fromJson rely on
     * that order: swapping two names would route their values to the wrong variables. The JSON key
     * "extension" feeds fhirExtension and "resourceType" feeds classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bodySite", "device", "identifier",
            "indication", "note", "recordedOn", "source", "status", "subject", "timingDateTime",
            "timingPeriod", "timingTiming", "whenUsed", "contained", "extension", "modifierExtension",
            "text", "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * The last argument is the property name Moshi puts in its error message if it cannot build
     * the adapter.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "bodySite")

    /**
     * Shared by device and subject. Its type is non-null, yet fromJson still checks each result
     * for null and throws.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, setOf(), "device")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), setOf(), "identifier")

    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
        setOf(), "indication")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
        moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), setOf(), "note")

    /**
     * Also used for timingDateTime.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, setOf(), "recordedOn")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, setOf(), "source")

    private val fHIRDeviceUseStatementStatusAdapter:
            JsonAdapter<FHIRDeviceUseStatementStatus> =
        moshi.adapter(FHIRDeviceUseStatementStatus::class.java, setOf(), "status")

    /**
     * Also used for whenUsed.
     */
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, setOf(), "timingPeriod")

    private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
        moshi.adapter(FHIRTiming::class.java, setOf(), "timingTiming")

    private val nullableArrayOfFHIRCBResourceAdapter:
            JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
        setOf(), "contained")

    /**
     * Used for both the "extension" and "modifierExtension" keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
        setOf(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

    /**
     * Used for id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, setOf(), "meta")

    /**
     * The capacity of 44 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIRDeviceUseStatement").append(')')
    }

    /**
     * Throws if device, status or subject is absent or explicitly null and ignores unknown keys.
     * If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): FHIRDeviceUseStatement {
        // Each cleared bit marks an optional constructor parameter that was read from the JSON.
        var mask = -1
        var bodySite: FHIRCodeableConcept? = null
        // Required values start as null so that their absence can be detected once the object is
        // closed.
        var device: FHIRCBReference? = null
        var identifier: Array<FHIRIdentifier>? = null
        var indication: Array<FHIRCodeableConcept>? = null
        var note: Array<FHIRAnnotation>? = null
        var recordedOn: FHIRCBDateTime? = null
        var source: FHIRCBReference? = null
        var status: FHIRDeviceUseStatementStatus? = null
        var subject: FHIRCBReference? = null
        var timingDateTime: FHIRCBDateTime? = null
        var timingPeriod: FHIRPeriod? = null
        var timingTiming: FHIRTiming? = null
        var whenUsed: FHIRPeriod? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Stays null unless the key is read; the default "DeviceUseStatement" can only come in
        // through the defaults constructor.
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options. An unmatched name is not consumed and gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // The bit index equals the parameter position, so bits 1, 7 and 8 (device,
                    // status, subject) are never cleared. A JSON null still clears the bit, which
                    // makes the property null rather than its default.
                    mask = mask and 0x1.inv()
                }
                // A key that is present but null fails here with the key named, before the rest of
                // the object is read.
                1 -> device = fHIRCBReferenceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("device", "device", reader)
                2 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    indication = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    recordedOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    source = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> status = fHIRDeviceUseStatementStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                8 -> subject = fHIRCBReferenceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subject", "subject", reader)
                9 -> {
                    timingDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    timingTiming = nullableFHIRTimingAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    whenUsed = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    // For example, "resourceType": null clears bit 21 and the object gets null,
                    // while an absent key leaves the bit set and the constructor supplies
                    // "DeviceUseStatement".
                    mask = mask and 0x200000.inv()
                }
                -1 -> {
                    // The unmatched name is skipped first because selectName left it unread;
                    // skipValue then drops the whole value, including any nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        // Fails if the object is not fully consumed. The required checks below run only after this
        // point, so an absent required key is reported as missing, not as null.
        reader.endObject()
        // Every optional field was present, so the primary constructor can be called directly.
        if (mask == -4193918) {
            // The constant is -1 with bits 0, 2–6 and 9–21 cleared. Those bits sum to 4194303 −
            // 386 = 4193917, and ~4193917 is −4193918. This leaves the three required bits and
            // every bit above 21 still set.
            return FHIRDeviceUseStatement(
                bodySite = bodySite,
                device = device ?: throw Util.missingProperty("device", "device", reader),
                identifier = identifier,
                indication = indication,
                note = note,
                recordedOn = recordedOn,
                source = source,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                timingDateTime = timingDateTime,
                timingPeriod = timingPeriod,
                timingTiming = timingTiming,
                whenUsed = whenUsed,
                contained = contained,
                fhirExtension = fhirExtension,
                modifierExtension = modifierExtension,
                text = text,
                id = id,
                implicitRules = implicitRules,
                language = language,
                meta = meta,
                classResourceType = classResourceType,
            )
        }
        // Missing optional fields take their defaults through the synthetic defaults constructor.
        val localConstructor: Constructor<FHIRDeviceUseStatement> = this.constructorRef ?:
            FHIRDeviceUseStatement::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
                FHIRCBReference::class.java, Array<FHIRIdentifier>::class.java,
                Array<FHIRCodeableConcept>::class.java, Array<FHIRAnnotation>::class.java,
                FHIRCBDateTime::class.java, FHIRCBReference::class.java,
                FHIRDeviceUseStatementStatus::class.java, FHIRCBReference::class.java,
                FHIRCBDateTime::class.java, FHIRPeriod::class.java, FHIRTiming::class.java,
                FHIRPeriod::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask is passed as the trailing int argument, where each still-set bit tells the
        // constructor to use that parameter's default. Required parameters keep their bits set but
        // have no default, so the values passed for them are used. The final null fills the marker
        // parameter. For example, JSON holding only device, status and subject leaves the mask at
        // −1, so every optional property takes its default.
        return localConstructor.newInstance(
            bodySite,
            device ?: throw Util.missingProperty("device", "device", reader),
            identifier,
            indication,
            note,
            recordedOn,
            source,
            status ?: throw Util.missingProperty("status", "status", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            timingDateTime,
            timingPeriod,
            timingTiming,
            whenUsed,
            contained,
            fhirExtension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            classResourceType,
            mask,
            null,
        )
    }

    /**
     * Writes all 22 keys in the same order as the options table, whether or not the value is null.
     * Whether null-valued keys actually appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDeviceUseStatement?) {
        if (value_ == null) {
            // This adapter only accepts a non-null object; the nullSafe wrapper writes a JSON null
            // instead of calling here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bodySite")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("device")
        // device, status and subject are non-null by type, so they are written without checks.
        fHIRCBReferenceAdapter.toJson(writer, value_.device)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("indication")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.indication)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("recordedOn")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.recordedOn)
        writer.name("source")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.source)
        writer.name("status")
        fHIRDeviceUseStatementStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("timingDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.timingDateTime)
        writer.name("timingPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.timingPeriod)
        writer.name("timingTiming")
        nullableFHIRTimingAdapter.toJson(writer, value_.timingTiming)
        writer.name("whenUsed")
        nullableFHIRPeriodAdapter.toJson(writer, value_.whenUsed)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The fhirExtension property goes out under the key "extension", the same key fromJson
        // matches, so it survives a round trip.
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
        writer.name("resourceType")
        // Written as stored: an object built with classResourceType set to null emits null here,
        // not "DeviceUseStatement".
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
