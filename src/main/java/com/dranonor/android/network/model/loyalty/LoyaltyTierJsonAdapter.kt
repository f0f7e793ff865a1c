/*
 * Converts LoyaltyTier to and from a JSON object with one required integer key, "points", using
 * Moshi's adapter for the primitive int. Unknown keys are skipped when reading.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyTier>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "points")

    override fun fromJson(reader: JsonReader): LoyaltyTier {
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for points fails at once rather than at the missing check
                // below, and a repeated key keeps the last value.
                0 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyTier(
      points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyTier?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    /**
     * 33 is 21 for the prefix, plus 11 for "LoyaltyTier", plus 1 for the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoyaltyTier").append(')')
    }
}
