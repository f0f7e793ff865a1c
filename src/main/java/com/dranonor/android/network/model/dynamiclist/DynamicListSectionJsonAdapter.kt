/*
 * Moshi adapter for DynamicListSection that reads a JSON object key by key into locals, then calls
 * the constructor, and writes the four keys back in a fixed order. id and title share one nullable
 * String adapter. data goes through a List adapter whose elements use Moshi's DynamicListItem
 * adapter. recommendedDisplayType is the only required key. Unknown keys are skipped rather than
 * failing the parse.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dynamiclist.model.DynamicListItem

class DynamicListSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicListSection>() {
    /**
     * The order here must match the 0 to 3 branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "data",
        "recommendedDisplayType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The list element type comes from a parameterized type, so each element is decoded by
     * whatever adapter Moshi has for DynamicListItem.
     */
    private val nullableListOfNullableDynamicListItemAdapter:
            JsonAdapter<List<DynamicListItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        DynamicListItem::class.java), emptySet(), "data")

    /**
     * Non-null adapter; fromJson rejects a JSON null for the display type instead of storing it.
     */
    private val dynamicListSectionDisplayTypeAdapter: JsonAdapter<DynamicListSectionDisplayType> =
        moshi.adapter(DynamicListSectionDisplayType::class.java, emptySet(),
            "recommendedDisplayType")

    override fun fromJson(reader: JsonReader): DynamicListSection {
        var id: String? = null
        var title: String? = null
        var data: List<DynamicListItem?>? = null
        // Nullable only while parsing; the constructor call below insists on a value.
        var recommendedDisplayType: DynamicListSectionDisplayType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, since each branch
                // simply reassigns its local.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableListOfNullableDynamicListItemAdapter.fromJson(reader)
                3 -> recommendedDisplayType = dynamicListSectionDisplayTypeAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("recommendedDisplayType", "recommendedDisplayType",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing recommendedDisplayType is reported only once the
        // whole object has been consumed; for example, {"id":"a"} fails here with missingProperty.
        return DynamicListSection(id = id, title = title, data = data, recommendedDisplayType =
        recommendedDisplayType ?: throw com.squareup.moshi.internal.Util.missingProperty("recommendedDisplayType",
            "recommendedDisplayType", reader))
    }

    /**
     * Writes id, title and data even when they are null; whether those null entries are emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicListSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("data")
        nullableListOfNullableDynamicListItemAdapter.toJson(writer, value_.data)
        writer.name("recommendedDisplayType")
        dynamicListSectionDisplayTypeAdapter.toJson(writer, value_.recommendedDisplayType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DynamicListSection)"
}
