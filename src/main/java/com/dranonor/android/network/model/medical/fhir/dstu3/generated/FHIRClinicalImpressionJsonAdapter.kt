/*
 * Converts ClinicalImpression JSON objects to and from FHIRClinicalImpression instances using
 * Moshi. fromJson reads the object key by key and matches each name to its position in options. It
 * hands each value to a per-type delegate adapter that is built once in the constructor, and it
 * records in mask0 which optional properties appeared. When every optional property is present it
 * calls the Kotlin constructor directly. Otherwise it looks up the defaults constructor by
 * reflection once, caches it in constructorRef, and passes the mask so that absent properties take
 * their declared defaults. toJson writes the same 29 properties in the same order under their JSON
 * names, and status and subject are required when reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Delegate adapters are fetched from the given Moshi once, at construction, and then reused on
 * every call. constructorRef is the only field that changes after construction.
 */
class FHIRClinicalImpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRClinicalImpression>() {

    /**
     * The position of each name is the index that selectName returns, and it must match the
     * numbered branches and mask bits in fromJson. Inserting, removing or reordering a name
     * without renumbering both would store values in the wrong property. Four JSON names differ
     * from their property names: description maps to fhirDescription, protocol to fhirProtocol,
     * extension to fhirExtension and resourceType to classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "assessor",
            "code",
            "context",
            "date",
            "effectiveDateTime",
            "effectivePeriod",
            "description",
            "protocol",
            "finding",
            "identifier",
            "investigation",
            "note",
            "previous",
            "problem",
            "prognosisCodeableConcept",
            "prognosisReference",
            "status",
            "subject",
            "summary",
            "contained",
            "extension",
            "modifierExtension",
            "text",
            "id",
            "implicitRules",
            "language",
            "meta",
            "resourceType"
    )
    /**
     * Shared by action, problem and prognosisReference, which all hold arrays of references.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "action")
    /**
     * Shared by assessor, context and previous. Its nullable type lets an explicit JSON null
     * become a null property instead of an error.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(),
            "assessor")
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")
    /**
     * Used for both date and effectiveDateTime.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
            emptySet(), "date")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(),
            "effectivePeriod")
    /**
     * Shared by description, summary, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "fhirDescription")
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
            emptySet(), "fhirProtocol")
    private val nullableArrayOfFHIRClinicalImpressionFindingAdapter: JsonAdapter<Array<FHIRClinicalImpressionFinding>?> =
            moshi.adapter(Types.arrayOf(FHIRClinicalImpressionFinding::class.java), emptySet(), "finding")
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")
    private val nullableArrayOfFHIRClinicalImpressionInvestigationAdapter:
            JsonAdapter<Array<FHIRClinicalImpressionInvestigation>?> =
            moshi.adapter(Types.arrayOf(FHIRClinicalImpressionInvestigation::class.java), emptySet(), "investigation")
    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "prognosisCodeableConcept")
    /**
     * Declared non-nullable, and fromJson throws right away if this adapter yields null for
     * status.
     */
    private val fHIRClinicalImpressionStatusAdapter: JsonAdapter<FHIRClinicalImpressionStatus> =
            moshi.adapter(FHIRClinicalImpressionStatus::class.java, emptySet(), "status")
    /**
     * Used only for subject. Unlike nullableFHIRCBReferenceAdapter, its result is null-checked in
     * fromJson.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java,
            emptySet(), "subject")
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")
    /**
     * Shared by extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
            emptySet(), "text")
    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
            "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRClinicalImpression>? = null

    /**
     * Each property variable starts as null and is overwritten by every occurrence of its key, so
     * a key that appears twice keeps its last value. Throws if status or subject is an explicit
     * null or is never present.
     */
    override fun fromJson(reader: JsonReader): FHIRClinicalImpression? {
        var action: Array<FHIRCBReference>? = null
        var assessor: FHIRCBReference? = null
        var code: FHIRCodeableConcept? = null
        var context: FHIRCBReference? = null
        var date: FHIRCBDateTime? = null
        var effectiveDateTime: FHIRCBDateTime? = null
        var effectivePeriod: FHIRPeriod? = null
        var fhirDescription: String? = null
        var fhirProtocol: Array<String>? = null
        var finding: Array<FHIRClinicalImpressionFinding>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var investigation: Array<FHIRClinicalImpressionInvestigation>? = null
        var note: Array<FHIRAnnotation>? = null
        var previous: FHIRCBReference? = null
        var problem: Array<FHIRCBReference>? = null
        var prognosisCodeableConcept: Array<FHIRCodeableConcept>? = null
        var prognosisReference: Array<FHIRCBReference>? = null
        var status: FHIRClinicalImpressionStatus? = null
        var subject: FHIRCBReference? = null
        var summary: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not found in options yields -1. Discarding both the name and its
                    // value leaves the reader at the next key, so unknown keys are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // Optional index n clears bit 1 shl n, so action at index 0 clears 1 and note at
                // index 12 clears 0x1000.
                0 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // instead of taking its default.
                    action = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    assessor = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // context reuses the same nullable reference adapter as assessor and previous.
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    effectiveDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    fhirProtocol = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    finding = nullableArrayOfFHIRClinicalImpressionFindingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    investigation = nullableArrayOfFHIRClinicalImpressionInvestigationAdapter.fromJson(
                            reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    previous = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    problem = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    prognosisCodeableConcept = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    prognosisReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                // status (index 17) clears no bit, so bits 17 and 18 stay set in every mask. An
                // explicit null fails here with unexpectedNull, while a missing key fails later
                // with missingProperty.
                17 -> {
                    status = fHIRClinicalImpressionStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // subject follows the same rule as status: it clears no mask bit and fails
                // immediately on an explicit null.
                18 -> {
                    subject = fHIRCBReferenceAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }
                // summary at index 19 clears 0x80000, which is 1 shl 19. The index-to-bit rule
                // resumes after the two required properties.
                19 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                // resourceType is the last name at index 28 with bit 0x10000000, so all 29 names
                // fit within one Int mask.
                28 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader is positioned after this object.
        reader.endObject()
        // -536477696 is 0xE0060000. It is what remains of all ones after bits 0–16 and 19–28, the
        // 27 optional properties, are cleared, with bits 17, 18 and 29–31 still set. Equality
        // means every optional property appeared, so no defaults are needed. For example, JSON
        // without "note" leaves 0x1000 set, which gives 0xE0061000 and takes the else branch.
        return if (mask0 == -536477696) {
            // resourceType is passed as classResourceType. The elvis throws for status and subject
            // only fire when their keys never appeared, because explicit nulls already threw
            // inside the loop.
            FHIRClinicalImpression(
                    action = action,
                    assessor = assessor,
                    code = code,
                    context = context,
                    date = date,
                    effectiveDateTime = effectiveDateTime,
                    effectivePeriod = effectivePeriod,
                    fhirDescription = fhirDescription,
                    fhirProtocol = fhirProtocol,
                    finding = finding,
                    identifier = identifier,
                    investigation = investigation,
                    note = note,
                    previous = previous,
                    problem = problem,
                    prognosisCodeableConcept = prognosisCodeableConcept,
                    prognosisReference = prognosisReference,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                    summary = summary,
                    contained = contained,
                    fhirExtension = fhirExtension,
                    modifierExtension = modifierExtension,
                    text = text,
                    id = id,
                    implicitRules = implicitRules,
                    language = language,
                    meta = meta,
                    classResourceType = resourceType
            )
        } else {
            // Some optional properties are absent: let the synthetic defaults constructor fill them in
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FHIRClinicalImpression> =
                    this.constructorRef
                            ?: FHIRClinicalImpression::class.java.getDeclaredConstructor(
                                    *arrayOf(Array<FHIRCBReference>::class.java,
                                    FHIRCBReference::class.java,
                                    FHIRCodeableConcept::class.java,
                                    FHIRCBReference::class.java,
                                    FHIRCBDateTime::class.java,
                                    FHIRCBDateTime::class.java,
                                    FHIRPeriod::class.java,
                                    String::class.java,
                                    Array<String>::class.java,
                                    Array<FHIRClinicalImpressionFinding>::class.java,
                                    Array<FHIRIdentifier>::class.java,
                                    Array<FHIRClinicalImpressionInvestigation>::class.java,
                                    Array<FHIRAnnotation>::class.java,
                                    FHIRCBReference::class.java,
                                    Array<FHIRCBReference>::class.java,
                                    Array<FHIRCodeableConcept>::class.java,
                                    Array<FHIRCBReference>::class.java,
                                    FHIRClinicalImpressionStatus::class.java,
                                    FHIRCBReference::class.java,
                                    String::class.java,
                                    Array<FHIRCBResource>::class.java,
                                    Array<FHIRExtension>::class.java,
                                    Array<FHIRExtension>::class.java,
                                    FHIRNarrative::class.java,
                                    String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    FHIRMeta::class.java,
                                    String::class.java,
                                    Integer.TYPE,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            )).apply { this@FHIRClinicalImpressionJsonAdapter.constructorRef = this }
            // Arguments must follow the parameter types given to getDeclaredConstructor: the 29
            // properties in order, then mask0 as the Int, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot. Each set bit in mask0 tells the constructor to use
            // that parameter's default instead of the null passed here. status and subject are
            // checked before the call, so a missing required property raises missingProperty
            // rather than a reflection error.
            localConstructor.newInstance(
                    action,
                    assessor,
                    code,
                    context,
                    date,
                    effectiveDateTime,
                    effectivePeriod,
                    fhirDescription,
                    fhirProtocol,
                    finding,
                    identifier,
                    investigation,
                    note,
                    previous,
                    problem,
                    prognosisCodeableConcept,
                    prognosisReference,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    subject ?: throw Util.missingProperty("subject", "subject", reader),
                    summary,
                    contained,
                    fhirExtension,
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
        }
    }

    /**
     * A null value throws, so callers that need to write null must wrap the adapter with
     * nullSafe(). Every property is written, null or not, in the same order as options. Whether
     * null properties show up in the output depends on the nullable delegates and the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRClinicalImpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.action)
        writer.name("assessor")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.assessor)
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("date")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
        writer.name("effectiveDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.effectiveDateTime)
        writer.name("effectivePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
        // fhirDescription is written under "description", the name that fromJson reads at index 7,
        // so the two methods round-trip.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)
        writer.name("protocol")
        nullableArrayOfStringAdapter.toJson(writer, value_.fhirProtocol)
        writer.name("finding")
        nullableArrayOfFHIRClinicalImpressionFindingAdapter.toJson(writer, value_.finding)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("investigation")
        nullableArrayOfFHIRClinicalImpressionInvestigationAdapter.toJson(writer, value_.investigation)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("previous")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.previous)
        writer.name("problem")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.problem)
        writer.name("prognosisCodeableConcept")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.prognosisCodeableConcept)
        writer.name("prognosisReference")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.prognosisReference)
        // status and subject go through the non-nullable adapters, matching the adapters fromJson
        // reads them with.
        writer.name("status")
        fHIRClinicalImpressionStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension is written as "extension", which fromJson reads back at index 21.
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
        // classResourceType is written as "resourceType", which fromJson reads back at index 28
        // into the same property.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 is the exact length of
        // "GeneratedJsonAdapter(FHIRClinicalImpression)", 21 + 22 + 1 characters, so the builder
        // never grows.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("FHIRClinicalImpression").append(')')
        }
    }
}
