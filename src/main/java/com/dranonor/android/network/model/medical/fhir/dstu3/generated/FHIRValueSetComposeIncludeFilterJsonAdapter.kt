/*
 * Converts FHIRValueSetComposeIncludeFilter objects to and from JSON objects with Moshi. fromJson
 * reads members by option index through delegate adapters and rejects a null or missing op,
 * property or value. A bit mask records which of the three optional members were read. When all
 * three appeared, the public constructor is called directly; otherwise a cached reflective
 * defaults constructor fills in the gaps. toJson writes the six members in a fixed order with the
 * same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRValueSetComposeIncludeFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRValueSetComposeIncludeFilter>() {
    /**
     * The option indexes drive the when branches and mask bits: op 0, property 1, value 2,
     * modifierExtension 3, extension 4, id 5; changing the order means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("op", 
        "property", "value", "modifierExtension", "extension", "id")

    private val fHIRFilterOperatorAdapter: JsonAdapter<FHIRFilterOperator> =
            moshi.adapter(FHIRFilterOperator::class.java, emptySet(),"op")

    /**
     * One non-null adapter serves both property and value, so an explicit null for either is
     * reported by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(),"property")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "modifierExtension")

    /**
     * Nullable delegate for id, which may be absent or JSON null without failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),"id")

    /**
     * Cached on the first reflective construction and reused afterwards; volatile so other threads
     * see the stored constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRValueSetComposeIncludeFilter>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"FHIRValueSetComposeIncludeFilter"})"
    }

    override fun fromJson(reader: JsonReader): FHIRValueSetComposeIncludeFilter? {
        reader.beginObject()
        var operator: FHIRFilterOperator? = null
        var property: String? = null
        var value: String? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        // Only bits 8, 16 and 32 are ever cleared here, because op, property and value have no
        // defaults and are checked for null instead.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the option list, including resourceType, are skipped with
                    // their values, so resourceType is never read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    operator = fHIRFilterOperatorAdapter.fromJson(reader)
                    // An explicit JSON null for op fails immediately, with op named as both
                    // property and JSON name.
                    if (operator == null) {
                        throw Util.unexpectedNull("op", "op", reader)
                    }
                }
                1 -> {
                    property = stringAdapter.fromJson(reader)
                    if (property == null) {
                        throw Util.unexpectedNull("property_", "property", reader)
                    }
                }
                2 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -57 is -1 with bits 8, 16 and 32 cleared: all three optional members were present.
        // Example: an object with op, property, value and only id gives -1 and not 32, which is
        // -33, so the defaults constructor runs and both extension arrays take their defaults.
        if (mask == -57) {
            // All parameters with defaults are set, invoke the constructor directly
            if (operator == null) {
                throw Util.missingProperty("op", "op", reader)
            }
            if (property == null) {
                throw Util.missingProperty("property_", "property", reader)
            }
            if (value == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            return FHIRValueSetComposeIncludeFilter(
                    op = operator, 
                    property = property, 
                    value = value, 
                    modifierExtension = modifierExtension, 
                    fhirExtension = extension, 
                    id = id)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    FHIRValueSetComposeIncludeFilter::class.java.getDeclaredConstructor(
                        FHIRFilterOperator::class.java, String::class.java, String::class.java,
                    Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,
                    String::class.java,String::class.java,Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required members are checked again while building the argument list, so an absent
            // one throws before construction. The seventh slot is null with its mask bit still
            // set, so it takes its default, followed by the mask and a null marker.
            return localConstructor.newInstance(
                operator ?: throw Util.missingProperty("op", "op", reader),
                property ?: throw Util.missingProperty("property_", "property", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                modifierExtension,
                extension,
                id,
                null,
                mask,
                null
            )
        }
    }

    /**
     * Every member name is written, with null optional values passed to the nullable delegates;
     * whether those appear as JSON null depends on the writer's serializeNulls setting.
     * resourceType is never written, and a null object is refused.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRValueSetComposeIncludeFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("op")
        fHIRFilterOperatorAdapter.toJson(writer, value_.op)
        writer.name("property")
        stringAdapter.toJson(writer, value_.property)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
