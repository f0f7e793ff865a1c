/*
 * Converts a questionnaire answer option between JSON and FHIRQuestionnaireItemOption using
 * Moshi's streaming reader and writer. fromJson matches each key against the options table and
 * passes its value to the adapter for that field's type. It builds the object only after the whole
 * JSON object has been read. toJson writes the same nine keys back in a fixed order. No field is
 * required here, so an absent key and a JSON null both leave the field null. The per-type adapters
 * are looked up once from the Moshi instance when the adapter is constructed, then reused on every
 * call.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FHIRQuestionnaireItemOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRQuestionnaireItemOption>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order. Inserting a name in the middle shifts every index after it, and the
     * matching branches must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "valueCoding",
        "valueDate",
        "valueInteger",
        "valueString",
        "valueTime",
        "modifierExtension",
        "extension",
        "id",
        "resourceType"
    )

    private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
        moshi.adapter(FHIRCoding::class.java, emptySet(), "coding")

    private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
        moshi.adapter(FHIRCBDate::class.java, emptySet(), "date")

    /**
     * javaObjectType asks for the boxed Integer type rather than the primitive int, which lets
     * valueInteger be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "integer")

    /**
     * This single nullable String adapter is used for valueString, id and resourceType alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "string")

    private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
        moshi.adapter(FHIRCBTime::class.java, emptySet(), "time")

    /**
     * One array adapter serves both modifierExtension and extension, since both hold arrays of
     * FHIRExtension.
     */
    private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
        moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

    override fun toString(): String = "GeneratedJsonAdapter(FHIRQuestionnaireItemOption)"

    override fun fromJson(reader: JsonReader): FHIRQuestionnaireItemOption {
        var coding: FHIRCoding? = null
        var date: FHIRCBDate? = null
        var integer: Int? = null
        var string: String? = null
        var time: FHIRCBTime? = null
        var modifierExtension: Array<FHIRExtension>? = null
        var extension: Array<FHIRExtension>? = null
        var id: String? = null
        var resourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins because each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> coding = nullableFHIRCodingAdapter.fromJson(reader)
                1 -> date = nullableFHIRCBDateAdapter.fromJson(reader)
                2 -> integer = nullableIntAdapter.fromJson(reader)
                3 -> string = nullableStringAdapter.fromJson(reader)
                4 -> time = nullableFHIRCBTimeAdapter.fromJson(reader)
                5 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                6 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                8 -> resourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays. For
                    // example, "foo":{"a":[1,2]} is passed over entirely, and the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FHIRQuestionnaireItemOption(
            coding = coding,
            date = date,
            integer = integer,
            string = string,
            time = time,
            modifierExtension = modifierExtension,
            extension = extension,
            id = id,
            resourceType = resourceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: FHIRQuestionnaireItemOption?) {
        if (value_ == null) {
            // Only a null top-level option is rejected; null fields inside a non-null option go
            // through their nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A name is written before every value, even a null one. With the writer's default of not
        // serializing nulls, Moshi drops such a pair, so an option with only coding set produces
        // just valueCoding.
        writer.name("valueCoding")
        nullableFHIRCodingAdapter.toJson(writer, value_.coding)
        writer.name("valueDate")
        nullableFHIRCBDateAdapter.toJson(writer, value_.date)
        writer.name("valueInteger")
        nullableIntAdapter.toJson(writer, value_.integer)
        writer.name("valueString")
        nullableStringAdapter.toJson(writer, value_.string)
        writer.name("valueTime")
        nullableFHIRCBTimeAdapter.toJson(writer, value_.time)
        writer.name("modifierExtension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
        writer.name("extension")
        nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }
}
