/*
 * Serializes FHIRElementDefinitionType with Moshi, mapping seven JSON keys onto its constructor
 * parameters. fromJson collects values into nullable locals and marks the optional keys it sees in
 * mask0. It builds the object directly when all six optional keys appeared, and otherwise through
 * a defaults constructor found by reflection and cached in constructorRef. On both paths "code"
 * must be present and non-null. toJson emits the seven keys in a fixed order through the same
 * delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRElementDefinitionTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRElementDefinitionType>() {
    /**
     * Each key's list position is its branch number in fromJson, so "code" is 1 and "id" is 6; the
     * list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aggregation",
            "code",
            "profile",
            "targetProfile",
            "versioning",
            "extension",
            "id")

    private val nullableArrayOfFHIRAggregationModeAdapter:
            JsonAdapter<Array<FHIRAggregationMode>?> = moshi.adapter(
            Types.arrayOf(FHIRAggregationMode::class.java), emptySet(),
            "aggregation")

    /**
     * This non-null adapter serves the required code only, while "profile", "targetProfile" and
     * "id" share the nullable adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "profile")

    private val nullableFHIRReferenceVersionRulesAdapter: JsonAdapter<FHIRReferenceVersionRules?> =
            moshi.adapter(FHIRReferenceVersionRules::class.java, emptySet(), "versioning")

    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Filled by the first fromJson call that meets a missing optional key.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRElementDefinitionType>? = null

    /**
     * 47 is 21 for the prefix, 25 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FHIRElementDefinitionType").append(')') }

    override fun fromJson(reader: JsonReader): FHIRElementDefinitionType {
        var aggregation: Array<FHIRAggregationMode>? = null
        var code: String? = null
        var profile: String? = null
        var targetProfile: String? = null
        var versioning: FHIRReferenceVersionRules? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null

        // Bits are cleared as keys appear: 1 aggregation, 4 profile, 8 targetProfile, 16
        // versioning, 32 extension, 64 id. Bit 2 for code and bit 128 for the resourceType
        // parameter stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    aggregation = nullableArrayOfFHIRAggregationModeAdapter.fromJson(reader)
                    mask0 = mask0 and (1U.inv()).toInt()
                }
                1 -> {
                    // An explicit JSON null throws at once, and no mask bit changes because code
                    // has no default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                2 -> {
                    profile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4U.inv()).toInt()
                }
                3 -> {
                    targetProfile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8U.inv()).toInt()
                }
                4 -> {
                    versioning = nullableFHIRReferenceVersionRulesAdapter.fromJson(reader)
                    mask0 = mask0 and (16U.inv()).toInt()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (32U.inv()).toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64U.inv()).toInt()
                }
                -1 -> {
                    // Unknown keys are discarded, "resourceType" among them, so classResourceType
                    // always keeps its null default after reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -126 is -1 minus 1, 4, 8, 16, 32 and 64. For example, JSON with only "code" and
        // "profile" gives -1 minus 4 = -5, so the else branch runs and defaults fill the five
        // unset optional parameters.
        return when (mask0) {
            -126 -> {
                FHIRElementDefinitionType(
                    aggregation = aggregation,
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    profile = profile,
                    targetProfile = targetProfile,
                    versioning = versioning,
                    fhirExtension = extensions,
                    id = id
                )
            }
            else -> {
                // Some properties were absent: the synthetic defaults constructor applies their default values
                val localConstructor: Constructor<FHIRElementDefinitionType> = this.constructorRef
                        ?: FHIRElementDefinitionType::class.java.getDeclaredConstructor(
                        Array<FHIRAggregationMode>::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        FHIRReferenceVersionRules::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // The arguments must match the getDeclaredConstructor list: seven values, null for
                // resourceType with bit 128 still set, the mask, then a null marker.
                localConstructor.newInstance(
                        aggregation,
                        code ?: throw Util.missingProperty("code", "code", reader),
                        profile,
                        targetProfile,
                        versioning,
                        extensions,
                        id,
                        null,
                        mask0,
                        null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No "resourceType" key is written, so that superclass argument does not appear in this
        // adapter's output.
        writer.beginObject()
        writer.name("aggregation")
        nullableArrayOfFHIRAggregationModeAdapter.toJson(writer, value_.aggregation)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("profile")
        nullableStringAdapter.toJson(writer, value_.profile)

        writer.name("targetProfile")
        nullableStringAdapter.toJson(writer, value_.targetProfile)

        writer.name("versioning")
        nullableFHIRReferenceVersionRulesAdapter.toJson(writer, value_.versioning)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
