/*
 * Reads and writes TopicGroup as a JSON object for Moshi, using one delegate adapter for each
 * field type. fromJson matches each name against options, so a name's position in options must
 * match its when branch; unknown names are skipped. id, name and enabled are required: an explicit
 * null fails as soon as it is read, and an absent one fails after the object ends.
 */
package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    /**
     * The order matters: id is 0, name 1, description 2, enabled 3 and topics 4, as the branches
     * in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "enabled", "topics")

    /**
     * The same non-null String adapter is used for both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "topics")

    public override fun fromJson(reader: JsonReader): TopicGroup {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        // These nullable locals record which fields appeared. A required one that is still null
        // after the loop means its name never came up.
        var enabled: Boolean? = null
        var topics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // description is the only field that accepts a JSON null, which ends up the same
                // as an absent description.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                // A missing topics array gives an empty list, as the constructor's default does.
                4 -> topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topics", "topics", reader)
                -1 -> {
                    // A name not found in options is skipped together with its value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, once every field has had its chance to appear.
        return TopicGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                topics = topics ?: emptyList()
                )
    }

    public override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        // description is written even when it is null; whether a null actually appears in the
        // output depends on the writer's settings.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("topics")
        listOfStringAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }
}
