/*
 * Reads and writes Experiences as a JSON object with one required "experiences" array, handing the
 * list itself to a Moshi list adapter. fromJson walks the object's keys, keeps the list and skips
 * every other key, then fails if the key never appeared; toJson rejects a null value and writes
 * the single key.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [JsonAdapter] for de-/serializing [Experiences].
 */
internal class ExperiencesJsonAdapter(moshi: Moshi) : JsonAdapter<Experiences>() {
    /**
     * Position 0 here is the branch number selectName returns for "experiences" in fromJson.
     */
    private val options: Options = Options.of("experiences")

    private val listOfExperienceAdapter: JsonAdapter<List<Experience>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Experience::class.java),
            emptySet<Annotation>(), "experiences",
        )

    override fun fromJson(reader: JsonReader): Experiences {
        var experiences: List<Experience>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1; if "experiences" appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> experiences = listOfExperienceAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "experiences", "experiences",
                        reader,
                    )
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never arrived leaves the variable null, which is reported as a missing
        // property rather than an unexpected null.
        return Experiences(experiences = experiences ?: throw missingProperty("experiences",
            "experiences", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Experiences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("experiences")
        listOfExperienceAdapter.toJson(writer, value_.experiences)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Experiences").append(')')
    }
}
