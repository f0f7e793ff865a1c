/*
 * Converts FHIRElementDefinitionSlicing objects to and from JSON objects for Moshi, pairing the
 * six keys in options with the model's properties. fromJson reads keys in any order into nullable
 * locals and records in mask0 which optional keys appeared. It then calls the primary constructor
 * directly, or, when any optional key was missing, calls a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all six keys in a fixed order through the
 * same delegate adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRElementDefinitionSlicingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRElementDefinitionSlicing>() {
    /**
     * Each key's position is the index selectName returns, so "discriminator" is 0 and "id" is 5,
     * and the when branches in fromJson depend on this order. JSON "description" maps to
     * fhirDescription and "extension" maps to fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "discriminator",
            "description",
            "ordered",
            "rules",
            "extension",
            "id")

    private val nullableArrayOfFHIRElementDefinitionSlicingDiscriminatorAdapter:
            JsonAdapter<Array<FHIRElementDefinitionSlicingDiscriminator>?> = moshi.adapter(
            Types.arrayOf(FHIRElementDefinitionSlicingDiscriminator::class.java), emptySet(),
            "discriminator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fhirDescription")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "ordered")

    /**
     * This adapter is non-null because rules is the one required property.
     */
    private val fHIRSlicingRulesAdapter: JsonAdapter<FHIRSlicingRules> = moshi.adapter(
            FHIRSlicingRules::class.java, emptySet(), "rules")

    private val nullableArrayOfFHIRExtensionAdapter:
            JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Holds the defaults constructor after the first lookup so that later partial objects skip the
     * reflection; concurrent first calls can each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRElementDefinitionSlicing>? = null

    /**
     * Capacity 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FHIRElementDefinitionSlicing").append(')') }

    override fun fromJson(reader: JsonReader): FHIRElementDefinitionSlicing {
        var discriminator: Array<FHIRElementDefinitionSlicingDiscriminator>? = null
        var fhirDescription: String? = null
        var ordered: Boolean? = null
        var rules: FHIRSlicingRules? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null

        // Starts with every bit set, and each optional key found clears its own bit: 1
        // discriminator, 2 description, 4 ordered, 16 extension, 32 id. Bit 8 for rules and bit 64
        // for the seventh constructor parameter are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discriminator =
                            nullableArrayOfFHIRElementDefinitionSlicingDiscriminatorAdapter.fromJson(reader)
                    mask0 = mask0 and (1U.inv()).toInt()
                }
                1 -> {
                    fhirDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2U.inv()).toInt()
                }
                2 -> {
                    ordered = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4U.inv()).toInt()
                }
                3 -> {
                    // A "rules" key holding JSON null throws here, while a missing key is caught
                    // after the loop.
                    rules = fHIRSlicingRulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rules", "rules", reader)
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (16U.inv()).toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32U.inv()).toInt()
                }
                -1 -> {
                    // For an unmatched name, selectName returns -1 without consuming it, so both
                    // the name and its value are skipped; keys such as "resourceType" are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -56 is -1 minus 1, 2, 4, 16 and 32, so every optional key was present. For example, an
        // object with only "rules" and "id" gives -1 minus 32 = -33, which goes to the else
        // branch.
        return when (mask0) {
            -56 -> {
                FHIRElementDefinitionSlicing(
                    discriminator = discriminator,
                    fhirDescription = fhirDescription,
                    ordered = ordered,
                    rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
                    fhirExtension = extensions,
                    id = id
                )
            }
            else -> {
                // Some properties were absent: the synthetic defaults constructor applies their default values
                val localConstructor: Constructor<FHIRElementDefinitionSlicing> = this.constructorRef
                        ?: FHIRElementDefinitionSlicing::class.java.getDeclaredConstructor(
                        Array<FHIRElementDefinitionSlicingDiscriminator>::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        FHIRSlicingRules::class.java,
                        Array<FHIRExtension>::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // The arguments follow the lookup order above: the six values, then null for the
                // seventh String (its mask bit 64 is still set), the mask, and null for the
                // marker.
                localConstructor.newInstance(
                        discriminator,
                        fhirDescription,
                        ordered,
                        rules ?: throw Util.missingProperty("rules", "rules", reader),
                        extensions,
                        id,
                        null,
                        mask0,
                        null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionSlicing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; Moshi's JsonWriter drops a name whose
        // value is null unless serializeNulls is on.
        writer.beginObject()
        writer.name("discriminator")
        nullableArrayOfFHIRElementDefinitionSlicingDiscriminatorAdapter.toJson(writer,
                value_.discriminator)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.fhirDescription)

        writer.name("ordered")
        nullableBooleanAdapter.toJson(writer, value_.ordered)

        writer.name("rules")
        fHIRSlicingRulesAdapter.toJson(writer, value_.rules)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }
}
