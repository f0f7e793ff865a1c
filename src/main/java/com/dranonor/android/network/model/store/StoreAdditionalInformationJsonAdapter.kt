/*
 * Reads and writes StoreAdditionalInformation with Moshi, one field at a time. The constructor
 * gets a String adapter and a List<String> adapter from the given Moshi. fromJson reads the
 * object's keys into two locals and builds the result only after the object is fully read. toJson
 * writes both keys in a fixed order.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreAdditionalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAdditionalInformation>() {
    /**
     * selectName returns an index into this list, so 0 means title and 1 means information.
     * Reordering the list would swap the branches below.
     */
    private val options = JsonReader.Options.of("title", "information")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "information"
    )

    override fun fromJson(reader: JsonReader): StoreAdditionalInformation {
        var title: String? = null
        var information: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. A repeated key overwrites the earlier
                // value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> information = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("information", "information", reader)
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their values, so
                    // the reader stays in step. For example, an extra "id" key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and fails here as a missing property,
        // after the whole object has been read.
        return StoreAdditionalInformation(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            information = information ?: throw Util.missingProperty("information", "information", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreAdditionalInformation?): Unit {
        // The JsonAdapter signature lets value_ be null, but this adapter throws on null unless it
        // is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("information")
        listOfStringAdapter.toJson(writer, value_.information)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StoreAdditionalInformation").append(')')
    }
}
