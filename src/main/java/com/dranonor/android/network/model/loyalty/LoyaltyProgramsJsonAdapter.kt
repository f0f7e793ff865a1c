/*
 * Reads and writes LoyaltyPrograms as a JSON object whose only recognised key is "results", which
 * holds a list of LoyaltyProgram handled by an adapter the Moshi instance supplies. Other keys are
 * skipped on read, and a write emits just the results key.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoyaltyProgramsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyPrograms>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfLoyaltyProgramAdapter: JsonAdapter<kotlin.collections.List<LoyaltyProgram>?>
            = moshi.adapter<kotlin.collections.List<LoyaltyProgram>?>(Types.newParameterizedType(kotlin.collections.List::class.java,
      LoyaltyProgram::class.java), emptySet(), "results")

    override fun fromJson(reader: JsonReader): LoyaltyPrograms {
        var results: kotlin.collections.List<LoyaltyProgram>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "results" key overwrites the earlier value, while a JSON null or an
                // absent key leaves results null.
                0 -> results = nullableListOfLoyaltyProgramAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyPrograms(
      results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyPrograms?) {
        // Null is rejected here, so callers that need null output must use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableListOfLoyaltyProgramAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "LoyaltyPrograms"
     * and 1 for ")".
     */
    override fun toString(): kotlin.String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LoyaltyPrograms").append(')')
    }
}
