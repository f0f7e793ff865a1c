/*
 * Converts FHIREligibilityRequest to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per distinct property type from the Moshi instance, and both directions route
 * every property through those delegates. Reading walks the object once, matches keys against a
 * fixed table of 25 names, stores each value and clears that key's bit in a mask. The mask then
 * decides between the plain constructor and the defaults-aware synthetic one, which is found by
 * reflection on first need and cached. Writing emits all 25 keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The Moshi passed in must supply adapters for every nested FHIR type. Each delegate is requested
 * in the property initializers, so a missing one fails construction rather than the first read.
 */
class FHIREligibilityRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIREligibilityRequest>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson and the bit each branch clears: "benefitCategory" is index 0 and bit 0,
     * and "resourceType" is index 24 and bit 24. Keys use the JSON spelling, so the table holds
     * "extension" rather than fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benefitCategory",
        "benefitSubCategory", "businessArrangement", "coverage", "created", "enterer", "facility",
        "identifier", "insurer", "organization", "patient", "priority", "provider", "servicedDate",
        "servicedPeriod", "status", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
        "language", "meta", "resourceType")

    /**
     * Shared by benefitCategory, benefitSubCategory and priority. The last argument only names a
     * property for Moshi's error reporting.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "benefitCategory")

    /**
     * Serves all six string properties: businessArrangement, status, id, implicitRules, language
     * and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessArrangement")

    /**
     * Serves all seven reference properties: coverage, enterer, facility, insurer, organization,
     * patient and provider.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, emptySet(), "coverage")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

    /**
     * Types.arrayOf builds the array type, so Moshi supplies an adapter for Array<FHIRIdentifier>
     * rather than for the element type.
     */
    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
        moshi.adapter(FHIRCBDate::class.java, emptySet(), "servicedDate")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
        moshi.adapter(FHIRPeriod::class.java, emptySet(), "servicedPeriod")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

    /**
     * Reused for both the "extension" and the "modifierExtension" keys.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

    /**
     * Caches the synthetic constructor after the first read with a missing key. Volatile makes a
     * stored reference visible to other threads. Two threads racing on the first lookup each find
     * the same constructor, so either stored value works.
     */
    @Volatile private var constructorRef: Constructor<FHIREligibilityRequest>? = null

    /**
     * Expects the reader to be positioned at an object. Every local starts null, so a key sent as
     * JSON null and a key that is absent both hold null here; only the mask tells them apart.
     */
    override fun fromJson(reader: JsonReader): FHIREligibilityRequest {
        var benefitCategory: FHIRCodeableConcept? = null
        var benefitSubCategory: FHIRCodeableConcept? = null
        var businessArrangement: String? = null
        var coverage: FHIRCBReference? = null
        var created: FHIRCBDateTime? = null
        var enterer: FHIRCBReference? = null
        var facility: FHIRCBReference? = null
        var identifier: Array<FHIRIdentifier>? = null
        var insurer: FHIRCBReference? = null
        var organization: FHIRCBReference? = null
        var patient: FHIRCBReference? = null
        var priority: FHIRCodeableConcept? = null
        var provider: FHIRCBReference? = null
        var servicedDate: FHIRCBDate? = null
        var servicedPeriod: FHIRPeriod? = null
        var status: String? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null

        // A bit stays set for each parameter missing from the JSON, so its default value is used.
        var mask = -1
        // Throws if the next token is not the start of an object, so a top-level JSON null fails
        // here; callers that need null support wrap the adapter with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key lands in the same branch again, so its last occurrence wins, and the
            // mask bit, already cleared, stays clear.
            when (reader.selectName(options)) {
                0 -> {
                    benefitCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // Each constant is -1 with a single bit turned off. 0xFFFFFFFE clears bit 0
                    // for index 0, index n clears bit n, and the last one, 0xFEFFFFFF, clears bit
                    // 24 for index 24.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    benefitSubCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    businessArrangement = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    coverage = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    enterer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    facility = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    insurer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    priority = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    provider = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    servicedDate = nullableFHIRCBDateAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    servicedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask = mask and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    // A key sent as "resourceType": null still clears this bit, so null reaches
                    // the constructor instead of the "EligibilityRequest" default.
                    mask = mask and 0xFEFFFFFF.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and discarded, first the name and then the value,
                    // so the reader stays in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all 25 keys were present, only bits 25 to 31 survive, giving 0xFE000000. In that
        // case no default is needed and the ordinary constructor is called directly.
        if (mask == 0xFE000000.toInt()) {
            return FHIREligibilityRequest(benefitCategory, benefitSubCategory, businessArrangement,
                coverage, created, enterer, facility, identifier, insurer, organization, patient, priority,
                provider, servicedDate, servicedPeriod, status, contained, fhirExtension, modifierExtension,
                text, id, implicitRules, language, meta, resourceType)
        } else {
            // Some values are missing: use the synthetic constructor that fills in defaults from the mask.
            val localConstructorRef = this.constructorRef
            // Reads the field once into a local so the null check and the later use see the same
            // value.
            val resultingConstructor = if (localConstructorRef == null) {
                // Lists the 25 property types, then an int for the mask, then Moshi's
                // DEFAULT_CONSTRUCTOR_MARKER. This matches the signature Kotlin generates for a
                // constructor with default arguments. Any change to the class's parameters must be
                // mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
                val parameterTypes = arrayOf(FHIRCodeableConcept::class.java,
                    FHIRCodeableConcept::class.java, String::class.java, FHIRCBReference::class.java,
                    FHIRCBDateTime::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java,
                    Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java,
                    FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
                    FHIRCBReference::class.java, FHIRCBDate::class.java, FHIRPeriod::class.java,
                    String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                    String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                    Integer::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                FHIREligibilityRequest::class.java.getDeclaredConstructor(*parameterTypes).also {
                    this.constructorRef = it
                }
            } else {
                localConstructorRef
            }
            // The synthetic constructor uses a parameter's default wherever its mask bit is still
            // set. For example, if only "status" and "id" arrived, bits 15 and 20 are clear and
            // the other 23 parameters take their defaults, so resourceType becomes
            // "EligibilityRequest". The trailing null fills the marker slot.
            return resultingConstructor.newInstance(
                benefitCategory,
                benefitSubCategory,
                businessArrangement,
                coverage,
                created,
                enterer,
                facility,
                identifier,
                insurer,
                organization,
                patient,
                priority,
                provider,
                servicedDate,
                servicedPeriod,
                status,
                contained,
                fhirExtension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                resourceType,
                mask,
                null
            )
        }
    }

    /**
     * A null request must go through nullSafe, as the exception says; a non-null request is
     * written as one JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: FHIREligibilityRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether such a name appears in the
        // output depends on the writer's serializeNulls setting, since Moshi's writer drops null
        // members by default.
        writer.beginObject()
        writer.name("benefitCategory")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.benefitCategory)
        writer.name("benefitSubCategory")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.benefitSubCategory)
        writer.name("businessArrangement")
        nullableStringAdapter.toJson(writer, value_.businessArrangement)
        writer.name("coverage")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.coverage)
        writer.name("created")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
        writer.name("enterer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.enterer)
        writer.name("facility")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.facility)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("insurer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.insurer)
        writer.name("organization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
        writer.name("patient")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
        writer.name("priority")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.priority)
        writer.name("provider")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.provider)
        writer.name("servicedDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.servicedDate)
        writer.name("servicedPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.servicedPeriod)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        writer.name("extension")
        // The Kotlin property fhirExtension is written under the JSON key "extension", mirroring
        // index 17 in options.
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
        // classResourceType is written under the key "resourceType" and may be null if a null was
        // read or passed in.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 only presizes the builder; the result is
        // "GeneratedJsonAdapter(FHIREligibilityRequest)".
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("FHIREligibilityRequest")
            append(')')
        }.toString()
    }
}
