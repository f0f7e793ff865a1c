/*
 * Converts a FHIR DSTU3 Condition between JSON and FHIRCondition objects through Moshi, covering
 * 34 JSON names. fromJson walks the object's names and hands each value to a per-type delegate
 * adapter built once from the Moshi instance. It records in two bit masks which defaulted
 * constructor parameters it saw. It then builds the object through the plain constructor when
 * every defaulted one was seen, and otherwise through a reflected defaults constructor cached in
 * constructorRef. toJson writes the properties back in a fixed order through the same delegates;
 * "subject" is the one property that must be present and non-null.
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
 * Besides the cached constructor, the adapter keeps no per-call state, so one instance serves
 * repeated reads and writes. Every delegate is resolved from moshi when this adapter is created,
 * so each referenced type must be adaptable by that Moshi instance or creation throws.
 */
class FHIRConditionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCondition>() {

    @Volatile
    private var constructorRef: Constructor<FHIRCondition>? = null

    /**
     * Shared by abatementAge and onsetAge; the string passed names only the first property that
     * uses it.
     */
    private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> =
            moshi.adapter(FHIRAge::class.java, emptySet(), "abatementAge")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read as null instead of
     * needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "abatementBoolean")

    /**
     * Used for three properties: abatementDateTime, assertedDate and onsetDateTime.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "abatementDateTime")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "abatementPeriod")

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
            moshi.adapter(FHIRRange::class.java, emptySet(), "abatementRange")

    /**
     * The busiest delegate: it reads and writes abatementString, clinicalStatus, onsetString, id,
     * implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "abatementString")

    /**
     * Serves the optional references asserter and context, unlike the non-null-typed delegate used
     * for subject.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "asserter")

    /**
     * Reused for both the bodySite and category arrays.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
            moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "bodySite")

    /**
     * Reused for both code and severity.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

    private val nullableArrayOfFHIRConditionEvidenceAdapter:
            JsonAdapter<Array<FHIRConditionEvidence>?> =
            moshi.adapter(Types.arrayOf(FHIRConditionEvidence::class.java), emptySet(), "evidence")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
            moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    private val nullableFHIRConditionStageAdapter: JsonAdapter<FHIRConditionStage?> =
            moshi.adapter(FHIRConditionStage::class.java, emptySet(), "stage")

    /**
     * Typed non-null and used only for subject; fromJson turns a null result from it into an
     * unexpectedNull error.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

    private val nullableFHIRConditionVerificationStatusAdapter:
            JsonAdapter<FHIRConditionVerificationStatus?> =
            moshi.adapter(FHIRConditionVerificationStatus::class.java, emptySet(), "verificationStatus")

    /**
     * Which concrete resource each contained element becomes is decided by the FHIRCBResource
     * adapter, not here.
     */
    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Reused for both "extension", stored in fhirExtension, and "modifierExtension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Each name's position is the index selectName returns, and fromJson's when branches and mask
     * bits follow that order. For example, index 26 "extension" fills fhirExtension, and index 33
     * "resourceType" fills resourceType. Inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abatementAge",
            "abatementBoolean", "abatementDateTime", "abatementPeriod", "abatementRange",
            "abatementString", "assertedDate", "asserter", "bodySite", "category", "clinicalStatus",
            "code", "context", "evidence", "identifier", "note", "onsetAge", "onsetDateTime",
            "onsetPeriod", "onsetRange", "onsetString", "severity", "stage", "subject",
            "verificationStatus", "contained", "extension", "modifierExtension", "text", "id",
            "implicitRules", "language", "meta", "resourceType")

    override fun toString(): String {
        // The capacity 35 equals the length of "GeneratedJsonAdapter(FHIRCondition)": 21 + 13 + 1
        // characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FHIRCondition").append(')')
        }
    }

    /**
     * Reads one JSON object. Keys may come in any order, unknown keys are ignored, and a repeated
     * key overwrites the earlier value. Fails with a missing-property error if "subject" never
     * appears.
     */
    override fun fromJson(reader: JsonReader): FHIRCondition {
        // Fails if the next token does not start an object, so a JSON null must be handled by a
        // nullSafe wrapper before reaching here.
        reader.beginObject()
        // Each bit still set marks a defaulted constructor parameter that was not read.
        var mask0 = -1
        // mask1 covers parameter positions 32 and 33, meta and resourceType. Its other 30 bits are
        // never cleared and stay set.
        var mask1 = -1
        // All locals start null. For defaulted parameters, null is only a placeholder while the
        // mask bit stays set; for subject, null means the key was never read.
        var abatementAge: FHIRAge? = null
        var abatementBoolean: Boolean? = null
        var abatementDateTime: FHIRCBDateTime? = null
        var abatementPeriod: FHIRPeriod? = null
        var abatementRange: FHIRRange? = null
        var abatementString: String? = null
        var assertedDate: FHIRCBDateTime? = null
        var asserter: FHIRCBReference? = null
        var bodySite: Array<FHIRCodeableConcept>? = null
        var category: Array<FHIRCodeableConcept>? = null
        var clinicalStatus: String? = null
        var code: FHIRCodeableConcept? = null
        var context: FHIRCBReference? = null
        var evidence: Array<FHIRConditionEvidence>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var note: Array<FHIRAnnotation>? = null
        var onsetAge: FHIRAge? = null
        var onsetDateTime: FHIRCBDateTime? = null
        var onsetPeriod: FHIRPeriod? = null
        var onsetRange: FHIRRange? = null
        var onsetString: String? = null
        var severity: FHIRCodeableConcept? = null
        var stage: FHIRConditionStage? = null
        var subject: FHIRCBReference? = null
        var verificationStatus: FHIRConditionVerificationStatus? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Runs until the object's closing brace. Each pass must consume exactly one name and its
        // value, or the reader falls out of step.
        while (reader.hasNext()) {
            // Returns the name's index in options, or -1 when it is not listed; matching is exact,
            // so a key with different casing counts as unknown.
            when (reader.selectName(options)) {
                0 -> {
                    abatementAge = nullableFHIRAgeAdapter.fromJson(reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the AND clears only this
                    // property's bit: -1 becomes 0xFFFFFFFE. The bit is cleared even when the
                    // value read is JSON null, so an explicit null reaches the constructor instead
                    // of the property's default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    abatementBoolean = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    abatementDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    abatementPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    abatementRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    abatementString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    assertedDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    asserter = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    bodySite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    clinicalStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    evidence = nullableArrayOfFHIRConditionEvidenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    onsetAge = nullableFHIRAgeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    onsetDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    onsetPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    onsetRange = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    onsetString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    severity = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    stage = nullableFHIRConditionStageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                // subject clears no mask bit because it has no default. An explicit null is
                // rejected here as unexpectedNull, while a missing key is caught only later by
                // missingProperty.
                23 -> subject = fHIRCBReferenceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subject",
                        "subject", reader)
                24 -> {
                    verificationStatus = nullableFHIRConditionVerificationStatusAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, so this clears the sign bit; mask0 covers exactly
                    // parameter positions 0 to 31, leaving no bit spare.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    // From parameter position 32 the bits move to mask1 and restart at bit 0: meta
                    // is bit 0 and resourceType is bit 1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue discard the whole unknown member, including any
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader sits just after this object.
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be called directly.
        if (mask0 == 0x00800000 && mask1 == 0xfffffffc.toInt()) {
            // Named arguments make this call independent of parameter order, and the JSON
            // resourceType lands in classResourceType. The subject check throws only when no
            // subject key was read.
            return FHIRCondition(
            abatementAge = abatementAge,
                    abatementBoolean = abatementBoolean,
                    abatementDateTime = abatementDateTime,
                    abatementPeriod = abatementPeriod,
                    abatementRange = abatementRange,
                    abatementString = abatementString,
                    assertedDate = assertedDate,
                    asserter = asserter,
                    bodySite = bodySite,
                    category = category,
                    clinicalStatus = clinicalStatus,
                    code = code,
                    context = context,
                    evidence = evidence,
                    identifier = identifier,
                    note = note,
                    onsetAge = onsetAge,
                    onsetDateTime = onsetDateTime,
                    onsetPeriod = onsetPeriod,
                    onsetRange = onsetRange,
                    onsetString = onsetString,
                    severity = severity,
                    stage = stage,
                    subject = subject ?: throw Util.missingProperty("subject",
                        "subject", reader),
                    verificationStatus = verificationStatus,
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
        }
        // Otherwise use the synthetic defaults constructor, which takes the masks and a marker.
        val localConstructor: Constructor<FHIRCondition> = this.constructorRef
                ?: FHIRCondition::class.java.getDeclaredConstructor(FHIRAge::class.java,
                        Boolean::class.javaObjectType, FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java, FHIRRange::class.java, String::class.java,
                        FHIRCBDateTime::class.java, FHIRCBReference::class.java,
                        Array<FHIRCodeableConcept>::class.java,
                        Array<FHIRCodeableConcept>::class.java, String::class.java,
                        FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
                        Array<FHIRConditionEvidence>::class.java,
                        Array<FHIRIdentifier>::class.java, Array<FHIRAnnotation>::class.java,
                        FHIRAge::class.java, FHIRCBDateTime::class.java, FHIRPeriod::class.java,
                        FHIRRange::class.java, String::class.java,
                        FHIRCodeableConcept::class.java, FHIRConditionStage::class.java,
                        FHIRCBReference::class.java,
                        FHIRConditionVerificationStatus::class.java,
                        Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
                        String::class.java, String::class.java, String::class.java,
                        FHIRMeta::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor is looked up once with the 34 property types in declaration order, then
        // two Int masks and the marker class. Arguments here must follow that exact order, with
        // the masks next to last and null filling the marker slot. Each bit still set makes it use
        // the declared default instead of the null passed. subject is checked before the call, and
        // exceptions thrown inside the constructor reach the caller wrapped by reflection.
        return localConstructor.newInstance(
                abatementAge,
                abatementBoolean,
                abatementDateTime,
                abatementPeriod,
                abatementRange,
                abatementString,
                assertedDate,
                asserter,
                bodySite,
                category,
                clinicalStatus,
                code,
                context,
                evidence,
                identifier,
                note,
                onsetAge,
                onsetDateTime,
                onsetPeriod,
                onsetRange,
                onsetString,
                severity,
                stage,
                subject ?: throw Util.missingProperty("subject",
                    "subject", reader),
                verificationStatus,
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
                mask1,
                null
        )
    }

    /**
     * Writes every property under its JSON name, in the same order as options. Whether null-valued
     * members appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCondition?) {
        if (value_ == null) {
            // A null condition is rejected rather than written as JSON null; callers needing null
            // output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abatementAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.abatementAge)
        writer.name("abatementBoolean")
        nullableBooleanAdapter.toJson(writer, value_.abatementBoolean)
        writer.name("abatementDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.abatementDateTime)
        writer.name("abatementPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.abatementPeriod)
        writer.name("abatementRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.abatementRange)
        writer.name("abatementString")
        nullableStringAdapter.toJson(writer, value_.abatementString)
        writer.name("assertedDate")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.assertedDate)
        writer.name("asserter")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.asserter)
        writer.name("bodySite")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
        writer.name("category")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("clinicalStatus")
        nullableStringAdapter.toJson(writer, value_.clinicalStatus)
        writer.name("code")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("evidence")
        nullableArrayOfFHIRConditionEvidenceAdapter.toJson(writer, value_.evidence)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("onsetAge")
        nullableFHIRAgeAdapter.toJson(writer, value_.onsetAge)
        writer.name("onsetDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.onsetDateTime)
        writer.name("onsetPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.onsetPeriod)
        writer.name("onsetRange")
        nullableFHIRRangeAdapter.toJson(writer, value_.onsetRange)
        writer.name("onsetString")
        nullableStringAdapter.toJson(writer, value_.onsetString)
        writer.name("severity")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.severity)
        writer.name("stage")
        nullableFHIRConditionStageAdapter.toJson(writer, value_.stage)
        writer.name("subject")
        // Uses the same non-null-typed delegate that reading uses.
        fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("verificationStatus")
        nullableFHIRConditionVerificationStatusAdapter.toJson(writer, value_.verificationStatus)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension is written under "extension", the same name fromJson reads into it, so a
        // round trip keeps the value.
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
        // classResourceType goes out as "resourceType", the key that fromJson reads back into it
        // at index 33.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
