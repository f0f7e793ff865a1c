/*
 * Converts FHIRMoney to and from JSON objects with the seven names code, comparator, system, unit,
 * value, extension and id. fromJson records in a bit mask which names appeared. It builds the
 * object directly when all seven are present, and otherwise through the reflective defaults
 * constructor cached in constructorRef. No property is required. "resourceType" is neither read
 * nor written, so classResourceType always comes from its constructor default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRMoneyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRMoney>() {
    /**
     * Index order here is also the bit order in fromJson. "resourceType" has no entry, so that
     * name in the input hits the -1 case and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "comparator",
            "system",
            "unit",
            "value",
            "extension",
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
            moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")

    /**
     * The boxed Float adapter returns null for a JSON null; JSON numbers are read as Float.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRMoney>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FHIRMoney)"

    /**
     * Example: {"value": 12.5, "code": "EUR"} clears bits 4 and 0, giving mask0 = -18. The
     * reflective constructor then fills comparator, system, unit, fhirExtension, id and
     * classResourceType with their defaults.
     */
    override fun fromJson(reader: JsonReader): FHIRMoney {
        var mask0 = -1
        var code: String? = null
        var comparator: FHIRQuantityComparator? = null
        var system: String? = null
        var unit: String? = null
        var value: Float? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is 0xFFFFFF80: bits 0–6 are cleared for the seven names read, and bit 7, for
        // classResourceType, is never cleared. The direct call omits classResourceType, so Kotlin
        // applies its default there as well.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            FHIRMoney(
                    code = code,
                    comparator = comparator,
                    system = system,
                    unit = unit,
                    value = value,
                    fhirExtension = fhirExtension,
                    id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FHIRMoney> =
                    this.constructorRef ?: FHIRMoney::class.java.getDeclaredConstructor(String::class.java,
                            FHIRQuantityComparator::class.java,
                            String::class.java,
                            String::class.java,
                            Float::class.javaObjectType,
                            Array<FHIRExtension>::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The eighth argument, for classResourceType, is null, but bit 7 of mask0 is always
            // set here, so the constructor replaces it with its default.
            localConstructor.newInstance(code,
                    comparator,
                    system,
                    unit,
                    value,
                    fhirExtension,
                    id,
                    null, mask0, null)
        }
    }

    /**
     * Writes the seven names in options order, with null values subject to the writer's
     * serializeNulls setting; classResourceType is not written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRMoney?) {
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
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
