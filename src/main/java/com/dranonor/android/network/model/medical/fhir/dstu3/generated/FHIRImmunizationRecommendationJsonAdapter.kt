/*
 * Converts FHIRImmunizationRecommendation to and from JSON with Moshi. fromJson walks the object
 * once and maps each key to a branch through the options list. It decodes values with delegate
 * adapters and clears a mask bit for every defaulted parameter it reads. patient and
 * recommendation have no default, so they go through null checks instead. After the object ends,
 * the mask selects either a direct constructor call or the cached reflective defaults constructor.
 * toJson writes all twelve keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRImmunizationRecommendationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImmunizationRecommendation>() {

    /**
     * Cached on the first read that lacks a defaulted key; it is volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRImmunizationRecommendation>? = null

    /**
     * Indices 0 to 11 here are both the when branch numbers in fromJson and the bit positions in
     * mask0, so reordering entries means changing both.
     */
    private val options = JsonReader.Options.of(
            "identifier",
            "patient",
            "recommendation",
            "contained",
            "extension",
            "modifierExtension",
            "text",
            "id",
            "implicitRules",
            "language",
            "meta",
            "resourceType")

    private val nullableArrayOfFHIRIdentifierAdapter = moshi.adapter<Array<FHIRIdentifier>?>(
            Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

    /**
     * Typed non-null because the patient must decode to a value; fromJson turns a null result into
     * an error.
     */
    private val fHIRCBReferenceAdapter =
            moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "patient")
    /**
     * Returns a nullable array; fromJson turns a null result into an unexpectedNull error naming
     * the recommendation key.
     */
    private val arrayOfFHIRImmunizationRecommendationRecommendationAdapter =
            moshi.adapter<Array<FHIRImmunizationRecommendationRecommendation>?>(Types.arrayOf(
        FHIRImmunizationRecommendationRecommendation::class.java), emptySet(), "recommendation")

    private val nullableArrayOfFHIRCBResourceAdapter =
            moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java),
                    emptySet(), "contained")

    /**
     * Serves both extension and modifierExtension, since both decode to the same array type.
     */
    private val nullableArrayOfFHIRExtensionAdapter =
            moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
                    emptySet(), "fhirExtension")

    private val nullableFHIRNarrativeAdapter =
            moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableFHIRMetaAdapter =
            moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FHIRImmunizationRecommendation" + ")"
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. For example,
     * JSON holding only patient, recommendation and id clears just bit 7, giving mask0 = -129. The
     * reflective path then supplies defaults for the other nine defaulted parameters.
     */
    override fun fromJson(reader: JsonReader): FHIRImmunizationRecommendation {
        var identifier: Array<FHIRIdentifier>? = null
        var patient: FHIRCBReference? = null
        var recommendation: Array<FHIRImmunizationRecommendationRecommendation>? = null
        var containedResources: Array<FHIRCBResource>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var text: FHIRNarrative? = null
        var id: String? = null
        var implicitRules: String? = null
        var language: String? = null
        var meta: FHIRMeta? = null
        var classResourceType: String? = null
        // Bit n is cleared once the n-th defaulted constructor parameter has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // An explicit JSON null for patient fails here at once with unexpectedNull. No
                // mask bit is touched, because this parameter has no default.
                1 ->
                        patient = fHIRCBReferenceAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("patient", "patient", reader)
                // Same rule as patient: a JSON null recommendation fails immediately, while an
                // absent one is reported later as a missing property.
                2 ->
                        recommendation = arrayOfFHIRImmunizationRecommendationRecommendationAdapter
                    .fromJson(reader)
                                ?: throw Util.unexpectedNull("recommendation",
                                        "recommendation",
                                        reader)
                3 -> {
                        containedResources = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                        modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    text = nullableFHIRNarrativeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    implicitRules = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    meta = nullableFHIRMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                // Reading this key clears bit 11 even when its value is a JSON null, and that null
                // then overrides the "ImmunizationRecommendation" default; only an absent key
                // keeps the default.
                11 -> {
                    classResourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> { // Unknown name, skip it.
                    // Skips both the unknown key and its full value so the loop stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the constructor is called directly
        if (mask0 == -4090) {
            // -4090 is -1 with bits 0 and 3 to 11 cleared (0xFF9 = 4089). Bits 1 and 2 stay set
            // because patient and recommendation never clear them, so this branch runs exactly
            // when all ten defaulted keys appeared. The required pair is still checked here, and
            // missingProperty is thrown if either key was absent.
            return FHIRImmunizationRecommendation(
                    identifier = identifier,
                    contained = containedResources,
                    patient = patient
                            ?: throw Util.missingProperty("patient", "patient", reader),
                    modifierExtension = modifierExtension,
                    text = text,
                    id = id,
                    meta = meta,
                    language = language,
                    fhirExtension = fhirExtension,
                    recommendation = recommendation
                            ?: throw Util.missingProperty("recommendation", "recommendation", reader),
                    classResourceType = classResourceType,
                    implicitRules = implicitRules)
        }
        // Otherwise the synthetic defaults constructor fills in the absent properties
        val localConstructor: Constructor<FHIRImmunizationRecommendation> = this.constructorRef
                ?: FHIRImmunizationRecommendation::class.java.getDeclaredConstructor(
                        Array<FHIRIdentifier>::class.java,
                        FHIRCBReference::class.java,
                        Array<FHIRImmunizationRecommendationRecommendation>::class.java,
                        Array<FHIRCBResource>::class.java,
                        Array<FHIRExtension>::class.java,
                        Array<FHIRExtension>::class.java,
                        FHIRNarrative::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRMeta::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, then mask0 and a null marker. The set
        // bits in mask0 tell the constructor which defaults to apply, and set bits for parameters
        // without defaults have no effect. The required pair is null-checked before the instance
        // is built, so an absent key raises missingProperty.
        return localConstructor.newInstance(
                identifier,
                patient ?: throw Util.missingProperty("patient", "patient", reader),
                recommendation
                        ?: throw Util.missingProperty("recommendation", "recommendation", reader),
                containedResources,
                fhirExtension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                classResourceType,
                mask0,
                null)
    }

    /**
     * Writes every property as a name followed by its delegate output, and nulls are dropped
     * unless the writer is set to serialize them. The stored resource type is written back under
     * resourceType, so a read followed by a write keeps it.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRImmunizationRecommendation?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("patient")
        fHIRCBReferenceAdapter.toJson(writer, value_.patient)
        writer.name("recommendation")
        arrayOfFHIRImmunizationRecommendationRecommendationAdapter.toJson(writer, value_.recommendation)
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
}
