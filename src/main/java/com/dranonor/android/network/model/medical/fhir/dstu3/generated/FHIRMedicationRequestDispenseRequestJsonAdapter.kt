/*
 * Converts FHIRMedicationRequestDispenseRequest to and from JSON with a streaming reader and
 * writer. One delegate adapter per field type is fetched from the Moshi instance at construction.
 * fromJson matches each key against a fixed Options table, feeds the value to the matching
 * delegate and then calls the class constructor, while toJson writes the same eight keys in table
 * order. resourceType is neither read nor written, so it does not survive a round trip through
 * this adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRMedicationRequestDispenseRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRMedicationRequestDispenseRequest>() {

    /**
     * Positions here are the indices selectName returns, so the order must match the when branches
     * 0 to 7 in fromJson; resourceType is not listed, so that key falls to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "expectedSupplyDuration", "numberOfRepeatsAllowed", "performer", "quantity",
            "validityPeriod", "modifierExtension", "extension", "id"
    )

    private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
            moshi.adapter(FHIRDuration::class.java,
                    emptySet(), "expectedSupplyDuration")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfRepeatsAllowed")
    private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
            moshi.adapter(FHIRCBReference::class.java,
                    emptySet(), "performer")
    private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
            moshi.adapter(FHIRQuantity::class.java,
                    emptySet(), "quantity")
    private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
            moshi.adapter(FHIRPeriod::class.java,
                    emptySet(), "validityPeriod")
    /**
     * modifierExtension and extension both go through this one adapter, since they share the
     * element type.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
                    emptySet(), "modifierExtension")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): FHIRMedicationRequestDispenseRequest? {
        // Each branch just reassigns its local, so a repeated key keeps its last value, and keys
        // that never appear leave their local null.
        var expectedSupplyDuration: FHIRDuration? = null
        var numberOfRepeatsAllowed: Int? = null
        var performer: FHIRCBReference? = null
        var quantity: FHIRQuantity? = null
        var validityPeriod: FHIRPeriod? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extensions: Array<FHIRExtension>? = null
        var id: String? = null
        // beginObject throws if the next token is not an object, including a JSON null; wrapping
        // in nullSafe() covers that case.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expectedSupplyDuration = nullableFHIRDurationAdapter.fromJson(reader)
                1 -> numberOfRepeatsAllowed = nullableIntAdapter.fromJson(reader)
                2 -> performer = nullableFHIRCBReferenceAdapter.fromJson(reader)
                3 -> quantity = nullableFHIRQuantityAdapter.fromJson(reader)
                4 -> validityPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
                5 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                6 -> extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and fill the first eight constructor parameters in order,
        // leaving classResourceType at its default of null.
        return FHIRMedicationRequestDispenseRequest(
                expectedSupplyDuration, numberOfRepeatsAllowed, performer, quantity, validityPeriod,
                modifierExtension, extensions, id
        )
    }

    override fun toJson(writer: JsonWriter, value: FHIRMedicationRequestDispenseRequest?) {
        // Rejects null rather than writing a JSON null, the case nullSafe() exists to wrap.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("expectedSupplyDuration")
        nullableFHIRDurationAdapter.toJson(writer, value.expectedSupplyDuration)
        writer.name("numberOfRepeatsAllowed")
        nullableIntAdapter.toJson(writer, value.numberOfRepeatsAllowed)
        writer.name("performer")
        nullableFHIRCBReferenceAdapter.toJson(writer, value.performer)
        writer.name("quantity")
        nullableFHIRQuantityAdapter.toJson(writer, value.quantity)
        writer.name("validityPeriod")
        nullableFHIRPeriodAdapter.toJson(writer, value.validityPeriod)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // fhirExtension is emitted under the JSON key extension, mirroring index 6 on the read
        // side.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The initial capacity of 58 only presizes the builder; the result reads
     * GeneratedJsonAdapter(FHIRMedicationRequestDispenseRequest).
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(")
            .append("FHIRMedicationRequestDispenseRequest")
            .append(')')
    }
}
