/*
 * Reads and writes LoyaltyOfferBanner as a JSON object with a required name and an optional
 * imageUrl. fromJson reads the object's keys once, matching each against options, and builds the
 * banner only after endObject. toJson always writes both keys in the same order.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyOfferBannerJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyOfferBanner>() {
    /**
     * Positions here are the indices selectName returns, so 0 is name and 1 is imageUrl;
     * reordering this list without the when branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): LoyaltyOfferBanner? {
        var name: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; an unknown key
            // returns -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader
                )
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for name fails at once inside the loop, but an absent name only fails here,
        // after the whole object has been consumed.
        return LoyaltyOfferBanner(
            name = name ?: throw missingProperty("name", "name", reader),
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyOfferBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is the exact length: 21 characters of prefix, 18 for LoyaltyOfferBanner and
        // 1 for the parenthesis.
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(")
            append("LoyaltyOfferBanner")
            append(')')
        }.toString()
    }
}
