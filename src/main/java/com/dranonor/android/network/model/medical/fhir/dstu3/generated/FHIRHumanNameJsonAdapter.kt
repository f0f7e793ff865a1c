/*
 * Reads and writes FHIRHumanName as a JSON object through Moshi, with one child adapter per field
 * type, each built once when the adapter is created. fromJson walks the object's keys, stores each
 * recognized value in a local and clears that field's bit in a mask. After the closing brace, the
 * mask decides between a plain constructor call and a cached reflective call to the synthetic
 * defaults constructor. No field is required, so a missing key never throws here. toJson writes
 * the nine keys back in the same order as options and leaves out resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRHumanNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRHumanName>() {
    /**
     * Positions 0 to 8 map to the when branches in fromJson and to bit values 1 to 256.
     * "resourceType" is not listed, so that key is skipped and classResourceType always comes from
     * its constructor default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("family", "given", "period",
        "prefix", "suffix", "text", "use", "extension", "id")

    /**
     * Used for "family", "text" and "id"; in the same way, nullableArrayOfStringAdapter serves
     * given, prefix and suffix.
     */
    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java,
        emptySet(), "family")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>  = moshi.adapter(Types.arrayOf(String::class.java),
        emptySet(), "given")

    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?>  = moshi.adapter(FHIRPeriod::class.java,
        emptySet(), "period")

    private val nullableFHIRNameUseAdapter: JsonAdapter<FHIRNameUse?>  = moshi.adapter(FHIRNameUse::class.java,
        emptySet(), "use")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?>  = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
        emptySet(), "fhirExtension")

    /**
     * Set the first time the reflective path runs and reused after that; concurrent first calls
     * may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRHumanName>? = null

    override fun fromJson(reader: JsonReader): FHIRHumanName {
        var family: String? = null
        // -1 sets all bits. A set bit tells the defaults constructor to use that parameter's
        // default, and a cleared bit tells it to use the passed value, even when that value is
        // null.
        var mask = -1
        var given: Array<String>? = null
        var period: FHIRPeriod? = null
        var prefix: Array<String>? = null
        var suffix: Array<String>? = null
        var text: String? = null
        var use: FHIRNameUse? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    family = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    given = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    period = nullableFHIRPeriodAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    prefix = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    suffix = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    use = nullableFHIRNameUseAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    // The JSON key is "extension" (options index 7), but the value is stored in
                    // fhirExtension.
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader);
                    mask = mask and (256.inv())
                }
            }
        }
        reader.endObject()

        // 0xfffffe00 means bits 1 through 256 are all cleared, so all nine keys were read; only
        // bit 512, which belongs to classResourceType, stays set. The direct call leaves
        // classResourceType out, which gives "HumanName". For example, {"family":"Lee"} leaves
        // mask 0xfffffffe, so the else branch runs.
        if (mask == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FHIRHumanName(
                family = family,
                given = given,
                period = period,
                prefix = prefix,
                suffix = suffix,
                text = text,
                use = use,
                fhirExtension = fhirExtension,
                id = id
            )
        } else {
            // These parameter types must match the defaults constructor exactly: ten fields, then
            // the int mask, then the marker.
            val localConstructor = this.constructorRef ?: FHIRHumanName::class.java.getDeclaredConstructor(
                String::class.java,
                Array<String>::class.java,
                FHIRPeriod::class.java,
                Array<String>::class.java,
                Array<String>::class.java,
                String::class.java,
                FHIRNameUse::class.java,
                Array<FHIRExtension>::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also {
                this.constructorRef = it
            }
            // The null after id is classResourceType. Its bit 512 is set, so the default
            // "HumanName" is used, and fields whose keys were absent also get their null defaults.
            return localConstructor.newInstance(
                family,
                given,
                period,
                prefix,
                suffix,
                text,
                use,
                fhirExtension,
                id,
                null,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FHIRHumanName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named here; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("family")
        nullableStringAdapter.toJson(writer, value_.family)
        writer.name("given")
        nullableArrayOfStringAdapter.toJson(writer, value_.given)
        writer.name("period")
        nullableFHIRPeriodAdapter.toJson(writer, value_.period)
        writer.name("prefix")
        nullableArrayOfStringAdapter.toJson(writer, value_.prefix)
        writer.name("suffix")
        nullableArrayOfStringAdapter.toJson(writer, value_.suffix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("use")
        nullableFHIRNameUseAdapter.toJson(writer, value_.use)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id);
        writer.endObject()
    }

    override fun toString(): String {
        return (StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("FHIRHumanName")
            .append(')')).toString()
    }
}
