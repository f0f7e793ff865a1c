/*
 * Reads and writes FHIRCBAbstractResource as a JSON object with a single resourceType field.
 * fromJson walks the object's names against the options table, keeps resourceType and skips every
 * other name along with its value. toJson always writes resourceType, even when it is null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FHIRCBAbstractResourceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCBAbstractResource>() {
    /**
     * selectName returns a name's position in this table, so resourceType comes back as 0;
     * reordering the names changes which branch in fromJson runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resourceType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "classResourceType")

    override fun fromJson(reader: JsonReader): FHIRCBAbstractResource {
        // Stays null when the key is absent or its JSON value is null.
        var classResourceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> classResourceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FHIRCBAbstractResource(
            classResourceType = classResourceType
        )
    }

    /**
     * A null value is rejected here; wrapping with nullSafe() makes the adapter emit JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: FHIRCBAbstractResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceType")
        nullableStringAdapter.toJson(writer, value_.classResourceType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("FHIRCBAbstractResource").append(')')
        }
    }
}
