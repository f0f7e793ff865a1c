/*
 * Reads and writes StoreResult as a JSON object with the keys metadata and results. Each value is
 * delegated to an adapter resolved from Moshi at construction. fromJson loops over the object's
 * names and fills nullable locals. Only after endObject does it check that both keys were present.
 * toJson writes metadata, then results.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class StoreResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "results")

    private val storeRequestMetadataAdapter: JsonAdapter<StoreRequestMetadata> =
        moshi.adapter(StoreRequestMetadata::class.java, emptySet(), "metadata")

    /**
     * Types.newParameterizedType builds List<Store> at runtime because a class literal alone loses
     * the element type. Each element is therefore read by whatever adapter Moshi holds for Store.
     */
    private val listOfStoreAdapter: JsonAdapter<List<Store>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java), emptySet(),
            "results")

    override fun fromJson(reader: JsonReader): StoreResult {
        reader.beginObject()
        var metadata: StoreRequestMetadata? = null
        var results: List<Store>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both fields reject a JSON null immediately. If a key repeats, the later
                    // value overwrites the earlier one.
                    metadata = storeRequestMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                        "metadata", reader)
                }
                1 -> {
                    results = listOfStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                        "results", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys in the payload are ignored instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty results array is accepted, and only an absent key throws. For example,
        // {"metadata":{}} with no results key fails on results.
        return StoreResult(
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        storeRequestMetadataAdapter.toJson(writer, value.metadata)
        writer.name("results")
        listOfStoreAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StoreResult").append(')') }
}
