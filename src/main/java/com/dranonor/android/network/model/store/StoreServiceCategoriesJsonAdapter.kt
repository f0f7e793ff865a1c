/*
 * Converts StoreServiceCategories to and from a JSON object with the keys id, name and services.
 * fromJson reads the keys in any order into nullable locals and then requires id and name, while
 * services may stay null. toJson always writes the three keys in declaration order.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class StoreServiceCategoriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreServiceCategories>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "services")

    /**
     * A single String adapter serves both id and name, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableListOfServicesAdapter: JsonAdapter<List<Services>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Services::class.java), emptySet(), "services")

    override fun fromJson(reader: JsonReader): StoreServiceCategories {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var services: List<Services>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id, like a null name below, throws immediately.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                // Unlike id and name, a null here is stored as it is, so {"services":null} and a
                // missing key both give services = null.
                2 -> services = nullableListOfServicesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed as a name and value pair so the loop stays in
                    // step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"id":"a","name":"b","extra":1} gives StoreServiceCategories("a", "b",
        // null).
        return StoreServiceCategories(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            services = services
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreServiceCategories?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("services")
        // A null list is passed to the writer as a null value, not as an empty array.
        nullableListOfServicesAdapter.toJson(writer, value.services)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StoreServiceCategories").append(')') }
}
