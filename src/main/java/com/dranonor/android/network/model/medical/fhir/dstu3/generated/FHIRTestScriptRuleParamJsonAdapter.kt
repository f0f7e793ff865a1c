/*
 * Converts FHIRTestScriptRuleParam objects to and from JSON objects with Moshi. fromJson reads
 * each known key through a child adapter, requires name, skips unknown keys, and clears a mask bit
 * for each optional key it finds. A full set of optional keys leads to a direct constructor call;
 * any gap leads to a reflective defaults constructor, cached for later calls. toJson writes the
 * five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRTestScriptRuleParamJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptRuleParam>() {
    /**
     * The list order fixes the indices matched in fromJson. resourceType is not listed and is
     * skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "modifierExtension", "extension",
            "id")

    /**
     * Typed as non-null, but it still returns null for a JSON null, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for both value and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>?>
    = moshi.adapter(Types.arrayOf(com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension::class.java),
            emptySet(), "modifierExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRTestScriptRuleParam>? = null

    override fun fromJson(reader: JsonReader): FHIRTestScriptRuleParam? {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var modifierExtension: kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null
        var extension: kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null
        var id: String? = null

        // Bits 1 to 4 are cleared for value, modifierExtension, extension and id. Bit 0 (name,
        // required) and bit 5 (resourceType) stay set.
        var mask0 = -1;

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A name given as JSON null fails here at once; a missing name fails after
                    // endObject.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and the value
                    // are skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 minus 2, 4, 8 and 16 gives -31, meaning every optional key appeared, so no defaults
        // are needed.
        if (mask0 == -31) {
            return FHIRTestScriptRuleParam(name ?: throw Util.missingProperty("name", "name", reader), value,
                    modifierExtension, extension, id)
        }

        // The last two types are the Int mask and the marker that identify Kotlin's constructor
        // with defaults.
        val constructor = constructorRef
                ?: FHIRTestScriptRuleParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
                kotlin.Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // For example, JSON with only name gives a mask of -1, so every optional parameter,
        // resourceType included, takes its default.
        return constructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader), value,
                modifierExtension, extension, id,  /* null */null, mask0,  /* null */null)
    }

    override fun toJson(writer: JsonWriter, value_: FHIRTestScriptRuleParam?) {
        // Nested nulls are handled by the nullable adapters; only a top-level null ends here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.`value`)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 is the 21-character prefix, the 23-character class name and the
        // closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("FHIRTestScriptRuleParam").append(')')
        }
    }
}
