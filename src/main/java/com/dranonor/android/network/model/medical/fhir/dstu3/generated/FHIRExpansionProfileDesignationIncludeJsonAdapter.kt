/*
 * Reads and writes FHIRExpansionProfileDesignationInclude as a JSON object through Moshi, handing
 * each property value to an adapter fetched from the Moshi instance at construction. fromJson
 * stores each recognized property and clears that property's bit in an int mask. It then calls the
 * primary constructor when all four properties appeared. Otherwise it calls a cached reflective
 * constructor that receives the mask, so Kotlin defaults fill the absent properties.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExpansionProfileDesignationIncludeJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRExpansionProfileDesignationInclude>() {
    /**
     * selectName returns the position of a name in this list, 0 to 3, and fromJson clears the mask
     * bit with that same index for the property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("designation", "modifierExtension",
            "extension", "id")

    private val nullableArrayOfFHIRExpansionProfileDesignationIncludeDesignationAdapter:
            JsonAdapter<Array<FHIRExpansionProfileDesignationIncludeDesignation>?> = moshi.adapter(
            Types.arrayOf(FHIRExpansionProfileDesignationIncludeDesignation::class.java),
            emptySet(), "designation")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<FHIRExpansionProfileDesignationInclude>? = null

    override fun fromJson(reader: JsonReader): FHIRExpansionProfileDesignationInclude {
        reader.beginObject()

        var designations: Array<FHIRExpansionProfileDesignationIncludeDesignation>? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Starts with all bits set; a bit is cleared whenever its name is read, even if the value
        // is JSON null, so an explicit null replaces the default.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values, including nested objects or arrays, are
                    // skipped so extra fields don't fail the parse.
                    reader.skipValue()
                }
                0 -> {
                    designations = nullableArrayOfFHIRExpansionProfileDesignationIncludeDesignationAdapter
                            .fromJson(reader)
                    // Clears bit 0, so 0xffffffff becomes 0xfffffffe; a repeated name overwrites
                    // the variable and clears the same bit again.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        return if (mask == 0xfffffff0.toInt()) {
            // Reached only when bits 0 to 3 are all cleared; parameters not passed here keep their
            // declared defaults.
            FHIRExpansionProfileDesignationInclude(
                    designations = designations,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id)
        } else {
            // Kotlin's defaults constructor takes the four properties, one further String, the int
            // mask and a DefaultConstructorMarker. For {"id":"x"} the mask is 0xfffffff7, so bits
            // 0 to 2 stay set and those three parameters take their defaults.
            val localConstructor = this.constructorRef
                    ?: FHIRExpansionProfileDesignationInclude::class.java.getDeclaredConstructor(
                            Array<FHIRExpansionProfileDesignationIncludeDesignation>::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The extra String is passed null and its bit 4 is never cleared, so it always takes
            // its default; the last null fills the marker slot.
            localConstructor.newInstance(
                    designations,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileDesignationInclude?) {
        if (value_ == null) {
            // A null model is rejected here; writing null needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("designation")
        nullableArrayOfFHIRExpansionProfileDesignationIncludeDesignationAdapter.toJson(writer,
                value_.designations)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // 60 is the exact length: 21 characters for the prefix, 38 for the class name and 1 for
        // the parenthesis.
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("FHIRExpansionProfileDesignationInclude")
            append(')')
        }
    }
}
