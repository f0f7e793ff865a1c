/*
 * Converts FHIRDataRequirementDateFilter values to and from JSON objects through Moshi. fromJson
 * walks the object's keys, looks each one up in options by index and hands its value to the
 * adapter for that field's type, which it gets from the Moshi instance at construction. An Int bit
 * mask records which optional keys appeared. If all of them appeared, the primary constructor is
 * called. Otherwise a reflective constructor, cached in constructorRef, lets the class fill in
 * defaults for the rest. toJson writes the same keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FHIRDataRequirementDateFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRDataRequirementDateFilter>() {
    /**
     * The position in this list is the index selectName returns, so the when branches and mask
     * bits in fromJson depend on this order; the JSON key "extension" is read into fhirExtension.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path",
            "valueDateTime",
            "valueDuration",
            "valuePeriod",
            "extension",
            "id")

    /**
     * This adapter is for path, which must not be null; id can be null and uses
     * nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "path")

    private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
            moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "valueDateTime")

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java, emptySet(), "valueDuration")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java, emptySet(), "valuePeriod")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Set the first time a read is missing an optional key; two threads may both look the
     * constructor up, and each stores an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRDataRequirementDateFilter>? = null

    override fun fromJson(reader: JsonReader): FHIRDataRequirementDateFilter {
        var path: String? = null
        var valueDateTime: FHIRCBDateTime? = null
        var valueDuration: FHIRDuration? = null
        var valuePeriod: FHIRPeriod? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null

        // Starts with every bit set; reading the optional key at index n clears bit n, and path
        // (index 0) clears no bit because it has no default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for path fails here, while a path key that is absent
                    // fails only after endObject.
                    path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path",
                            reader)
                }
                1 -> {
                    valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    valueDuration = nullableFHIRDurationAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    valuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped key leaves no trace in the mask or the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 has bits 1 to 5 cleared, so it matches only when all five optional keys were
        // read and no default is needed.
        return if (_mask0 == 0xffffffc1.toInt()) {
            FHIRDataRequirementDateFilter(
                path = path ?: throw missingProperty("path", "path", reader),
                valueDateTime = valueDateTime,
                valueDuration = valueDuration,
                valuePeriod = valuePeriod,
                fhirExtension = fhirExtension,
                id = id,
            )
        }
        else {
            // Example: {"path":"x","valueDateTime":...} leaves _mask0 at 0xfffffffd, so bits 2 to
            // 5 stay set and valueDuration, valuePeriod, fhirExtension and id take their defaults.
            val localConstructor: Constructor<FHIRDataRequirementDateFilter> =
                    this.constructorRef ?: FHIRDataRequirementDateFilter::class.java.getDeclaredConstructor(String::class.java,
                    FHIRCBDateTime::class.java, FHIRDuration::class.java, FHIRPeriod::class.java,
                    Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                path ?: throw missingProperty("path", "path", reader),
                valueDateTime,
                valueDuration,
                valuePeriod,
                fhirExtension,
                id,
                null,
                _mask0,
                null,
            )
        }
    }

    /**
     * Keys are written in options order, and the required path goes through the non-null adapter.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRDataRequirementDateFilter?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("valueDateTime")
        nullableFHIRCBDateTimeAdapter.toJson(writer, value_.valueDateTime)
        writer.name("valueDuration")
        nullableFHIRDurationAdapter.toJson(writer, value_.valueDuration)
        writer.name("valuePeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value_.valuePeriod)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 29 for the
     * class name and 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FHIRDataRequirementDateFilter").append(')') }
}
