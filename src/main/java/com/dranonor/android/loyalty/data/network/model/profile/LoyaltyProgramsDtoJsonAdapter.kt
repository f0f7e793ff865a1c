package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for LoyaltyProgramsDto class.
 *
 * This adapter is used by Moshi to serialize and deserialize LoyaltyProgramsDto objects to
 * and from JSON.
 */
internal class LoyaltyProgramsDtoJsonAdapter(
      moshi: Moshi
) : JsonAdapter<LoyaltyProgramsDto>() {

    /**
     * Represents the options for deserializing JSON.
     *
     * These options define the JSON property names used in the deserialization process.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Represents a nullable list adapter for LoyaltyProgramDto objects.
     *
     * This variable is used to map JSON arrays to their corresponding LoyaltyProgramDto objects.
     * The adapter is obtained from the provided Moshi instance for the given type.
     */
    private val nullableListOfLoyaltyProgramDtoAdapter: JsonAdapter<List<LoyaltyProgramDto>?> =
          moshi.adapter(
                Types.newParameterizedType(List::class.java, LoyaltyProgramDto::class.java),
                emptySet(),
                "results",
          )

    /**
     * Reads and constructs a [LoyaltyProgramsDto] object from the JSON input.
     *
     * @param reader The JsonReader instance to read from.
     * @return The [LoyaltyProgramsDto] object parsed from the JSON input.
     */
    override fun fromJson(reader: JsonReader): LoyaltyProgramsDto {
        // A missing "results" key leaves this null, which filterByType passes on as a null result
        // rather than an empty list.
        var resultsValue: List<LoyaltyProgramDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each element is parsed by the LoyaltyProgramDto adapter that Moshi finds, so
                // unknown element keys are skipped there too.
                0 -> resultsValue = nullableListOfLoyaltyProgramDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped so the parse does not fail on
                    // extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return LoyaltyProgramsDto(results = resultsValue)
    }

    /**
     * Writes a [LoyaltyProgramsDto] object to the provided JsonWriter as JSON.
     *
     * @param writer The JsonWriter instance to write to.
     * @param value The [LoyaltyProgramsDto] object to write.
     */
    override fun toJson(writer: JsonWriter, value: LoyaltyProgramsDto?) {
        // Only a non-null DTO can be written; a null value throws unless the adapter is wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        // A null list is written as "results": null, not left out, so toJson and fromJson
        // round-trip it as null.
        nullableListOfLoyaltyProgramDtoAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of "GeneratedJsonAdapter(LoyaltyProgramsDto)".
     */
    override fun toString(): String =
          buildString(40) { append("GeneratedJsonAdapter(").append("LoyaltyProgramsDto").append(')') }
}
