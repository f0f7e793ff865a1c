/*
 * Converts FHIRCodeableConcept to and from JSON objects with Moshi. fromJson reads the four known
 * keys in any order and records in a mask which ones appeared. If all four were seen it calls the
 * primary constructor; otherwise it calls the cached default-argument constructor. Every field is
 * optional, so absent keys never raise errors. toJson writes the same four keys back.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRCodeableConceptJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCodeableConcept>() {
    /**
     * Indices 0 to 3 drive the when branches. resourceType is not listed, so that key is skipped
     * and the model's default always fills it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coding", "text", "extension",
            "id")

    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
            moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "coding")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    /**
     * Cached after the first reflective lookup; volatile so the cached value is visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRCodeableConcept>? = null

    override fun fromJson(reader: JsonReader): FHIRCodeableConcept {
        reader.beginObject()
        var coding: Array<FHIRCoding>? = null
        var text: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        // Each optional field that was read clears its bit in the default-argument mask
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coding = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    // Bits 0 to 3 follow the parameter positions of coding, text, fhirExtension
                    // and id. A JSON null still clears its bit, with the same result as an absent
                    // key.
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were read; bit 4, for resourceType,
        // stays set on both paths. Example: {"text":"x"} leaves mask at -3, which takes the
        // reflective path with null for the other fields.
        if (mask == -16) {
            // classResourceType is left out, so the constructor default "CodeableConcept" applies.
            return FHIRCodeableConcept(
                    coding = coding,
                    text = text,
                    fhirExtension = fhirExtension,
                    id = id
            )
        }
        // Fields were missing: the synthetic constructor applies their default values
        val localConstructor: Constructor<FHIRCodeableConcept> = this.constructorRef
                ?: FHIRCodeableConcept::class.java.getDeclaredConstructor(Array<FHIRCoding>::class.java,
                        String::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The null passed for resourceType is replaced by "CodeableConcept" because bit 4 of mask
        // is still set. The final null fills the marker parameter.
        return localConstructor.newInstance(
                coding,
                text,
                fhirExtension,
                id,
                null,
                mask,
                null
        )
    }

    /**
     * Writes all four keys even when their values are null; resourceType is never written.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCodeableConcept?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coding")
        nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.coding)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 41 = 21 prefix characters + 19 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("FHIRCodeableConcept")
        append(')')
    }
}
