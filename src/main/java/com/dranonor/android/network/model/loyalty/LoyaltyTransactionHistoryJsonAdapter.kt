/*
 * Reads and writes LoyaltyTransactionHistory as a JSON object whose one key, results, is handed to
 * a Moshi adapter for List<LoyaltyTransaction>. Reading keeps the last results value seen, skips
 * every other key, and throws if results is absent or null.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyTransactionHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyTransactionHistory>() {
    /**
     * selectName returns index 0 for results and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfLoyaltyTransactionAdapter: JsonAdapter<List<LoyaltyTransaction>> = moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyTransaction::class.java), emptySet(), "results")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LoyaltyTransactionHistory")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyTransactionHistory {
        var results: List<LoyaltyTransaction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of being stored, so the missingProperty check
                // below only fires when the key never appeared.
                0 -> results = listOfLoyaltyTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyTransactionHistory(
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyTransactionHistory?) {
        if (value_ == null) {
            // The output must be an object, so a null value is refused rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfLoyaltyTransactionAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
