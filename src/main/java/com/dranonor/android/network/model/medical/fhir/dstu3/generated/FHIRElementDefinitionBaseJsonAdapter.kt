/*
 * Converts FHIRElementDefinitionBase to and from a JSON object with Moshi, through fromJson and
 * toJson. The constructor resolves each value adapter from the given Moshi once. fromJson reads
 * keys in any order into locals and records in a bit mask which optional keys appeared. It then
 * calls either the plain constructor or a cached, reflectively found default-arguments
 * constructor. toJson writes the same five keys in a fixed order, and the cached constructor is
 * the only mutable state.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRElementDefinitionBaseJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRElementDefinitionBase>() {
    
    /**
     * selectName returns positions in this list, so the when branches in fromJson are keyed 0 to 4
     * and must follow this order; "resourceType" is not listed, so it is skipped on read and never
     * written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
          "max", 
          "min", 
          "path", 
          "extension", 
          "id")
    
    /**
     * Shared by max and path, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
          String::class.java, 
          emptySet(), 
          "max")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
          Int::class.javaPrimitiveType, 
          emptySet(), 
          "min")
    
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
          Types.arrayOf(FHIRExtension::class.java), 
          emptySet(), 
          "fhirExtension")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
          String::class.java, 
          emptySet(), 
          "id")
    
    /**
     * Set by the first fromJson that needs default arguments; Volatile makes the cached value
     * visible to other threads, and concurrent first calls may each look it up before one write
     * wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRElementDefinitionBase>? = null
    
    override fun fromJson(reader: JsonReader): FHIRElementDefinitionBase {
        var max: String? = null
        var min: Int? = null
        var path: String? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Each bit matches a constructor parameter in declaration order, and a set bit asks for
        // that parameter's default; -1 sets every bit, and only bit 3 (extension) and bit 4 (id)
        // are ever cleared, since max, min and path have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, while an
                    // absent key is caught after the loop by missingProperty.
                    max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "max", "max", reader)
                }
                1 -> {
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
                            reader)
                }
                2 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                            "path", reader)
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is kept
                    // instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys, resourceType among them, are consumed whole so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both extension and id were present,
        // so no default is needed and the plain constructor is used.
        return if (mask0 == 0xffffffe7.toInt()) {
            FHIRElementDefinitionBase(
                max = max ?: throw Util.missingProperty("max", "max", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                fhirExtension = extensions,
                id = id
            )
        } else {
            // Example: max, min, path and id present but no extension leaves mask0 at 0xffffffef,
            // so bit 3 stays set and extension takes its default; the parameters are the five
            // fields, the resourceType String, the Int mask and the marker.
            val localConstructor = constructorRef ?:
                    FHIRElementDefinitionBase::class.java.getDeclaredConstructor(
                    String::class.java, 
                    Int::class.javaPrimitiveType, 
                    String::class.java, 
                    Array<FHIRExtension>::class.java, 
                    String::class.java, 
                    String::class.java, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The null for resourceType is ignored because bit 5 is still set; the last null fills
            // the marker slot.
            localConstructor.newInstance(
                max ?: throw Util.missingProperty("max", "max", reader),
                min ?: throw Util.missingProperty("min", "min", reader),
                path ?: throw Util.missingProperty("path", "path", reader),
                extensions,
                id,
                null,
                mask0,
                null)
        }
    }
    
    /**
     * Always emits all five names; a null extension or id is written as JSON null, and whether the
     * name is kept then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionBase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        stringAdapter.toJson(writer, value_.max)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
    
    /**
     * 47 is the exact length: 21 characters of prefix, 25 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(")
            append("FHIRElementDefinitionBase")
            append(')')
        }
}
