/*
 * Converts between FHIREligibilityResponse resources and JSON objects with twenty-two keys,
 * handing each value to one of eleven Moshi adapters resolved when this adapter is built. Several
 * adapters serve more than one key of the same type, such as the string adapter used for six keys.
 * fromJson reads keys in any order into locals and clears one bit of an Int mask per key seen.
 * When all keys appear it calls the primary constructor; otherwise it reflects on the Kotlin
 * defaults constructor, caches it in a volatile field, and lets absent properties take their
 * declared defaults. toJson writes all twenty-two keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * An adapter which deserializes and serializes models to JSON,
 * using standard Moshi encapsulation
 */
class FHIREligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREligibilityResponse>() {

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile so other threads
     * see the stored value, and a race only repeats an identical lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIREligibilityResponse>? = null

    /**
     * selectName returns the index of a key in this list, so the order fixes both the branch in
     * fromJson and the mask bit it clears: "created" is index 0 and bit 1, "resourceType" is index
     * 21 and bit 2097152. Inserting a key anywhere but the end shifts every later index and bit.
     */
    private val options = JsonReader.Options.of("created", "disposition", "error", "form", "identifier", "inforce",
        "insurance", "insurer", "outcome", "request", "requestOrganization", "requestProvider", "status", "contained",
        "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, setOf(), "created")

    /**
     * Shared by disposition, status, id, implicitRules, language and resourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "disposition")

    private val nullableArrayOfFHIREligibilityResponseErrorAdapter:
        JsonAdapter<Array<FHIREligibilityResponseError>?> =
        moshi.adapter(Types.arrayOf(FHIREligibilityResponseError::class.java), setOf(), "error")

    /**
     * Shared by form and outcome.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "form")

    private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
        moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), setOf(), "identifier")

    /**
     * Looked up as the boxed Boolean class so inforce stays nullable, matching the boxed Boolean
     * parameter in the constructor lookup below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "inforce")

    private val nullableArrayOfFHIREligibilityResponseInsuranceAdapter:
        JsonAdapter<Array<FHIREligibilityResponseInsurance>?> =
        moshi.adapter(Types.arrayOf(FHIREligibilityResponseInsurance::class.java), setOf(), "insurance")

    /**
     * Shared by insurer, request, requestOrganization and requestProvider.
     */
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter(FHIRCBReference::class.java, setOf(), "insurer")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), setOf(), "contained")

    /**
     * Shared by extension and modifierExtension; the name given here differs from the JSON key,
     * which comes only from options and writer.name.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, setOf(), "meta")

    /**
     * Builds a FHIREligibilityResponse from one JSON object, leaving each local null until its key
     * is read.
     */
    override fun fromJson(reader: JsonReader): FHIREligibilityResponse? {
        var created: FHIRCBDateTime? = null
        var disposition: String? = null
        var errors: Array<FHIREligibilityResponseError>? = null
        var form: FHIRCodeableConcept? = null
        var identifiers: Array<FHIRIdentifier>? = null
        var inforce: Boolean? = null
        var insurances: Array<FHIREligibilityResponseInsurance>? = null
        var insurer: FHIRCBReference? = null
        var outcome: FHIRCodeableConcept? = null
        var request: FHIRCBReference? = null
        var requestOrganization: FHIRCBReference? = null
        var requestProvider: FHIRCBReference? = null
        var status: String? = null
        var contained: Array<FHIRCBResource>? = null
        var extension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var resourceType: String? = null
        // All bits start set and a key's branch clears its bit, so a set bit means the key never
        // appeared. Bits 0 to 21 are used, which fits one Int. A key present with JSON null still
        // clears its bit, so null is stored instead of the default. A repeated key overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    // Both name and value are skipped so the reader stays aligned on the next
                    // name; a reader with failOnUnknown set throws here instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    disposition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    errors = nullableArrayOfFHIREligibilityResponseErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    form = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    identifiers = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    inforce = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    insurances = nullableArrayOfFHIREligibilityResponseInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    insurer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    request = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    requestOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    requestProvider = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    resourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 21 of -1 leaves -4194304, meaning every key appeared. JSON lacking
        // only meta keeps bit 20 (1048576) set, giving -3145728, and takes the else branch.
        if (mask0 == -4194304) {

            // Arguments go in the primary constructor's parameter order, which differs from the
            // order of keys in options only by name, not position.
            return FHIREligibilityResponse(
                created,
                disposition,
                errors,
                form,
                identifiers,
                inforce,
                insurances,
                insurer,
                outcome,
                request,
                requestOrganization,
                requestProvider,
                status,
                contained,
                extension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                resourceType
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor
            val localConstructorRef = constructorRef
            val localConstructor: Constructor<FHIREligibilityResponse>
            if (localConstructorRef == null) {
                // The class list must match the defaults constructor exactly: the twenty-two
                // property types in declaration order, then the Int mask and Moshi's marker class.
                // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
                localConstructor = FHIREligibilityResponse::class.java.getDeclaredConstructor(
                    *arrayOf<Class<*>>(
                        FHIRCBDateTime::class.java,
                        String::class.java,
                        Array<FHIREligibilityResponseError>::class.java,
                        FHIRCodeableConcept::class.java,
                        Array<FHIRIdentifier>::class.java,
                        Boolean::class.javaObjectType,
                        Array<FHIREligibilityResponseInsurance>::class.java,
                        FHIRCBReference::class.java,
                        FHIRCodeableConcept::class.java,
                        FHIRCBReference::class.java,
                        FHIRCBReference::class.java,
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
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER!!
                    )
                )
                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // call that needs defaults.
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // Values go in the same order as the class list above, then mask0, then null for the
            // marker. For each set bit the constructor ignores the passed null and uses that
            // property's declared default, so a partial resource still gets its defaults.
            return localConstructor.newInstance(
                created,
                disposition,
                errors,
                form,
                identifiers,
                inforce,
                insurances,
                insurer,
                outcome,
                request,
                requestOrganization,
                requestProvider,
                status,
                contained,
                extension,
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

    override fun toJson(writer: JsonWriter, value_: FHIREligibilityResponse?) {
        // Throws rather than writing JSON null; callers that need nulls wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not its value is null; with the writer's serializeNulls
        // off, Moshi's default, a null value omits its name too, so reading the output back sends
        // absent keys through the defaults constructor.
        writer.beginObject()
        writer.name("created")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
        writer.name("disposition")
        nullableStringAdapter.toJson(writer, value_.disposition)
        writer.name("error")
        nullableArrayOfFHIREligibilityResponseErrorAdapter.toJson(writer, value_.error)
        writer.name("form")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.form)
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("inforce")
        nullableBooleanAdapter.toJson(writer, value_.inforce)
        writer.name("insurance")
        nullableArrayOfFHIREligibilityResponseInsuranceAdapter.toJson(writer, value_.insurance)
        writer.name("insurer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.insurer)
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
        // The extension key is written from the fhirExtension property.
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
        // The resourceType key is written from classResourceType, while fromJson passes the value
        // it read as the resourceType argument.
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FHIREligibilityResponse)"
    }
    
}
