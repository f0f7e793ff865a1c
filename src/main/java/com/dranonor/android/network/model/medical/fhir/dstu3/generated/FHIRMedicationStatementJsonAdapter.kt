/*
 * Converts a FHIRMedicationStatement to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against a fixed name table to get an index, and hands the value to a
 * typed delegate adapter; it then builds the statement from the collected locals. toJson writes
 * every property back under its JSON name through the same delegates. The name table and delegates
 * are built once in the constructor and only read afterwards, and status, subject and taken are
 * the only properties whose absence or JSON null stops decoding.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to resolve one delegate adapter per
 * distinct element type; each delegate is then reused by every property of that type.
 */
class FHIRMedicationStatementJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMedicationStatement>() {
    /**
     * The position of each name is the index that selectName returns, and the when in fromJson
     * depends on it: "basedOn" is 0 and "resourceType" is 28. Inserting or reordering a name
     * without renumbering those branches sends values to the wrong property. The key "extension"
     * feeds the property fhirExtension, and "resourceType" feeds classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "basedOn",
        "category",
        "context",
        "dateAsserted",
        "derivedFrom",
        "dosage",
        "effectiveDateTime",
        "effectivePeriod",
        "identifier",
        "informationSource",
        "medicationCodeableConcept",
        "medicationReference",
        "note",
        "partOf",
        "reasonCode",
        "reasonNotTaken",
        "reasonReference",
        "status",
        "subject",
        "taken",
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
     * Shared by basedOn, derivedFrom, partOf and reasonReference; the trailing name argument only
     * labels the lookup and does not tie the adapter to that one property.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    /**
     * Shared by category and medicationCodeableConcept.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

    /**
     * Shared by context, informationSource and medicationReference; subject has its own non-null
     * typed adapter below.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

    /**
     * Shared by dateAsserted and effectiveDateTime.
     */
    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "dateAsserted")

    private val nullableArrayOfFHIRDosageAdapter: JsonAdapter<Array<FHIRDosage>?> =
        moshi.adapter(Types.arrayOf(FHIRDosage::class.java), emptySet(), "dosage")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "effectivePeriod")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
        moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

    /**
     * Shared by reasonCode and reasonNotTaken.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

    /**
     * Typed non-null because status is required, but fromJson can still return null for a JSON
     * null, which the elvis in fromJson turns into an error.
     */
    private val fHIRMedicationStatementStatusAdapter: JsonAdapter<FHIRMedicationStatementStatus> =
        moshi.adapter(FHIRMedicationStatementStatus::class.java, emptySet(), "status")

    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

    private val fHIRMedicationStatementTakenAdapter: JsonAdapter<FHIRMedicationStatementTaken> =
        moshi.adapter(FHIRMedicationStatementTaken::class.java, emptySet(), "taken")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Shared by the "extension" and "modifierExtension" keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Shared by id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRMedicationStatement)"

    /**
     * Reads one JSON object, leaving the reader just past its closing brace. A repeated key
     * overwrites the earlier value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FHIRMedicationStatement {
        var basedOn: Array<FHIRCBReference>? = null
        var category: FHIRCodeableConcept? = null
        var context: FHIRCBReference? = null
        var dateAsserted: FHIRCBDateTime? = null
        var derivedFrom: Array<FHIRCBReference>? = null
        var dosage: Array<FHIRDosage>? = null
        var effectiveDateTime: FHIRCBDateTime? = null
        var effectivePeriod: FHIRPeriod? = null
        var identifier: Array<FHIRIdentifier>? = null
        var informationSource: FHIRCBReference? = null
        var medicationCodeableConcept: FHIRCodeableConcept? = null
        var medicationReference: FHIRCBReference? = null
        var note: Array<FHIRAnnotation>? = null
        var partOf: Array<FHIRCBReference>? = null
        var reasonCode: Array<FHIRCodeableConcept>? = null
        var reasonNotTaken: Array<FHIRCodeableConcept>? = null
        var reasonReference: Array<FHIRCBReference>? = null
        var status: FHIRMedicationStatementStatus? = null
        var subject: FHIRCBReference? = null
        var taken: FHIRMedicationStatementTaken? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        // Starts as "MedicationStatement", so a payload without resourceType still yields that
        // value; an explicit "resourceType": null replaces it with null.
        var classResourceType: String? = "MedicationStatement"
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                0 -> basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                1 -> category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                2 -> context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                3 -> dateAsserted = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                4 -> derivedFrom = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                5 -> dosage = nullableArrayOfFHIRDosageAdapter.fromJson(reader)
                6 -> effectiveDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                7 -> effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                8 -> identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                9 -> informationSource = nullableFHIRCBReferenceAdapter.fromJson(reader)
                10 -> medicationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                11 -> medicationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                12 -> note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
                13 -> partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                14 -> reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                15 -> reasonNotTaken = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                16 -> reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                // A present-but-null status fails here with unexpectedNull; an absent status is
                // caught later with missingProperty, so the two cases give different errors.
                17 -> status = fHIRMedicationStatementStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                18 -> subject = fHIRCBReferenceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subject", "subject", reader)
                19 -> taken = fHIRMedicationStatementTakenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taken", "taken", reader)
                20 -> contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                21 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                22 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                23 -> text = nullableFHIRNarrativeAdapter.fromJson(reader)
                24 -> id = nullableStringAdapter.fromJson(reader)
                25 -> implicitRules = nullableStringAdapter.fromJson(reader)
                26 -> language = nullableStringAdapter.fromJson(reader)
                27 -> meta = nullableFHIRMetaAdapter.fromJson(reader)
                28 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, nested objects included, are skipped, so
                    // unknown keys are dropped and do not survive a read followed by a write.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order: with status, subject and taken all
        // absent, the error names status, and the object is never built.
        return FHIRMedicationStatement(
            basedOn = basedOn,
            category = category,
            context = context,
            dateAsserted = dateAsserted,
            derivedFrom = derivedFrom,
            dosage = dosage,
            effectiveDateTime = effectiveDateTime,
            effectivePeriod = effectivePeriod,
            identifier = identifier,
            informationSource = informationSource,
            medicationCodeableConcept = medicationCodeableConcept,
            medicationReference = medicationReference,
            note = note,
            partOf = partOf,
            reasonCode = reasonCode,
            reasonNotTaken = reasonNotTaken,
            reasonReference = reasonReference,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            taken = taken ?: throw Util.missingProperty("taken", "taken", reader),
            contained = contained,
            fhirExtension = fhirExtension,
            modifierExtension = modifierExtension,
            text = text,
            id = id,
            implicitRules = implicitRules,
            language = language,
            meta = meta,
            classResourceType = classResourceType
        )
    }

    /**
     * Writes a single object whose keys follow the order of the options table; callers that may
     * hold null must wrap this adapter with nullSafe, as the message below says.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRMedicationStatement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; with Moshi's default writer, which
        // does not serialize nulls, the name and its null value are then left out of the output.
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("dateAsserted")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.dateAsserted)
        writer.name("derivedFrom")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.derivedFrom)
        writer.name("dosage")
        nullableArrayOfFHIRDosageAdapter.toJson(writer, value_.dosage)
        writer.name("effectiveDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.effectiveDateTime)
        writer.name("effectivePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("informationSource")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.informationSource)
        writer.name("medicationCodeableConcept")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.medicationCodeableConcept)
        writer.name("medicationReference")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.medicationReference)
        writer.name("note")
        nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
        writer.name("partOf")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
        writer.name("reasonCode")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
        writer.name("reasonNotTaken")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonNotTaken)
        writer.name("reasonReference")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
        writer.name("status")
        // The three required properties go through their non-null typed delegates, matching the
        // checks that fromJson makes.
        fHIRMedicationStatementStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        fHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("taken")
        fHIRMedicationStatementTakenAdapter.toJson(writer, value_.taken)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // The property fhirExtension goes out under "extension", the same key that option index 21
        // reads back, so a write then read round-trips it.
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
        // Written last from classResourceType; with nulls not serialized, a statement whose
        // classResourceType is null produces no resourceType key, and reading it back restores
        // "MedicationStatement".
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
