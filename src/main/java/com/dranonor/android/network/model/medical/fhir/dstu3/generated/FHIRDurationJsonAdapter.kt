/*
 * Converts FHIRDuration objects to and from JSON objects with Moshi. It matches seven keys, reads
 * each with a nullable adapter for its type, and records present keys in a bitmask. If all seven
 * keys are present, the constructor is called directly. Otherwise a cached reflected
 * default-arguments constructor receives the mask so that missing parameters keep their defaults.
 * Writing emits the same seven keys in fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRDurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRDuration>() {

    /**
     * Each index here selects a case in fromJson and the bit it clears, so the order of the names
     * must stay in step with those cases. "resourceType" is absent, so it is skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "comparator",
        "system",
        "unit",
        "value",
        "extension",
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
        moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")

    /**
     * The boxed Float type lets a JSON null decode to Kotlin null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
        "fhirExtension")

    @Volatile
    private var constructorRef: Constructor<FHIRDuration>? = null

    override fun fromJson(reader: JsonReader): FHIRDuration {
        var code: String? = null
        var comparator: FHIRQuantityComparator? = null
        var system: String? = null
        var unit: String? = null
        var value: Float? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Bits 0–6 start set, meaning "not seen". Each matched key clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped entirely. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    system = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0–6 clear, which means all seven keys were read. Example:
        // {"value":5,"unit":"min"} gives mask0 = -1 & ~0x10 & ~0x8, so the reflective path runs,
        // and code, comparator, system, extension and id take their defaults.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRDuration(
                code = code,
                comparator = comparator,
                system = system,
                unit = unit,
                value = value,
                fhirExtension = extensions,
                id = id
            )
        }

        // The parameters are the seven read values, classResourceType, the Int mask and the
        // marker. Together these match the Kotlin default-arguments constructor of FHIRDuration.
        @Suppress("UNCHECKED_CAST")
        val localConstructor:Constructor<FHIRDuration> =
            this.constructorRef ?: FHIRDuration::class.java.getDeclaredConstructor(
            String::class.java,
            FHIRQuantityComparator::class.java,
            String::class.java,
            String::class.java,
            Float::class.javaObjectType,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // classResourceType is passed as null, but bit 7 is never cleared, so the constructor
        // substitutes "Duration".
        return localConstructor.newInstance(
            code,
            comparator,
            system,
            unit,
            value,
            extensions,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * The value must be non-null, and every field is written under its JSON name. Null fields are
     * emitted or dropped according to the writer's serializeNulls setting. The key "resourceType"
     * is never written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDuration?) {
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

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("FHIRDuration")
            .append(')').toString()
    }
}
