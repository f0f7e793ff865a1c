/*
 * Converts FHIRObservationReferenceRange to and from a JSON object with Moshi. fromJson reads keys
 * in any order through the options table and hands each value to a delegate adapter built once in
 * the constructor. It also records in a bit mask which of the nine known keys appeared. When all
 * nine appeared it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-argument constructor by reflection, cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes the nine properties back under the same names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRObservationReferenceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRObservationReferenceRange>() {
    /**
     * The order here fixes the index selectName returns, and each index owns one mask bit (index 0
     * is 0x1, index 8 is 0x100), so reordering names without changing the when branches and the
     * mask test breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "age", "appliesTo", "high", "low", "text", "type", "modifierExtension",
        "extension", "id"
    )

    private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
        moshi.adapter(FHIRRange::class.java, emptySet(), "age")

    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter(
            Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "appliesTo"
        )

    /**
     * One delegate serves both high and low; the extension-array and string adapters below are
     * likewise shared by two keys each, because the types match.
     */
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
        moshi.adapter(FHIRQuantity::class.java, emptySet(), "high")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
        moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(
            Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension"
        )

    @Volatile
    private var constructorRef: Constructor<FHIRObservationReferenceRange>? = null

    override fun fromJson(reader: JsonReader): FHIRObservationReferenceRange {
        reader.beginObject()
        // The mask starts with every bit set and each key read clears its bit; a bit still set
        // later tells the default constructor to use that parameter's default. A key present with
        // a JSON null still clears its bit, so the property becomes null rather than its default.
        var mask0 = -1
        var age: FHIRRange? = null
        var appliesTo: Array<FHIRCodeableConcept>? = null
        var high: FHIRQuantity? = null
        var low: FHIRQuantity? = null
        var text: String? = null
        var type: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the bit is
                    // simply cleared again.
                    age = nullableFHIRRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    appliesTo = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    high = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    low = nullableFHIRQuantityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is the mask with bits 0 through 8 cleared, meaning all nine keys were seen.
        // Example: with only low and id present the mask is 0xFFFFFEF7 (bits 3 and 8 cleared), so
        // control takes the reflective branch.
        return if (mask0 == 0xFFFFFE00.toInt()) {
            FHIRObservationReferenceRange(
                age = age,
                appliesTo = appliesTo,
                high = high,
                low = low,
                text = text,
                type = type,
                modifierExtension = modifierExtension,
                fhirExtension = extension,
                id = id,
            )
        } else {
            val localConstructor: Constructor<FHIRObservationReferenceRange> =
                this.constructorRef ?:
                FHIRObservationReferenceRange::class.java.getDeclaredConstructor(
                    FHIRRange::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    FHIRQuantity::class.java,
                    FHIRQuantity::class.java,
                    String::class.java,
                    FHIRCodeableConcept::class.java,
                    Array<FHIRExtension>::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The tenth argument is passed as null while its mask bit 9 is still set, so that
            // parameter takes its default; the final null fills the marker slot.
            localConstructor.newInstance(
                age,
                appliesTo,
                high,
                low,
                text,
                type,
                modifierExtension,
                extension,
                id,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to their nullable adapters, and whether they appear as JSON
     * null depends on the writer's serializeNulls setting. The property fhirExtension goes out
     * under the key extension.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRObservationReferenceRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("age")
        nullableFHIRRangeAdapter.toJson(writer, value_.age)
        writer.name("appliesTo")
        nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.appliesTo)
        writer.name("high")
        nullableFHIRQuantityAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableFHIRQuantityAdapter.toJson(writer, value_.low)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of the result: 21 prefix characters, 29 for the class name and
        // the closing parenthesis.
        return StringBuilder(51)
            .append("GeneratedJsonAdapter(").append("FHIRObservationReferenceRange").append(')')
            .toString()
    }
}
