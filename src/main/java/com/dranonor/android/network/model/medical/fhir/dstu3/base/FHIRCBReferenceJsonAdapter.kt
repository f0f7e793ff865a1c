/*
 * Converts FHIRCBReference to and from a JSON object with display, identifier, reference,
 * extension and id fields. fromJson gathers each matched field into a local, skips unknown names,
 * and builds the reference only after the object closes. toJson writes all five names in a fixed
 * order, including those whose values are null. resourceType is not in the options table, so on
 * read it is skipped as unknown and the object gets its default null; on write it is not emitted.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRCBReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCBReference>() {
    /**
     * Positions map to the when branches in fromJson: 0 display, 1 identifier, 2 reference, 3
     * extension, 4 id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display", "identifier", "reference", "extension", "id")

    /**
     * One adapter is shared by the display, reference and id fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "display")

    private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
            moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

    /**
     * Types.arrayOf lets Moshi resolve an adapter for an array of FHIRExtension, which is read
     * from and written to the JSON key extension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

    override fun fromJson(reader: JsonReader): FHIRCBReference {
        var display: String? = null
        var identifier: FHIRIdentifier? = null
        // A missing reference key leaves this null, which the constructor accepts.
        var reference: String? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> display = nullableStringAdapter.fromJson(reader)
                1 -> identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                2 -> reference = nullableStringAdapter.fromJson(reader)
                3 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FHIRCBReference(
            display = display,
            identifier = identifier,
            reference = reference,
            fhirExtension = fhirExtension,
            id = id
        )
    }

    /**
     * Throws on a null reference; wrap with nullSafe() where the value is optional.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCBReference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("identifier")
        nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("FHIRCBReference").append(')')
        }
    }
}
