/*
 * Reads and writes LoyaltyOffers as an object whose single required key, results, holds an array
 * of offers. The array is passed to a list adapter, so each element goes through the LoyaltyOffer
 * adapter, and one bad offer fails the whole response.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyOffersJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyOffers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Types.newParameterizedType builds the List<LoyaltyOffer> type Moshi needs; the plain List
     * class alone would not carry the element type.
     */
    private val listOfLoyaltyOfferAdapter: JsonAdapter<List<LoyaltyOffer>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LoyaltyOffer::class.java),
        emptySet(), "results"
    )

    override fun fromJson(reader: JsonReader): LoyaltyOffers? {
        var results: List<LoyaltyOffer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = listOfLoyaltyOfferAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "results", "results", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null results array fails inside the loop and an absent one fails here. An empty array
        // is accepted and gives an empty list.
        return LoyaltyOffers(
            results = results ?: throw missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyOffers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfLoyaltyOfferAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length: 21 prefix characters, 13 for LoyaltyOffers and 1 for
        // the parenthesis.
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(")
            append("LoyaltyOffers")
            append(')')
        }.toString()
    }
}
