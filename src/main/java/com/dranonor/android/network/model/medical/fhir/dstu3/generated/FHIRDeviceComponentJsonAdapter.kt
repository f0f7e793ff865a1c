/*
 * Converts FHIRDeviceComponent objects to and from JSON objects with Moshi, giving each property
 * to a sub-adapter fetched once from the Moshi instance. fromJson matches each key to an index in
 * options and stores the decoded value in a local. For each optional parameter it sees, it also
 * clears one bit in a mask. Once the object ends, it calls the plain constructor if every optional
 * key appeared; otherwise it calls a reflectively found constructor that fills defaults for the
 * bits still set. toJson writes all nineteen keys in a fixed order, and the sub-adapters and
 * cached constructor are shared by every call.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Every sub-adapter is requested here, so a Moshi that cannot build an adapter for any property
 * type makes construction fail rather than a later read.
 */
class FHIRDeviceComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDeviceComponent>() {
    /**
     * The position of each name is the index selectName returns, 0 for "identifier" through 18 for
     * "resourceType", and -1 for any other key; the when branches and mask bits in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier",
            "languageCode", "lastSystemChange", "measurementPrinciple", "operationalStatus",
            "parameterGroup", "parent", "productionSpecification", "source", "type", "contained",
            "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
            "resourceType")

    /**
     * Non-null adapter for the required identifier; the string argument only names the property
     * when Moshi reports a failure to create the adapter.
     */
    private val fHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier> =
        moshi.adapter<FHIRIdentifier>(FHIRIdentifier::class.java, emptySet(), "identifier")

