/*
 * Converts FHIRLocationPosition to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads each known key into a local, insists on latitude and longitude, and records in a
 * bit mask which optional keys appeared. When all four optional keys were present it calls the
 * Kotlin constructor directly. Otherwise it calls the synthetic defaults constructor, which it
 * finds once by reflection and caches in constructorRef. toJson writes all six keys in a fixed
 * order through the same per-type adapters that the adapter's constructor builds from the Moshi
 * instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRLocationPositionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRLocationPosition>() {

    /**
     * Cached defaults constructor, marked volatile so that a lookup done by one thread is visible
     * to others; if two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRLocationPosition>? = null

    /**
     * The key order here sets the indices that selectName returns in fromJson, so reordering these
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("altitude", "latitude", "longitude", "modifierExtension", "extension", "id")
    /**
     * Uses the boxed Float type so altitude may be null; latitude and longitude use the
     * primitive-float adapter instead.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "altitude")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "latitude")
    /**
     * One array adapter serves both modifierExtension and extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIRLocationPosition {
        var altitude: Float? = null
        var latitude: Float? = null
        var longitude: Float? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // A cleared bit marks an optional parameter read from JSON; set bits take the constructor's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    altitude = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // A JSON null for a coordinate is rejected here, while an absent key is only
                // caught later by missingProperty at construction.
                1 -> latitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                3 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -58 is -1 with bits 0x1, 0x8, 0x10 and 0x20 cleared, meaning every optional key was
        // seen; bits 0x2 and 0x4 (the required coordinates) and 0x40 (the seventh parameter) stay
        // set. Example: JSON without "id" leaves 0x20 set, so mask0 is -26 and the reflective path
        // runs.
        if (mask0 == -58) {
            return FHIRLocationPosition(
                altitude = altitude,
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                modifierExtension = modifierExtension,
                fhirExtension = extensions,
                id = id
            )
        }

        // Some optional parameters were absent: go through the defaults constructor.
        val localConstructor: Constructor<FHIRLocationPosition> = constructorRef
            ?: FHIRLocationPosition::class.java.getDeclaredConstructor(
                Float::class.javaObjectType,
                Float::class.java,
                Float::class.java,
                Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The seventh argument is never read from JSON, so it gets null and then its default
        // through the still-set 0x40 bit; mask0 tells the constructor which arguments to replace
        // with defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            altitude,
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            modifierExtension,
            extensions,
            id,
            null,
            mask0,
            null
        )
    }

    /**
     * Writes every key even when its value is null; whether the null pairs reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRLocationPosition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altitude")
        nullableFloatAdapter.toJson(writer, value_.altitude)
        writer.name("latitude")
        floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, value_.longitude)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(FHIRLocationPosition)".
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("FHIRLocationPosition").append(')').toString()
        return s
    }
}
