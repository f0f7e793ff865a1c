/*
 * Reads and writes DynamicListPharmacyTileData as a two-key JSON object. thirdPartyLinkId goes
 * through Moshi's String adapter and store through whatever adapter Moshi provides for Store. Both
 * keys are required: fromJson rejects an explicit null as soon as it is read and a missing key
 * once the object is closed, and toJson always writes both keys.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.model.store.Store
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicListPharmacyTileDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicListPharmacyTileData>() {
    /**
     * The indexes 0 and 1 returned by selectName map to thirdPartyLinkId and store, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thirdPartyLinkId", "store")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "thirdPartyLinkId")

    private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(),
        "store")

    override fun fromJson(reader: JsonReader): DynamicListPharmacyTileData {
        var thirdPartyLinkId: String? = null
        var store: Store? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thirdPartyLinkId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("thirdPartyLinkId", "thirdPartyLinkId", reader)
                1 -> store = storeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("store", "store", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run left to right, so with both keys absent the error names
        // thirdPartyLinkId; the reader is passed so that the error carries its path.
        return DynamicListPharmacyTileData(thirdPartyLinkId = thirdPartyLinkId ?: throw com.squareup.moshi.internal.Util.missingProperty("thirdPartyLinkId", "thirdPartyLinkId", reader), store = store ?: throw com.squareup.moshi.internal.Util.missingProperty("store", "store", reader))
    }

    /**
     * A null tile throws instead of writing a JSON null; callers who need that use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DynamicListPharmacyTileData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thirdPartyLinkId")
        stringAdapter.toJson(writer, value_.thirdPartyLinkId)
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DynamicListPharmacyTileData)"
}
