/*
 * Converts FHIRPeriod objects to and from JSON objects with the keys end, start, extension and id.
 * fromJson reads the keys in any order into locals and records which ones were present in a bit
 * mask. If all four were present it calls the Kotlin constructor directly. Otherwise it calls the
 * synthetic defaults constructor, which it looks up by reflection once and then caches, so that
 * absent parameters take their declared defaults. toJson hands every value to the same nested
 * adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPeriod>() {

    /**
     * Indices 0 to 3 match the when branches in fromJson. The key resourceType is not listed, so
     * it is skipped on read and always takes its constructor default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end", "start", "extension", "id")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
        moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "end")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Volatile makes the cached constructor visible to other threads. If two threads race, the
     * constructor is simply looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRPeriod>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FHIRPeriod").append(')')
    }

    override fun fromJson(reader: JsonReader): FHIRPeriod {
        var end: FHIRCBDateTime? = null
        var start: FHIRCBDateTime? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each cleared bit marks a constructor parameter that was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    end = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    start = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys return -1. Both the name and the value must be skipped so that
                    // the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is the mask with its four low bits cleared, so every key was read. For example, if
        // only end and id were present, the mask is -1 & ~1 & ~8 = -10, and the else branch runs.
        if (mask0 == -16) {
            return FHIRPeriod(
                end = end,
                start = start,
                fhirExtension = fhirExtension,
                id = id
            )
        } else {
            // The signature lists the five declared parameters, then the int mask, then the marker
            // type that Kotlin appends to its defaults constructor.
            val localConstructor: Constructor<FHIRPeriod> = this.constructorRef
                ?: FHIRPeriod::class.java.getDeclaredConstructor(
                    FHIRCBDateTime::class.java,
                    FHIRCBDateTime::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The fifth argument is classResourceType. Its bit (16) is never cleared, so the
            // default "Period" replaces this null. The final null fills the marker slot.
            return localConstructor.newInstance(
                end,
                start,
                fhirExtension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRPeriod?) {
        // A null value is rejected here. Callers that need to write null must use the adapter's
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end")
        // Null properties go through the nullable adapters. Whether a name with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.end)
        writer.name("start")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.start)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
