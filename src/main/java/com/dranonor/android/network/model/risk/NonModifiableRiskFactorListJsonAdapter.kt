/*
 * Reads and writes NonModifiableRiskFactorList as a JSON object with uid and description keys.
 * Both values pass through a single nullable string adapter from Moshi, and unknown keys are
 * skipped when reading.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NonModifiableRiskFactorListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonModifiableRiskFactorList>() {

    /**
     * selectName returns the index into this list, so uid must stay at 0 and description at 1 to
     * match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "description")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): NonModifiableRiskFactorList {
        reader.beginObject()

        var uid: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            // When a key repeats, the last value wins.
            when (reader.selectName(options)) {
                0 ->
                    // uid
                    uid = nullableStringAdapter.fromJson(reader)
                1 ->
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return NonModifiableRiskFactorList(
            uid,
            description
        )
    }

    override fun toJson(writer: JsonWriter, value_: NonModifiableRiskFactorList?) {
        // A null value throws rather than writing JSON null; callers wanting null output use
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, uid then description.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NonModifiableRiskFactorList)"
    }
}
