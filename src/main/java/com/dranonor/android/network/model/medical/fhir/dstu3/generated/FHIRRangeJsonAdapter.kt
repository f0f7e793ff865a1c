/*
 * Reads and writes FHIRRange as a JSON object through Moshi. fromJson matches each key to an index
 * in options, decodes the value through a shared delegate adapter and records in mask0 which
 * constructor parameters were supplied. It then calls the plain constructor if all four were
 * present, or else a cached reflective constructor that fills in defaults. toJson writes the same
 * four keys in a fixed order. resourceType is neither read nor written, so a decoded object always
 * carries the constructor default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRRangeJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRange>() {
    /**
     * The index of each name must match its when branch and its mask bit in fromJson: "high" is 0
     * and bit 0x1, and "id" is 3 and bit 0x8. Reordering one without the others assigns values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("high", "low",
            "extension", "id")

    /**
     * Shared by high and low because both have the same type.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "high")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Holds Kotlin's synthetic default-arguments constructor, looked up only when first needed and
     * then reused. Two threads calling at once may each look it up, but both store an equal
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRRange>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FHIRRange").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRRange {
        var high: FHIRQuantity? = null
        var low: FHIRQuantity? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits still set mark parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position in options, or -1 for any other key, including "resourceType".
            when (reader.selectName(options)) {
                0-> {
                    // An explicit JSON null still clears the bit and passes null. A repeated key
                    // overwrites the earlier value.
                    high = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1-> {
                    low = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2-> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3-> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1-> {
                    // The name has to be consumed before its value so that the reader stops on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 clear, meaning every field appeared. Bit 4, for resourceType,
        // is never cleared, and the direct call leaves resourceType at "Range".
        return if (mask0 == 0xfffffff0.toInt()) {
            FHIRRange(
                    high = high,
                    low = low,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // Reached when a field was missing. For example, {"high": {...}} alone leaves mask0 =
            // 0xfffffffe, so low, fhirExtension, id and resourceType take their defaults. The
            // signature is the five parameters, then the Int mask, then Kotlin's
            // DefaultConstructorMarker class.
            val localConstructor: Constructor<FHIRRange> = this.constructorRef ?:
                    FHIRRange::class.java.getDeclaredConstructor(FHIRQuantity::class.java,
                    FHIRQuantity::class.java, Array<FHIRExtension>::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The null passed for resourceType is ignored because its mask bit is set. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                    high,
                    low,
                    fhirExtension,
                    id,
                    null, /* resourceType */
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRRange?) {
        // Handles non-null values only; a nullSafe() wrapper intercepts null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in this fixed order, with the two inherited properties last. Whether a
        // null value keeps its key depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("high")
        nullableFHIRQuantityAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableFHIRQuantityAdapter.toJson(writer, value_.low)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
