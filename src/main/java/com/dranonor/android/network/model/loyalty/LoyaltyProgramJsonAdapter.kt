/*
 * Reads and writes LoyaltyProgram with Moshi, in the same way as the profile adapter but with no
 * required fields, so any value may be absent or null. The five string fields share one nullable
 * string adapter, while type and rank each get their own adapter. Decoding consumes one whole
 * object and matches keys through an options table. Writing always passes all seven keys to the
 * writer, in declaration order.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyProgramJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LoyaltyProgram>() {
    /**
     * Positions 0 to 6 map to the when branches in fromJson, so reordering the names here means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "code", "imageUrl", "description", "url", "type", "rank")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableLoyaltyProgramTypeAdapter: JsonAdapter<LoyaltyProgramType?> = moshi.adapter(LoyaltyProgramType::class.java,
            emptySet(), "type")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null rank decodes to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    override fun fromJson(reader: JsonReader): LoyaltyProgram {
        // A key that never appears leaves its variable null, which gives the same result as an
        // explicit JSON null.
        var name: String? = null
        var code: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var url: String? = null
        var type: LoyaltyProgramType? = null
        var rank: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableLoyaltyProgramTypeAdapter.fromJson(reader)
                6 -> rank = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoyaltyProgram(
                name = name,
                code = code,
                imageUrl = imageUrl,
                description = description,
                url = url,
                type = type,
                rank = rank)
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyProgram?) {
        // Only the program itself must be non-null; null fields are passed on to the nullable
        // adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        nullableLoyaltyProgramTypeAdapter.toJson(writer, value.type)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(")
                .append("LoyaltyProgram")
                .append(')')
                .toString()
    }
}
