/*
 * Reads and writes FHIRExpansionProfileDesignation JSON objects through Moshi, combining adapters
 * for the nested exclude and include objects with shared extension and id adapters. fromJson
 * collects the five known properties and clears one mask bit for each property it sees. It uses
 * the primary constructor only when all five appeared. Otherwise a cached reflective constructor
 * receives the mask, so missing properties take their Kotlin defaults. toJson writes the same five
 * names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExpansionProfileDesignationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExpansionProfileDesignation>()
        {
    /**
     * The index order here defines the mask bits, from exclude at bit 0 to id at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exclude", "include", "modifierExtension",
            "extension", "id")

    private val nullableFHIRExpansionProfileDesignationExcludeAdapter:
            JsonAdapter<FHIRExpansionProfileDesignationExclude?> = moshi.adapter(
            FHIRExpansionProfileDesignationExclude::class.java, emptySet(), "exclude")

    /**
     * Nested include objects are parsed by the adapter Moshi resolves for
     * FHIRExpansionProfileDesignationInclude, which reads that object's own fields.
     */
    private val nullableFHIRExpansionProfileDesignationIncludeAdapter:
            JsonAdapter<FHIRExpansionProfileDesignationInclude?> = moshi.adapter(
            FHIRExpansionProfileDesignationInclude::class.java, emptySet(), "include")

    /**
     * One adapter serves both modifierExtension and extension, since both are nullable
     * FHIRExtension arrays.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    @Volatile
    private var constructorRef: Constructor<FHIRExpansionProfileDesignation>? = null

    override fun fromJson(reader: JsonReader): FHIRExpansionProfileDesignation {
        reader.beginObject()

        var exclude: FHIRExpansionProfileDesignationExclude? = null
        var include: FHIRExpansionProfileDesignationInclude? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set; each case below clears its own bit, even when the value it reads is
        // JSON null.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps unknown fields, including nested structures, from failing the
                    // parse.
                    reader.skipValue()
                }
                0 -> {
                    exclude = nullableFHIRExpansionProfileDesignationExcludeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    include = nullableFHIRExpansionProfileDesignationIncludeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4; after all five names have been read, the mask is 0xffffffe0.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        return if (mask == 0xffffffe0.toInt()) {
            // Chosen only when bits 0 to 4 are cleared, that is when all five names were present,
            // even if some carried null values.
            FHIRExpansionProfileDesignation(
                    exclude = exclude,
                    include = include,
                    modifierExtension = modifierExtension,
                    fhirExtension = extension,
                    id = id)
        } else {
            // Cached after the first lookup; the signature mirrors Kotlin's defaults constructor:
            // the five properties, one more String, the int mask and the marker type.
            val localConstructor = this.constructorRef
                    ?: FHIRExpansionProfileDesignation::class.java.getDeclaredConstructor(
                            FHIRExpansionProfileDesignationExclude::class.java,
                            FHIRExpansionProfileDesignationInclude::class.java,
                            Array<FHIRExtension>::class.java,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"include":{}} gives a mask of 0xfffffffd, so bits 0, 2, 3 and 4 stay set
            // and exclude, both extension arrays and id take their defaults; the extra String's
            // bit 5 is never cleared, so it takes its default too.
            localConstructor.newInstance(
                    exclude,
                    include,
                    modifierExtension,
                    extension,
                    id,
                    null,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileDesignation?) {
        // Only non-null models can be written directly; nullable use needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are emitted; null values are kept or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("exclude")
        nullableFHIRExpansionProfileDesignationExcludeAdapter.toJson(writer, value_.exclude)

        writer.name("include")
        nullableFHIRExpansionProfileDesignationIncludeAdapter.toJson(writer, value_.include)

        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // 53 is the exact length: 21 characters for the prefix, 31 for the class name and 1 for
        // the parenthesis.
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("FHIRExpansionProfileDesignation")
            append(')')
        }
    }
}
