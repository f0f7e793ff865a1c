/*
 * Converts DiagnosticReport JSON objects to and from FHIRDiagnosticReport instances using Moshi's
 * streaming reader and writer. The constructor gets child adapters from the supplied Moshi, and
 * fields with the same value type share one adapter. fromJson matches each key against a fixed
 * name list and hands the value to the matching child adapter. It also records in a bitmask which
 * defaulted parameters appeared. That mask chooses between a direct constructor call and a
 * reflective call to the defaults-aware constructor, which is looked up once and then cached.
 * toJson writes every property back under its JSON key, in the same order as the name list.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Every child adapter is requested from Moshi during construction. If Moshi cannot supply an
 * adapter for any field type, creating this adapter fails, instead of the first parse failing.
 */
public class FHIRDiagnosticReportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRDiagnosticReport>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson and the mask
     * bits use that same position. Reordering, inserting or removing a name without renumbering
     * both sends values to the wrong parameter. The key "extension" (index 19) feeds
     * fhirExtension, and "resourceType" (index 26) feeds the class resource type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("basedOn", "category", "code",
            "codedDiagnosis", "conclusion", "context", "effectiveDateTime", "effectivePeriod",
            "identifier", "image", "imagingStudy", "issued", "performer", "presentedForm", "result",
            "specimen", "status", "subject", "contained", "extension", "modifierExtension", "text",
            "id", "implicitRules", "language", "meta", "resourceType")

    /**
     * Shared by basedOn, imagingStudy, result and specimen, which all hold arrays of references.
     * The trailing string only names the property in Moshi's messages.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

    /**
     * Used only for the optional category. The non-null twin below serves the required code field.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

    /**
     * Used only for code. A JSON null read through it is rejected in fromJson with unexpectedNull.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
            = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
            "codedDiagnosis")

    /**
     * Shared by conclusion, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "conclusion")

    /**
     * Shared by context and subject.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "effectiveDateTime")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "effectivePeriod")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
            moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableArrayOfFHIRDiagnosticReportImageAdapter:
            JsonAdapter<Array<FHIRDiagnosticReportImage>?> = moshi.adapter(
                    Types.arrayOf(FHIRDiagnosticReportImage::class.java), emptySet(), "image")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
            moshi.adapter(FHIRCBInstant::class.java, emptySet(), "issued")

    private val nullableArrayOfFHIRDiagnosticReportPerformerAdapter:
            JsonAdapter<Array<FHIRDiagnosticReportPerformer>?> = moshi.adapter(
                    Types.arrayOf(FHIRDiagnosticReportPerformer::class.java), emptySet(), "performer")

    private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
            moshi.adapter(Types.arrayOf(FHIRAttachment::class.java), emptySet(), "presentedForm")

    /**
     * Serves only status, which is required. A JSON null for it throws in fromJson.
     */
    private val fHIRDiagnosticReportStatusAdapter: JsonAdapter<FHIRDiagnosticReportStatus> =
            moshi.adapter(FHIRDiagnosticReportStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
            moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Serves both the "extension" and "modifierExtension" keys, in both directions.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")
    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
            moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
            moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRDiagnosticReport>? = null

    public override fun fromJson(reader: JsonReader): FHIRDiagnosticReport {
        reader.beginObject()
        // One bit per constructor parameter; a bit is cleared once its defaulted value was read
        var mask0 = -1
        // For optional fields, a null local cannot tell an absent key from an explicit JSON null,
        // so the mask tracks presence separately. For example, "basedOn": null clears bit 0, and
        // the constructor then receives null rather than its default.
        var basedOn: Array<FHIRCBReference>? = null
        var category: FHIRCodeableConcept? = null
        var codeField: FHIRCodeableConcept? = null
        var codedDiagnosis: Array<FHIRCodeableConcept>? = null
        var conclusion: String? = null
        var context: FHIRCBReference? = null
        var effectiveDateTime: FHIRCBDateTime? = null
        var effectivePeriod: FHIRPeriod? = null
        var identifier: Array<FHIRIdentifier>? = null
        var image: Array<FHIRDiagnosticReportImage>? = null
        var imagingStudy: Array<FHIRCBReference>? = null
        var issued: FHIRCBInstant? = null
        var performer: Array<FHIRDiagnosticReportPerformer>? = null
        var presentedForm: Array<FHIRAttachment>? = null
        var result: Array<FHIRCBReference>? = null
        var specimen: Array<FHIRCBReference>? = null
        var status: FHIRDiagnosticReportStatus? = null
        var subject: FHIRCBReference? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // Reads name/value pairs until the object closes. A duplicated key overwrites the earlier
        // value, and clearing its bit again changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                // code has no default, so no mask bit is cleared here. An explicit null throws at
                // once, while an absent key is caught after the loop by missingProperty.
                2 -> codeField = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)

                3 -> {
                    codedDiagnosis = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    conclusion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    context = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    effectiveDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    image = nullableArrayOfFHIRDiagnosticReportImageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    imagingStudy = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    issued = nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    performer = nullableArrayOfFHIRDiagnosticReportPerformerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    presentedForm = nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    result = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    specimen = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                // Like code, status has no default and clears no bit. An explicit null throws
                // here, and an absent key throws when the report is built.
                16 -> status = fHIRDiagnosticReportStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)

                17 -> {
                    subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The JSON key "extension" lands in fhirExtension, which is passed on as
                    // _fhirExtension.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext/selectName starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. This must happen before returning, so that an enclosing
        // reader stays positioned correctly.
        reader.endObject()
        // 0xf8010004 has bits 2 (code), 16 (status) and 27–31 set. These are the only bits no
        // branch clears: code and status have no defaults, and the 27 parameters use bits 0–26.
        // Equality means all 25 optional keys were present. A report missing only "issued" keeps
        // bit 11 set and falls through to the reflective path.
        if (mask0 == 0xf8010004.toInt()) {
            // Every parameter with a default value was read, so the constructor is called directly
            return FHIRDiagnosticReport(
                    basedOn = basedOn,
                    category = category,
                    code = codeField ?: throw Util.missingProperty("code", "code", reader),
                    codedDiagnosis = codedDiagnosis,
                    conclusion = conclusion,
                    context = context,
                    effectiveDateTime = effectiveDateTime,
                    effectivePeriod = effectivePeriod,
                    identifier = identifier,
                    image = image,
                    imagingStudy = imagingStudy,
                    issued = issued,
                    performer = performer,
                    presentedForm = presentedForm,
                    result = result,
                    specimen = specimen,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    subject = subject,
                    _contained = contained,
                    _fhirExtension = fhirExtension,
                    _modifierExtension = modifierExtension,
                    _text = text,
                    _id = id,
                    _implicitRules = implicitRules,
                    _language = language,
                    _meta = meta,
                    _classResourceType = resourceType
            )
        }
        // Missing values are filled in by the synthetic constructor that takes the defaults mask
        val localConstructor: Constructor<FHIRDiagnosticReport> = this.constructorRef
                ?: FHIRDiagnosticReport::class.java.getDeclaredConstructor(
                        Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
                        FHIRCodeableConcept::class.java, Array<FHIRCodeableConcept>::class.java,
                        String::class.java, FHIRCBReference::class.java, FHIRCBDateTime::class.java,
                        FHIRPeriod::class.java, Array<FHIRIdentifier>::class.java,
                        Array<FHIRDiagnosticReportImage>::class.java, Array<FHIRCBReference>::class.java,
                        FHIRCBInstant::class.java, Array<FHIRDiagnosticReportPerformer>::class.java,
                        Array<FHIRAttachment>::class.java, Array<FHIRCBReference>::class.java,
                        Array<FHIRCBReference>::class.java, FHIRDiagnosticReportStatus::class.java,
                        FHIRCBReference::class.java, Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java, String::class.java, String::class.java,
                        String::class.java, FHIRMeta::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Set bits in mask0 tell the synthetic constructor which parameters take their declared
        // defaults. Bits for code, status and positions above 26 are ignored there. The final null
        // fills the DEFAULT_CONSTRUCTOR_MARKER slot. For example, JSON with only code, status and
        // resourceType leaves every optional bit except 26 set, so all other optional fields get
        // their defaults. Required values are checked again because this path runs whenever any
        // optional key was absent.
        return localConstructor.newInstance(
                basedOn,
                category,
                codeField ?: throw Util.missingProperty("code", "code", reader),
                codedDiagnosis,
                conclusion,
                context,
                effectiveDateTime,
                effectivePeriod,
                identifier,
                image,
                imagingStudy,
                issued,
                performer,
                presentedForm,
                result,
                specimen,
                status ?: throw Util.missingProperty("status", "status", reader),
                subject,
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

    /**
     * This adapter only writes non-null reports. Nullable report values need Moshi's nullSafe
     * wrapper, as the exception text says.
     */
    public override fun toJson(writer: JsonWriter, value_: FHIRDiagnosticReport?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is written on every call, and null values are passed to their child
        // adapters too. Whether a name/null pair appears in the output then depends on the
        // writer's serializeNulls setting.
        writer.name("basedOn")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
        writer.name("category")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
        writer.name("code")
        fHIRCodeableConceptAdapter.toJson(writer, value_.code)
        writer.name("codedDiagnosis")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.codedDiagnosis)
        writer.name("conclusion")
        nullableStringAdapter.toJson(writer, value_.conclusion)
        writer.name("context")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
        writer.name("effectiveDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.effectiveDateTime)
        writer.name("effectivePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("image")
        nullableArrayOfFHIRDiagnosticReportImageAdapter.toJson(writer, value_.image)
        writer.name("imagingStudy")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.imagingStudy)
        writer.name("issued")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.issued)
        writer.name("performer")
        nullableArrayOfFHIRDiagnosticReportPerformerAdapter.toJson(writer, value_.performer)
        writer.name("presentedForm")
        nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value_.presentedForm)
        writer.name("result")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.result)
        writer.name("specimen")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.specimen)
        writer.name("status")
        fHIRDiagnosticReportStatusAdapter.toJson(writer, value_.status)
        writer.name("subject")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // Written under "extension" from fhirExtension, matching index 19 in options. A rename
        // must change both places.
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
        // Written under "resourceType" from classResourceType, matching index 26 in options.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the type name and 1 for ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FHIRDiagnosticReport").append(')')
    }

}
