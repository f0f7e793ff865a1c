/*
 * Converts FHIRRatio to and from a JSON object with Moshi. fromJson walks the object's keys,
 * decodes known ones through delegate adapters and clears one mask0 bit per key it sees. It then
 * builds the object either through the ordinary constructor, when all four keys appeared, or
 * through a cached synthetic constructor that applies defaults for the rest. toJson emits
 * denominator, numerator, extension and id in that order. A "resourceType" key is skipped on input
 * and never emitted, so the default "Ratio" is always used.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRRatioJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRatio>() {
    /**
     * Positions here fix the selectName results used by fromJson, and each position n goes with
     * mask bit 1 shl n, so "denominator" is 0 and 0x1, and "id" is 3 and 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("denominator", "numerator",
            "extension", "id")

    /**
     * One delegate serves both numerator and denominator.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java, emptySet(), "denominator")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Filled lazily by the first decode that lacks some key. The volatile write lets other threads
     * reuse the lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRRatio>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FHIRRatio").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRRatio {
        var denominator: FHIRQuantity? = null
        var numerator: FHIRQuantity? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits still set mark parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key outside options, which is discarded below.
            when (reader.selectName(options)) {
                0-> {
                    // Clearing the bit, even when the value is JSON null, tells the synthetic
                    // constructor to use this argument rather than the default.
                    denominator = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1-> {
                    numerator = nullableFHIRQuantityAdapter.fromJson(reader)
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
                    // Skipping both the name and the value keeps the reader aligned for hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all cleared. The untouched bit 4 for resourceType is why
        // the constant is not 0.
        return if (mask0 == 0xfffffff0.toInt()) {
            FHIRRatio(
                    denominator = denominator,
                    numerator = numerator,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // Some key was absent. For example, {"numerator": {...}, "id": "r1"} clears bits 1 and
            // 3, giving 0xfffffff5, so denominator, fhirExtension and resourceType are defaulted.
            // The lookup asks for the declared parameter types plus the Int mask and the
            // DefaultConstructorMarker.
            val localConstructor: Constructor<FHIRRatio> = this.constructorRef ?:
                    FHIRRatio::class.java.getDeclaredConstructor(FHIRQuantity::class.java,
                    FHIRQuantity::class.java, Array<FHIRExtension>::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the constructor order; resourceType is given null but replaced by
            // its default, and the last null stands in for the marker.
            localConstructor.newInstance(
                    denominator,
                    numerator,
                    fhirExtension,
                    id,
                    null, /* resourceType */
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRRatio?) {
        // Nullable values must go through a nullSafe() wrapper; a direct null throws here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written through the same delegates used for reading, so a round trip
        // keeps the same key names.
        writer.beginObject()
        writer.name("denominator")
        nullableFHIRQuantityAdapter.toJson(writer, value_.denominator)
        writer.name("numerator")
        nullableFHIRQuantityAdapter.toJson(writer, value_.numerator)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