    /**
     * Shared by languageCode and parameterGroup, which have the same nullable type.
     */
    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
            "languageCode")

    private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
        moshi.adapter<FHIRCBInstant?>(FHIRCBInstant::class.java, emptySet(), "lastSystemChange")

    private val nullableFHIRMeasmntPrincipleAdapter: JsonAdapter<FHIRMeasmntPrinciple?> =
        moshi.adapter<FHIRMeasmntPrinciple?>(FHIRMeasmntPrinciple::class.java, emptySet(),
            "measurementPrinciple")

    /**
     * Types.arrayOf asks for a Java array type, so JSON arrays decode into Array rather than List.
     */
    private val nullableArrayOfFHIRCodeableConceptAdapter:
            JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "operationalStatus")

    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "parent")

    private val nullableArrayOfFHIRDeviceComponentProductionSpecificationAdapter:
            JsonAdapter<Array<FHIRDeviceComponentProductionSpecification>?> =
        moshi.adapter<Array<FHIRDeviceComponentProductionSpecification>?>(
            Types.arrayOf(FHIRDeviceComponentProductionSpecification::class.java), emptySet(),
                "productionSpecification")

    /**
     * Separate from the nullable adapter above because type is required and must not accept null.
     */
    private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
        moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
        moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
            "contained")

    /**
     * Shared by fhirExtension and modifierExtension; the JSON key for fhirExtension is
     * "extension", not its Kotlin name.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "fhirExtension")

    private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
        moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    /**
     * Shared by id, implicitRules, language and classResourceType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
        moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<FHIRDeviceComponent>? = null

    /**
     * The capacity 41 is the exact result length: 21 for the prefix, 19 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("FHIRDeviceComponent").append(')') }

    /**
     * Reads one JSON object; if a key repeats, the last value wins. It throws on a JSON null or
     * absence for identifier or type.
     */
    override fun fromJson(reader: JsonReader): FHIRDeviceComponent {
        // Bits still set mark optional parameters missing from the JSON; the synthetic
        // constructor fills those with their defaults.
        var mask0 = -1
        // An explicit JSON null leaves an optional local null too, so presence is tracked by
        // mask0, not by these values.
        var identifier: FHIRIdentifier? = null
        var languageCode: FHIRCodeableConcept? = null
        var lastSystemChange: FHIRCBInstant? = null
        var measurementPrinciple: FHIRMeasmntPrinciple? = null
        var operationalStatus: Array<FHIRCodeableConcept>? = null
        var parameterGroup: FHIRCodeableConcept? = null
        var parent: FHIRCBReference? = null
        var productionSpecification: Array<FHIRDeviceComponentProductionSpecification>? = null
        var source: FHIRCBReference? = null
        var type: FHIRCodeableConcept? = null
        var contained: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails immediately; no mask bit is cleared because
                    // identifier has no default.
                    identifier = fHIRIdentifierAdapter.fromJson(reader) ?:
                            throw unexpectedNull("identifier", "identifier", reader)}
                1 -> {
                    languageCode = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    // (1 shl 1).inv() has every bit set except bit 1, so the AND clears only bit
                    // 1; a key present with a null value still clears it.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    lastSystemChange = nullableFHIRCBInstantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    measurementPrinciple = nullableFHIRMeasmntPrincipleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    operationalStatus = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    parameterGroup = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    parent = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    productionSpecification =
                        nullableArrayOfFHIRDeviceComponentProductionSpecificationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    source = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // Like identifier, a null fails at once and no bit is cleared for the required
                    // type.
                    type = fHIRCodeableConceptAdapter.fromJson(reader) ?:
                            throw unexpectedNull("type", "type", reader)}
                10 -> {
                    contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // Index 11 is the JSON key "extension", stored into fhirExtension.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // The resourceType value is kept as read; nothing compares it with an expected
                    // name.
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1–8 and 10–18 are cleared when present, totalling 523774, so -1 - 523774 = -523775
        // means all 17 optional keys appeared. If only "meta" were absent, bit 17 (131072) stays
        // set, giving -392703 and the else branch.
        if (mask0 == -523775) {
            // Every optional parameter was present
            return FHIRDeviceComponent(
                identifier = identifier ?: throw missingProperty("identifier", "identifier", reader),
                languageCode = languageCode,
                lastSystemChange = lastSystemChange,
                measurementPrinciple = measurementPrinciple,
                operationalStatus = operationalStatus,
                parameterGroup = parameterGroup,
                parent = parent,
                productionSpecification = productionSpecification,
                source = source,
                type = type ?: throw missingProperty("type", "type", reader),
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
        } else {
            // The lookup matches Kotlin's default-argument constructor: the 19 property types,
            // then an Int mask and DefaultConstructorMarker; it throws if the class lacks that
            // signature.
            val localConstructor: Constructor<FHIRDeviceComponent> = this.constructorRef
                ?: FHIRDeviceComponent::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
                    FHIRCodeableConcept::class.java, FHIRCBInstant::class.java,
                    FHIRMeasmntPrinciple::class.java, Array<FHIRCodeableConcept>::class.java,
                    FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
                    Array<FHIRDeviceComponentProductionSpecification>::class.java,
                    FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
                    Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                    String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Set bits in mask0 make the constructor use each such parameter's default instead of
            // the passed null; required arguments are still checked first.
            return localConstructor.newInstance(
                identifier ?: throw missingProperty("identifier", "identifier", reader),
                languageCode,
                lastSystemChange,
                measurementPrinciple,
                operationalStatus,
                parameterGroup,
                parent,
                productionSpecification,
                source,
                type ?: throw missingProperty("type", "type", reader),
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
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDeviceComponent?) {
        if (value_ == null) {
            // A null top-level value is rejected here; nullSafe() is the way to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional values are passed to nullable adapters, and the Moshi writer drops such a
        // name and null unless serializeNulls is enabled.
        writer.name("identifier")
        fHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("languageCode")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.languageCode)
        writer.name("lastSystemChange")
        nullableFHIRCBInstantAdapter.toJson(writer, value_.lastSystemChange)
        writer.name("measurementPrinciple")
        nullableFHIRMeasmntPrincipleAdapter.toJson(writer, value_.measurementPrinciple)
        writer.name("operationalStatus")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.operationalStatus)
        writer.name("parameterGroup")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.parameterGroup)
        writer.name("parent")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.parent)
        writer.name("productionSpecification")
        nullableArrayOfFHIRDeviceComponentProductionSpecificationAdapter.toJson(writer,
            value_.productionSpecification)
        writer.name("source")
        nullableFHIRCBReferenceAdapter.toJson(writer, value_.source)
        writer.name("type")
        fHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("contained")
        nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
        // fhirExtension is written back under "extension", matching the key fromJson reads at
        // index 11.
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
        // Writes whatever classResourceType holds, so a null or unexpected value is emitted as is
        // rather than replaced with a fixed name.
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
