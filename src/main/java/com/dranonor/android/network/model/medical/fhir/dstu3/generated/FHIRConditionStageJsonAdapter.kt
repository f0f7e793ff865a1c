/*
 * Converts FHIRConditionStage to and from JSON with Moshi. Each property type gets an adapter that
 * is fetched once from the Moshi instance at construction and used by both reading and writing.
 * The options table fixes the index order that fromJson's when branches depend on. Reading gathers
 * each known key into a local and builds the object after endObject. Writing hands all five keys
 * to the writer in a fixed order, whether the value is null or not.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRConditionStageJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRConditionStage>() {
    /**
     * The order here must match the indexes in fromJson; "extension" sits at index 3 and fills
     * fhirExtension, because the JSON key differs from the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assessment",
            "summary",
            "modifierExtension",
            "extension",
            "id")

    private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
            moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "assessment")

    private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
            moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "summary")

    /**
     * modifierExtension and extension both hold FHIRExtension arrays, so this one adapter serves
     * both.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
            moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Keys may come in any order. A repeated key keeps its last value, and a missing key leaves
     * its local null.
     */
    override fun fromJson(reader: JsonReader): FHIRConditionStage {
        var assessment: Array<FHIRCBReference>? = null
        var summary: FHIRCodeableConcept? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var fhirExtension: Array<FHIRExtension>? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed; for
            // example, a key "text" yields -1 and falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> assessment = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
                1 -> summary = nullableFHIRCodeableConceptAdapter.fromJson(reader)
                2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                3 -> fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // classResourceType is not passed, so it takes the constructor default of null.
        return FHIRConditionStage(assessment = assessment, summary = summary, modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id)
    }

    /**
     * A null value is rejected here; nullable writes need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FHIRConditionStage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assessment")
        nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.assessment)
        writer.name("summary")
        nullableFHIRCodeableConceptAdapter.toJson(writer, value.summary)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
        writer.name("extension")
        // fhirExtension goes back out under the key "extension", mirroring index 3 on read.
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The adapter prints as a fixed label naming its target type.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("FHIRConditionStage").append(')') }
}
