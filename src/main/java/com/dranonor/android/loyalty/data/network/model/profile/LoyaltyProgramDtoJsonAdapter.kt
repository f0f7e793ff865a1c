package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Represents the JSON adapter for converting LoyaltyProgramDto objects.
 *
 * This class is responsible for serializing and deserializing LoyaltyProgramDto objects to and
 * from JSON using Moshi.
 *
 * @param moshi The Moshi instance used to look up the adapters of the properties.
 * @constructor Creates a LoyaltyProgramDtoJsonAdapter object with the specified Moshi instance.
 */
internal class LoyaltyProgramDtoJsonAdapter(
      moshi: Moshi
) : JsonAdapter<LoyaltyProgramDto>() {

    /** Represents the JSON property names selected while deserializing. */
    private val options: JsonReader.Options =
          JsonReader.Options.of("name", "code", "imageUrl", "description", "url", "type", "rank")

    /**
     * Represents an adapter for parsing and writing nullable String values.
     *
     * It is obtained from the Moshi instance and handles the nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Represents an adapter for parsing and serializing [LoyaltyProgramTypeDto] instances to and
     * from JSON.
     *
     * This adapter is responsible for converting values between JSON and [LoyaltyProgramTypeDto]
     * using the Moshi library.
     */
    private val nullableLoyaltyProgramTypeDtoAdapter: JsonAdapter<LoyaltyProgramTypeDto?> =
          moshi.adapter(LoyaltyProgramTypeDto::class.java, emptySet(), "type")

    /**
     * Represents an adapter for parsing and serializing nullable `Int` values.
     *
     * This variable is used by the `fromJson` and `toJson` methods of the
     * `LoyaltyProgramDtoJsonAdapter` class to handle the `rank` property of the
     * `LoyaltyProgramDto` object.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
          moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    /**
     * Parses a JSON reader and returns a LoyaltyProgramDto instance.
     *
     * @param reader The JSON reader to parse.
     * @return The LoyaltyProgramDto instance parsed from the JSON reader.
     */
    override fun fromJson(reader: JsonReader): LoyaltyProgramDto {
        // Every field starts as null and stays null when its key is absent, so a missing key and
        // an explicit JSON null both yield a null property.
        var name: String? = null
        var code: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var url: String? = null
        var type: LoyaltyProgramTypeDto? = null
        var rank: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned by selectName is the position in options, so the order of the
            // names there must match the branches 0 to 6.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableLoyaltyProgramTypeDtoAdapter.fromJson(reader)
                // A JSON null for rank stays null here; filterByType later sorts such entries as
                // rank 0.
                6 -> rank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Keys not listed in options are consumed with their whole value, so extra
                    // server fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject must follow the loop so the reader is positioned after this object for the
        // enclosing array or object.
        reader.endObject()
        return LoyaltyProgramDto(
              name = name,
              code = code,
              imageUrl = imageUrl,
              description = description,
              url = url,
              type = type,
              rank = rank
        )
    }

    /**
     * Every property is always written, with null values emitted as JSON null unless the writer
     * drops nulls.
     */
    override fun toJson(writer: JsonWriter, value: LoyaltyProgramDto?) {
        // A null DTO is rejected here, since this adapter writes only objects; callers needing
        // null output must wrap it with nullSafe().
        val nonNullValue = value
              ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, nonNullValue.name)

        writer.name("code")
        nullableStringAdapter.toJson(writer, nonNullValue.code)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, nonNullValue.imageUrl)

        writer.name("description")
        nullableStringAdapter.toJson(writer, nonNullValue.description)

        writer.name("url")
        nullableStringAdapter.toJson(writer, nonNullValue.url)

        writer.name("type")
        nullableLoyaltyProgramTypeDtoAdapter.toJson(writer, nonNullValue.type)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, nonNullValue.rank)

        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the built string,
     * "GeneratedJsonAdapter(LoyaltyProgramDto)".
     */
    override fun toString(): String =
          buildString(39) { append("GeneratedJsonAdapter(").append("LoyaltyProgramDto").append(')') }
}
