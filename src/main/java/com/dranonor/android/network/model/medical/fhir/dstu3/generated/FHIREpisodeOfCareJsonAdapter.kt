/*
 * Converts FHIREpisodeOfCare values to and from JSON objects for Moshi, handing each property to a
 * delegate adapter that is built once from the Moshi instance. Reading matches each key against a
 * fixed name table, stores the decoded value in a local, and clears that property's bit in an int
 * mask; unknown keys are skipped. Once the object ends, the mask picks the constructor. If every
 * optional property was seen, the primary constructor is called. Otherwise a defaults constructor
 * is found by reflection, cached in constructorRef, and used to fill unseen properties with their
 * declared defaults. Writing emits all twenty-one keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Several keys share one delegate: the same array-of-reference adapter serves account,
 * referralRequest and team, and the nullable string adapter serves id, implicitRules, language and
 * resourceType.
 */
class FHIREpisodeOfCareJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREpisodeOfCare>() {
    /**
     * The position of each name in this table is the number selectName returns, so the order must
     * stay in step with the branches in fromJson; for example index 13 is the JSON key extension,
     * which is read into fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "careManager", "diagnosis",
			"identifier", "managingOrganization", "patient", "period", "referralRequest",
			"status", "statusHistory", "team", "type", "contained", "extension",
			"modifierExtension", "text", "id", "implicitRules", "language", "meta",
			"resourceType")


    /**
     * The last argument of each moshi.adapter call only labels the property in error messages and
     * does not change how values are read.
     */
    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
        moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "account")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "careManager")

    private val nullableArrayOfFHIREpisodeOfCareDiagnosisAdapter:
			JsonAdapter<Array<FHIREpisodeOfCareDiagnosis>?> =
        moshi.adapter(Types.arrayOf(FHIREpisodeOfCareDiagnosis::class.java), emptySet(),
					"diagnosis")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * This has the same Java type as the nullable reference adapter but is typed non-null for
     * patient; its fromJson can still return null on a JSON null, and fromJson turns that into an
     * error.
     */
    private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

    private val fHIREpisodeOfCareStatusAdapter: JsonAdapter<FHIREpisodeOfCareStatus> =
        moshi.adapter(FHIREpisodeOfCareStatus::class.java, emptySet(), "status")

    private val nullableArrayOfFHIREpisodeOfCareStatusHistoryAdapter:
			JsonAdapter<Array<FHIREpisodeOfCareStatusHistory>?> =
        moshi.adapter(Types.arrayOf(FHIREpisodeOfCareStatusHistory::class.java), emptySet(),
					"statusHistory")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
			= moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * This one adapter serves both extension and modifierExtension; the fhirExtension label
     * matches the Kotlin property rather than the JSON key.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIREpisodeOfCare>? = null

    /**
     * Each property is read into a nullable local first, so required properties can be checked
     * after the whole object is consumed; a key that appears twice overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FHIREpisodeOfCare? {
        reader.beginObject()
        // Starts with all 32 bits set. Bit n stands for option index n, and clearing it records
        // that the key was present, even with a JSON null value, so that property is passed as
        // read instead of taking its default.
        var mask = -1
        var account: Array<FHIRCBReference>? = null
        var careManager: FHIRCBReference? = null
        var diagnosis: Array<FHIREpisodeOfCareDiagnosis>? = null
        var identifier: Array<FHIRIdentifier>? = null
        var managingOrganization: FHIRCBReference? = null
        var patient: FHIRCBReference? = null
        var period: FHIRPeriod? = null
        var referralRequest: Array<FHIRCBReference>? = null
        var status: FHIREpisodeOfCareStatus? = null
        var statusHistory: Array<FHIREpisodeOfCareStatusHistory>? = null
        var team: Array<FHIRCBReference>? = null
        var type: Array<FHIRCodeableConcept>? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    account = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    // 0x1.inv() is every bit except bit 0, so the and clears only account's bit;
                    // each branch below clears 1 shl its option index in the same way, for example
                    // 0x40 for period at index 6.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    careManager = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    diagnosis = nullableArrayOfFHIREpisodeOfCareDiagnosisAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    managingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // patient keeps its mask bit because it has no default: a JSON null throws
                    // here, while a key that is missing altogether is caught later by
                    // missingProperty.
                    patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw unexpectedNull("patient", "patient", reader)
                }
                6 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    referralRequest = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // Like patient, status is required and never clears its bit 8 (0x100).
                    status = fHIREpisodeOfCareStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                }
                9 -> {
                    statusHistory = nullableArrayOfFHIREpisodeOfCareStatusHistoryAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    team = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
            }
        }
        // The full-presence mask is 0xffe00120. Bits 21 to 31 are never touched, and bits 5 (0x20,
        // patient) and 8 (0x100, status) are never cleared, so the mask has this value only when
        // all nineteen optional keys were read. If meta is absent, bit 19 (0x80000) stays set, the
        // mask becomes 0xffe80120, and the reflective path is taken.
        reader.endObject()
        // All optional properties present: use the primary constructor directly.
        return if (mask == 0xffe00120.toInt()) {
            @Suppress("UNCHECKED_CAST")
            FHIREpisodeOfCare(
                account = account,
                careManager = careManager,
                diagnosis = diagnosis,
                identifier = identifier,
                managingOrganization = managingOrganization,
                patient = patient ?: throw missingProperty("patient", "patient", reader),
                period = period,
                referralRequest = referralRequest,
                status = status ?: throw missingProperty("status", "status", reader),
                statusHistory = statusHistory,
                team = team,
                type = type,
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
        } else {
            // The parameter list mirrors the primary constructor and then adds an Int defaults
            // mask and Kotlin's DefaultConstructorMarker, which together identify the synthetic
            // constructor that can apply default values; the lookup runs only while constructorRef
            // is still null.
            val localConstructorRef = this.constructorRef ?:
				FHIREpisodeOfCare::class.java.getDeclaredConstructor(Array<FHIRCBReference>::class.java,
					FHIRCBReference::class.java, Array<FHIREpisodeOfCareDiagnosis>::class.java,
					Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java,
					FHIRCBReference::class.java, FHIRPeriod::class.java,
					Array<FHIRCBReference>::class.java, FHIREpisodeOfCareStatus::class.java,
					Array<FHIREpisodeOfCareStatusHistory>::class.java,
					Array<FHIRCBReference>::class.java, Array<FHIRCodeableConcept>::class.java,
					Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
					Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
					String::class.java, String::class.java, FHIRMeta::class.java, String::class.java
					, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.also { this.constructorRef = it }
            // In the passed mask, a set bit tells the synthetic constructor to use that
            // parameter's default instead of the argument; the trailing null fills the marker
            // parameter. Required properties are still checked with missingProperty before the
            // call.
            localConstructorRef.newInstance(
                account,              // 0
                careManager,          // 1
                diagnosis,            // 2
                identifier,           // 3
                managingOrganization, // 4
                patient ?: throw missingProperty("patient", "patient", reader), // 5
                period,               // 6
                referralRequest,      // 7
                status ?: throw missingProperty("status", "status", reader), // 8
                statusHistory,        // 9
                team,                 // 10
                type,                 // 11
                contained,            // 12
                fhirExtension,        // 13
                modifierExtension,    // 14
                text,                 // 15
                id,                   // 16
                implicitRules,        // 17
                language,             // 18
                meta,                 // 19
                classResourceType,    // 20
                mask,                 // 21
                null,
            )
        }
    }

    /**
     * Keys are written in the same order as the option table whether or not their values are null;
     * whether a null value and its name appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIREpisodeOfCare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.account)
        writer.name("careManager")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.careManager)
        writer.name("diagnosis")
        nullableArrayOfFHIREpisodeOfCareDiagnosisAdapter.toJson(writer, value_.diagnosis)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("managingOrganization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.managingOrganization)
        writer.name("patient")
        fHIRCBReferenceAdapter.toJson(writer, value_.patient)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("referralRequest")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.referralRequest)
        writer.name("status")
        fHIREpisodeOfCareStatusAdapter.toJson(writer, value_.status)
        writer.name("statusHistory")
        nullableArrayOfFHIREpisodeOfCareStatusHistoryAdapter.toJson(writer, value_.statusHistory)
        writer.name("team")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.team)
        writer.name("type")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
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
        // classResourceType is written as stored; the adapter does not supply a resourceType of
        // its own when the property is null.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(FHIREpisodeOfCare): 21 characters for the
     * prefix and opening parenthesis, 17 for the type name and 1 for the closing parenthesis, so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FHIREpisodeOfCare").append(')')
    }
}
