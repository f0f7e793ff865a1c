/*
 * Converts FHIREnrollmentResponse objects to and from JSON with Moshi, mapping eighteen JSON
 * names, including the DomainResource fields, onto constructor parameters. Nested values are
 * handled by per-type adapters that are fetched from the Moshi instance once, when this adapter is
 * built, and several of them serve more than one property. Reading collects values into locals and
 * records in a bitmask which names appeared. It then builds the object through the plain
 * constructor, or, when some names were absent, through a default-aware constructor found by
 * reflection and cached across calls. Writing emits every property in a fixed order.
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
 * The moshi instance is used only here, to resolve the nested adapters; it is not kept as a field.
 */
class FHIREnrollmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIREnrollmentResponse>() {
    /**
     * Order matters: selectName returns a position in this list, and fromJson uses that same
     * position both as its when branch and as the bit number in mask0, so reordering names here
     * means changing both. Note that "extension" feeds fhirExtension and "resourceType" feeds
     * classResourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created",
        "disposition", "identifier", "organization", "outcome", "request", "requestOrganization",
        "requestProvider", "status", "contained", "extension", "modifierExtension", "text", "id",
        "implicitRules", "language", "meta", "resourceType")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, setOf(), "created")

    /**
     * This one instance is shared by disposition, status, id, implicitRules, language and
     * resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "disposition")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), setOf(), "identifier")

    /**
     * One instance serves organization, request, requestOrganization and requestProvider.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, setOf(), "organization")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "outcome")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), setOf(), "contained")

    /**
     * Used for both extension and modifierExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter(FHIRMeta::class.java, setOf(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIREnrollmentResponse>? = null

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject fails. Duplicate
     * names are not rejected: a later occurrence simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FHIREnrollmentResponse {
        reader.beginObject()
        var created: FHIRCBDateTime? = null
        // A cleared bit marks a property read from JSON; set bits use the constructor defaults.
        var mask0 = -1
        // Every local starts as null, so a property absent from the JSON stays null here, and
        // mask0 then makes the constructor use its default for that property instead.
        var disposition: String? = null
        var identifier: Array<FHIRIdentifier>? = null
        var organization: FHIRCBReference? = null
        var outcome: FHIRCodeableConcept? = null
        var request: FHIRCBReference? = null
        var requestOrganization: FHIRCBReference? = null
        var requestProvider: FHIRCBReference? = null
        var status: String? = null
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
            // Example: for the name "status", selectName returns 8, the value is read with the
            // string adapter and bit 8 is cleared, giving mask0 == 0xFFFFFEFF if that was the only
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the constructor receives null
                    // rather than falling back to its default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    disposition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    request = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    requestOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    requestProvider = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName runs before skipValue so that the unmatched name and then its value
                    // are both consumed, leaving the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 is -1 with bits 0 through 17 cleared, meaning all 18 names were seen. No
        // default is then needed, and the ordinary constructor is called directly, without
        // reflection.
        if (mask0 == 0xfffc0000.toInt()) {
            return FHIREnrollmentResponse(
                created = created,
                disposition = disposition,
                identifier = identifier,
                organization = organization,
                outcome = outcome,
                request = request,
                requestOrganization = requestOrganization,
                requestProvider = requestProvider,
                status = status,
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
        // This looks up Kotlin's synthetic constructor for default arguments: the 18 property
        // types, followed by an Int bitmask and a DefaultConstructorMarker.
        val localConstructor: Constructor<FHIREnrollmentResponse> = this.constructorRef
            ?: FHIREnrollmentResponse::class.java.getDeclaredConstructor(
                FHIRCBDateTime::class.java, String::class.java, Array<FHIRIdentifier>::class.java,
                FHIRCBReference::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
                FHIRCBReference::class.java, FHIRCBReference::class.java, String::class.java,
                Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passing mask0 tells that constructor which arguments to replace with defaults. For a
        // response carrying only "created" and "id", bits 0 and 13 are clear, so mask0 is
        // 0xFFFFDFFE and the other 16 parameters take the constructor's default values. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            created,
            disposition,
            identifier,
            organization,
            outcome,
            request,
            requestOrganization,
            requestProvider,
            status,
            contained,
            fhirExtension,
            modifierExtension,
            text,
            id,
            implicitRules,
            language,
            meta,
            classResourceType,
            mask0,
            null
        )
    }

    /**
     * Writes all 18 names in the same order as options, whether or not they were present when
     * read, taking "extension" and "resourceType" from fhirExtension and classResourceType. Null
     * properties still pass through their adapters, so whether they appear as JSON null depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIREnrollmentResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
        writer.name("disposition")
        nullableStringAdapter.toJson(writer, value_.disposition)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("organization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
        writer.name("outcome")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
        writer.name("request")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
        writer.name("requestOrganization")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestOrganization)
        writer.name("requestProvider")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestProvider)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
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
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    /**
     * The capacity of 44 fits exactly: 21 characters for "GeneratedJsonAdapter(", 22 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FHIREnrollmentResponse").append(')')
    }
}
