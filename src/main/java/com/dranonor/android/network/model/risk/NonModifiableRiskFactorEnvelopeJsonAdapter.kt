/*
 * Reads and writes NonModifiableRiskFactorEnvelope as a JSON object holding a description string
 * and a data array of NonModifiableRiskFactorList items. Each key is matched by its index in a
 * fixed option list. Each value goes to a Moshi adapter built once at construction: a nullable
 * string adapter for description, and a list adapter for data that hands each element to whichever
 * adapter Moshi resolves for NonModifiableRiskFactorList.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NonModifiableRiskFactorEnvelopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonModifiableRiskFactorEnvelope>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The parameterized List type lets Moshi build one adapter for the whole array.
     */
    private val nullableListOfNonModifiableRiskFactorListAdapter:
            JsonAdapter<List<NonModifiableRiskFactorList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NonModifiableRiskFactorList::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): NonModifiableRiskFactorEnvelope {
        reader.beginObject()

        var description: String? = null
        var data: List<NonModifiableRiskFactorList>? = null

        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the option order. A missing key leaves its local null, and
            // that null is passed explicitly, so the constructor defaults are bypassed.
            when (reader.selectName(options)) {
                0 ->
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                1 ->
                    // data
                    data = nullableListOfNonModifiableRiskFactorListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys and their values are skipped.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return NonModifiableRiskFactorEnvelope(
            description,
            data
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonModifiableRiskFactorEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("data")
        nullableListOfNonModifiableRiskFactorListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NonModifiableRiskFactorEnvelope)"
    }
}
