/*
 * Converts between JSON objects and FHIRCount with Moshi, using the inherited quantity fields plus
 * extension and id. Every field is optional. fromJson clears one bit per key it reads and builds
 * the object with the primary constructor only when all seven keys appeared; otherwise it uses a
 * cached reflective constructor that applies defaults for the rest. toJson writes all seven fields
 * in a fixed order, and "resourceType" is never read or written, so it always takes the class
 * default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRCountJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCount>() {
    /**
     * The branch numbers in fromJson are positions in this list; any other key, including
     * "resourceType", yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "comparator",
            "system",
            "unit",
            "value",
            "extension",
            "id")

    /**
     * One nullable String adapter serves code, system, unit and id, since all four are read and
     * written the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
            moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")

    /**
     * javaObjectType requests the boxed Float adapter, so a JSON null becomes null rather than
     * failing as a primitive float adapter would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRCount>? = null

    override fun fromJson(reader: JsonReader): FHIRCount {
        var code: String? = null
        var comparator: FHIRQuantityComparator? = null
        var system: String? = null
        var unit: String? = null
        var value: Float? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0 to 6 track the seven keys in options order. A repeated key overwrites the earlier
        // value and leaves the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // -128 is the complement of 127, so all seven low bits are cleared only when every key
        // appeared. For example, {"value": 5} gives -1 with bit 4 cleared, which is -17, so the
        // reflective path runs.
        if (mask0 == -128) {
            return FHIRCount(
                code = code,
                comparator = comparator,
                system = system,
                unit = unit,
                value = value,
                fhirExtension = fhirExtension,
                id = id
            )
        } else {
            // The signature lists the eight constructor parameters in declaration order, then the
            // Int mask and the default-argument marker; the first lookup is stored in the volatile
            // field.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                    ?: FHIRCount::class.java.getDeclaredConstructor(String::class.java,
                            FHIRQuantityComparator::class.java, String::class.java, String::class.java,
                            Float::class.javaObjectType, Array<FHIRExtension>::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The null in eighth position is classResourceType; bit 7 is still set in mask0, so
            // the default "Count" is applied.
            return localConstructor.newInstance(
                code, comparator, system, unit, value, fhirExtension, id, null, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRCount?) {
        // Null input is refused; callers that need it have to wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("comparator")
        nullableFHIRQuantityComparatorAdapter.toJson(writer, value_.comparator)
        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        // A null value goes through the nullable Float adapter; the writer's serializeNulls
        // setting decides whether it is emitted.
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(FHIRCount)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FHIRCount").append(')')
    }
}
