/*
 * Reads and writes ButtonAction as a JSON object with keys id, title and actionTemplateLink. Each
 * key is matched by its position in a fixed option list, and every value goes through one nullable
 * string adapter obtained from Moshi at construction.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonAction>() {

    /**
     * selectName returns the index into this list, so the when branches 0, 1 and 2 must keep the
     * same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "actionTemplateLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ButtonAction {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var actionTemplateLink: String? = null

        while (reader.hasNext()) {


            // A repeated key overwrites the earlier value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 ->
                    // id
                    id = nullableStringAdapter.fromJson(reader)


                1 ->
                    // title
                    title = nullableStringAdapter.fromJson(reader)


                2 ->
                    // actionTemplateLink
                    actionTemplateLink = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their values instead of failing the parse.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ButtonAction(
            id,
            title,
            actionTemplateLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonAction?) {
        if (value_ == null) {
            // A null value throws here; wrapping the adapter with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same fixed order on every call.
        writer.name("id")

        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")

        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("actionTemplateLink")

        nullableStringAdapter.toJson(writer, value_.actionTemplateLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ButtonAction)"
    }
}
