/*
 * Converts FHIRQuantity objects to and from JSON objects through Moshi, handing each field's value
 * to a nested adapter taken from the Moshi instance at construction. fromJson accepts keys in any
 * order, matches them against a fixed name table and clears one bit of a mask for each key it
 * meets. If all seven keys were seen, it calls the constructor directly. Otherwise it looks up a
 * reflective constructor once, caches it and passes it the mask, so that absent fields take the
 * class's own defaults. toJson writes all seven keys in one fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [FHIRQuantity].
 */
class FHIRQuantityJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRQuantity>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson; the JSON key "extension" fills fhirExtension.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("code", "comparator", "system", "unit", "value", "extension", "id")
    /**
     * A single String adapter is shared by code, system, unit and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
            moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")
    /**
     * The boxed Float type is used so that a JSON null reads as null rather than failing as a
     * primitive would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRQuantity>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FHIRQuantity").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRQuantity {
        reader.beginObject()
        var code: String? = null
        var comparator: FHIRQuantityComparator? = null
        var system: String? = null
        var unit: String? = null
        var value: Float? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0 to 6 stand for the seven keys in options order; for example, a JSON object
        // lacking only "unit" ends with bit 3 still set, giving -128 or 8, which is -120.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Keys not in options are dropped with their values, so extra JSON fields
                    // never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, which means every key was present.
        if (mask0 == -128) {
            return FHIRQuantity(
                    code,
                    comparator,
                    system,
                    unit,
                    value,
                    fhirExtension,
                    id
            )
        } else {
            val localConstructor = constructorRef ?: FHIRQuantity::class.java.getDeclaredConstructor(
                    String::class.java,
                    FHIRQuantityComparator::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    arrayOf<FHIRExtension>()::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask's remaining set bits tell the constructor which parameters should take
            // their default values instead of the nulls passed here.
            val instance = localConstructor.newInstance(
                    /* code = */
                    code,
                    /* comparator = */
                    comparator,
                    /* system = */
                    system,
                    /* unit = */
                    unit,
                    /* value = */
                    value,
                    /* fhirExtension = */
                    fhirExtension,
                    /* id = */
                    id,
                    null,
                    /* constructorMask = */
                    mask0,
                    /* constructorMarker = */
                    null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRQuantity?) {
        // The adapter itself rejects null; nullSafe() wrapping is what produces a JSON null for a
        // missing quantity.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even when the value is null; whether such pairs reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("comparator")
        nullableFHIRQuantityComparatorAdapter.toJson(writer, value_.comparator)
        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
