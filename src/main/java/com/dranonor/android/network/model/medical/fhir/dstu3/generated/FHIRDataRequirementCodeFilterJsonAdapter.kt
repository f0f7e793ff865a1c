/*
 * Reads and writes FHIRDataRequirementCodeFilter objects as JSON objects through Moshi. fromJson
 * dispatches each key by its index in options to a delegate adapter and insists on path. It clears
 * one mask bit for each optional key it meets. After the object ends, it calls the constructor
 * directly when all optional keys were seen. Otherwise it invokes a cached reflective
 * default-argument constructor with the mask. toJson emits the eight keys in a fixed order through
 * the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRDataRequirementCodeFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRDataRequirementCodeFilter>() {
    /**
     * The positions are the selectName results handled in fromJson and also fix each optional
     * key's mask bit (index n clears 1 shl n), so reordering means editing both. A "resourceType"
     * key is absent here, so fromJson skips it as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "path", "valueCode", "valueCodeableConcept", "valueCoding", "valueSetReference",
        "valueSetString", "extension", "id"
    )
    /**
     * Used only for the required path; fromJson turns a JSON null read through it into an error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "path")
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter<Array<String>?>(
            Types.arrayOf(String::class.java), emptySet(),
            "valueCode"
        )
    private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
        moshi.adapter<Array<FHIRCodeableConcept>?>(
            Types.arrayOf(FHIRCodeableConcept::class.java),
            emptySet(), "valueCodeableConcept"
        )
    private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
        moshi.adapter<Array<FHIRCoding>?>(
            Types.arrayOf(FHIRCoding::class.java), emptySet(),
            "valueCoding"
        )
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
        moshi.adapter<FHIRCBReference?>(
            FHIRCBReference::class.java, emptySet(),
            "valueSetReference"
        )
    /**
     * Shared by valueSetString and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "valueSetString")
    /**
     * The last argument is not the JSON key; fromJson and toJson pair this adapter with
     * "extension".
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter<Array<FHIRExtension>?>(
            Types.arrayOf(FHIRExtension::class.java), emptySet(),
            "fhirExtension"
        )

    /**
     * This is filled on the first fromJson call that needs defaults and is reused afterwards.
     * Threads that race may each look it up, and the last one to store it wins.
     */
    @Volatile
    private var constructorRef: Constructor<FHIRDataRequirementCodeFilter>? = null

    override fun fromJson(reader: JsonReader): FHIRDataRequirementCodeFilter? {
        var path: String? = null
        var valueCode: Array<String>? = null
        var valueCodeableConcept: Array<FHIRCodeableConcept>? = null
        var valueCoding: Array<FHIRCoding>? = null
        var valueSetReference: FHIRCBReference? = null
        var valueSetString: String? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // Path has no bit, so 0x1 stays set; valueCode clears 0x2 and so on, through id at 0x80.
        // Bit 0x100 is never cleared. For {"path":"a","id":"x"}, mask ends as 0x80.inv(). That
        // differs from 0xFE.inv(), so the reflective branch runs.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both its name and its value skipped, or the reader
                    // would stay inside that value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here immediately, while an absent path is reported by
                // missingProperty after endObject.
                0 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                1 -> {
                    // A repeated key overwrites the earlier value, and its bit is simply cleared
                    // again.
                    valueCode = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    valueCodeableConcept = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    valueCoding = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    valueSetReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    valueSetString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults have to be applied.
        if (mask == 0xFE.inv()) {
            // 0xFE covers bits 0x2 through 0x80, so this branch needs all seven optional keys
            // present, even as JSON null. classResourceType is omitted here and takes its default.
            return FHIRDataRequirementCodeFilter(
                path = path ?: throw Util.missingProperty("path", "path", reader),
                valueCode = valueCode,
                valueCodeableConcept = valueCodeableConcept,
                valueCoding = valueCoding,
                valueSetReference = valueSetReference,
                valueSetString = valueSetString, fhirExtension = extensions, id = id
            )
        } else {
            // The types follow the nine constructor parameters, then the default mask and Kotlin's
            // marker argument.
            val localConstructor: Constructor<FHIRDataRequirementCodeFilter> =
                this.constructorRef ?: FHIRDataRequirementCodeFilter::class.java.getDeclaredConstructor(
                    String::class.java,
                    Array<String>::class.java,
                    Array<FHIRCodeableConcept>::class.java,
                    Array<FHIRCoding>::class.java,
                    FHIRCBReference::class.java,
                    String::class.java,
                    Array<FHIRExtension>::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // The ninth value, for classResourceType, is null, and bit 0x100 is still set, so
            // Kotlin substitutes its declared default of null. Every other set bit likewise yields
            // null, so both branches build equal objects.
            return localConstructor.newInstance(
                path ?: throw Util.missingProperty("path", "path", reader),
                valueCode,
                valueCodeableConcept,
                valueCoding,
                valueSetReference,
                valueSetString, extensions, id, null, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FHIRDataRequirementCodeFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Only these eight keys are written; classResourceType never appears in the output.
            writer.beginObject()
            writer.name("path")
            stringAdapter.toJson(writer, value.path)
            writer.name("valueCode")
            nullableArrayOfStringAdapter.toJson(writer, value.valueCode)
            writer.name("valueCodeableConcept")
            nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.valueCodeableConcept)
            writer.name("valueCoding")
            nullableArrayOfFHIRCodingAdapter.toJson(writer, value.valueCoding)
            writer.name("valueSetReference")
            nullableFHIRCBReferenceAdapter.toJson(writer, value.valueSetReference)
            writer.name("valueSetString")
            nullableStringAdapter.toJson(writer, value.valueSetString)
            // The fhirExtension property is written under "extension", the key fromJson reads back
            // into it.
            writer.name("extension")
            nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
            writer.name("id")
            nullableStringAdapter.toJson(writer, value.id)
            writer.endObject()
        }
    }

    /**
     * 51 is the exact length of GeneratedJsonAdapter(FHIRDataRequirementCodeFilter).
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FHIRDataRequirementCodeFilter")
            .append(')')
    }
}
