package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for the LoyaltyTierDto class.
 *
 * This adapter is responsible for converting JSON data to LoyaltyTierDto objects and vice versa.
 *
 * @param moshi The Moshi instance used to look up the adapter of the property.
 */
internal class LoyaltyTierDtoJsonAdapter(
      moshi: Moshi
) : JsonAdapter<LoyaltyTierDto>() {

    /**
     * The options used for reading JSON objects into the LoyaltyTierDto class.
     *
     * It contains a list of JSON property names that correspond to the properties of the
     * LoyaltyTierDto class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    /**
     * Represents the adapter for parsing and writing the 'points' field as an Int value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    /**
     * Converts JSON data to a LoyaltyTierDto object.
     *
     * @param reader The JSON reader.
     * @return The converted LoyaltyTierDto object.
     * @throws JsonDataException if "points" is null or missing.
     */
    override fun fromJson(reader: JsonReader): LoyaltyTierDto {
        // This holds the points value; it stays null until "points" is read, which lets the check
        // after the loop detect a missing key.
        var name: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Points is required: an explicit JSON null throws right away, naming the field
                // and the reader path.
                0 ->
                    name =
                          intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                      "points",
                      "points",
                      reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader in step for the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "points" key throws a missing-property error here, so a LoyaltyTierDto is
        // never built without points.
        return LoyaltyTierDto(name ?: throw Util.missingProperty("points", "points", reader))
    }

    /**
     * Converts a LoyaltyTierDto object to JSON.
     *
     * @param writer The JSON writer.
     * @param value The LoyaltyTierDto object to convert.
     * @throws NullPointerException if the "value" argument is null.
     */
    override fun toJson(writer: JsonWriter, value: LoyaltyTierDto?) {
        val nonNullValue = value
              ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("points")
        // Points is a non-null Int, so it is always written as a number.
        intAdapter.toJson(writer, nonNullValue.threshold)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(LoyaltyTierDto)".
     */
    override fun toString(): String =
          buildString(36) {
            append("GeneratedJsonAdapter(").append("LoyaltyTierDto").append(')')
        }
}
