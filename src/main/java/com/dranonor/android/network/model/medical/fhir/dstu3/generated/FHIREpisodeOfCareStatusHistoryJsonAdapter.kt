/*
 * Converts FHIREpisodeOfCareStatusHistory to and from JSON with Moshi, using one adapter per field
 * type that is fetched from the Moshi instance when the adapter is built. fromJson matches keys
 * against a fixed options table, keeps the values in locals and tracks in a bitmask which optional
 * keys it has read. It then builds the object through the primary constructor, or through a cached
 * reflective default-argument constructor when an optional key was absent. toJson writes all five
 * keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see FHIREpisodeOfCareStatusHistory
 */

class FHIREpisodeOfCareStatusHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREpisodeOfCareStatusHistory>() {
    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches in fromJson: period 0, status 1, modifierExtension 2, extension 3, id 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "status", "modifierExtension", "extension", "id")
    private val fHIRPeriodAdapter: JsonAdapter<FHIRPeriod> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")
    private val fHIREpisodeOfCareStatusAdapter: JsonAdapter<FHIREpisodeOfCareStatus> =
            moshi.adapter(FHIREpisodeOfCareStatus::class.java, emptySet(), "status")
    /**
     * The modifierExtension and extension fields share this one adapter.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FHIREpisodeOfCareStatusHistory>? = null

    override fun fromJson(reader: JsonReader): FHIREpisodeOfCareStatusHistory? {
        var period: FHIRPeriod? = null
        var status: FHIREpisodeOfCareStatus? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // All bits start set, and reading an optional key clears its bit: bit 2 for
        // modifierExtension, bit 3 for extension and bit 4 for id, matching their constructor
        // parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for period fails here with unexpectedNull, while a missing
                    // period key fails later with missingProperty.
                    period = fHIRPeriodAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("period", "period", reader)
                }
                1 -> {
                    status = fHIREpisodeOfCareStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so every optional key was read; JSON with
        // only period, status and id leaves 0xffffffef and takes the reflective path.
        if (mask0 == 0xffffffe3.toInt()) {
            return FHIREpisodeOfCareStatusHistory(
                    period = period ?: throw Util.missingProperty("period", "period", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    modifierExtension = modifierExtension,
                    fhirExtension = extensions,
                    id = id
            )
        } else {
            // Kotlin's default-argument constructor takes the real parameters, then the int mask
            // and a marker, and each set bit makes it use the declared default instead of the
            // passed value.
            val constructorRef = this.constructorRef ?: FHIREpisodeOfCareStatusHistory::class.java.getDeclaredConstructor(
                    FHIRPeriod::class.java,
                    FHIREpisodeOfCareStatus::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The sixth String argument is never read from JSON, so null is passed and bit 5 stays
            // set, which lets its default apply.
            val result = constructorRef.newInstance(
                    period ?: throw Util.missingProperty("period", "period", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    modifierExtension,
                    extensions,
                    id,
                    null,
                    mask0,
                    null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIREpisodeOfCareStatusHistory?) {
        if (value_ == null) {
            // A null root value is rejected, so callers that need null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        fHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("status")
        fHIREpisodeOfCareStatusAdapter.toJson(writer, value_.status)
        writer.name("modifierExtension")
        // Null fields go through the nullable adapters, so whether their keys appear depends on
        // the writer's serializeNulls setting.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("FHIREpisodeOfCareStatusHistory").append(')')
        }
    }
}
