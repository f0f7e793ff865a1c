/*
 * Reads and writes DynamicListHelpData as a JSON object with eleven keys, and hands each value to
 * a per-type Moshi adapter built once in the constructor. fromJson walks the object key by key and
 * matches each name against a fixed options table; the matched index picks the field to fill, and
 * the object is built after the closing brace. toJson writes the same eleven names in the same
 * order from the object's getters, so fromJson can read that output back into the same fields.
 * Only title, isError and dataType are required; every other field may be absent or null.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.dranonor.android.network.adapter.JsonDeepLink
import com.squareup.moshi.internal.Util

class DynamicListHelpDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicListHelpData>() {

    /**
     * Index order here must match the when branches in fromJson: index 0 fills id, 5 fills
     * actionDeepLink and 10 fills section, so inserting or reordering a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "message", "imageURL", "actionTitle", "actionDeepLink", "isError", "dataType", "displayOptions", "withinDynamicList", "withinSection")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This adapter is looked up with the JsonDeepLink qualifier, so the Moshi instance must have
     * an adapter registered for that annotation, and that adapter handles actionDeepLink in both
     * directions.
     */
    private val nullableStringAtJsonDeepLinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(JsonDeepLink()), "actionDeepLink")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isError")

    private val dynamicListDataTypeAdapter: JsonAdapter<DynamicListDataType> = moshi.adapter(DynamicListDataType::class.java, emptySet(), "dynamicListDataType")

    private val nullableDynamicListDisplayOptionsAdapter: JsonAdapter<DynamicListDisplayOptions?> = moshi.adapter(DynamicListDisplayOptions::class.java, emptySet(), "displayOptions")

    private val nullableDynamicListAdapter: JsonAdapter<DynamicList?> = moshi.adapter(DynamicList::class.java, emptySet(), "withinDynamicList")

    private val nullableDynamicListSectionAdapter: JsonAdapter<DynamicListSection?> = moshi.adapter(DynamicListSection::class.java, emptySet(), "withinSection")

    override fun fromJson(reader: JsonReader): DynamicListHelpData {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var actionTitle: String? = null
        var actionDeepLink: String? = null
        var isError: Boolean? = null
        var dataType: DynamicListDataType? = null
        var displayOptions: DynamicListDisplayOptions? = null
        var dynamicList: DynamicList? = null
        var section: DynamicListSection? = null
        // A key seen twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names not in options, and skipping both the name
                    // and the value discards them, so {"title":"Hi","extra":1,...} reads as if
                    // extra were absent.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key is caught after the loop with missingProperty.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> actionTitle = nullableStringAdapter.fromJson(reader)
                5 -> actionDeepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                6 -> {
                    isError = booleanAdapter.fromJson(reader)
                    if (isError == null) throw Util.unexpectedNull("isError", "isError", reader)
                }
                7 -> {
                    dataType = dynamicListDataTypeAdapter.fromJson(reader)
                    if (dataType == null) throw Util.unexpectedNull("dynamicListDataType", "dataType", reader)
                }
                8 -> displayOptions = nullableDynamicListDisplayOptionsAdapter.fromJson(reader)
                9 -> dynamicList = nullableDynamicListAdapter.fromJson(reader)
                10 -> section = nullableDynamicListSectionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so the whole object has been consumed before a
        // missing required field is reported.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (isError == null) throw Util.missingProperty("isError", "isError", reader)
        return DynamicListHelpData(
            id,
            title,
            message,
            imageUrl,
            actionTitle,
            actionDeepLink,
            isError,
            dataType ?: throw Util.missingProperty("dynamicListDataType", "dataType", reader),
            displayOptions,
            dynamicList,
            section,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicListHelpData?) {
        if (value_ == null) {
            // Callers that may pass null must wrap this adapter with nullSafe(), which writes JSON
            // null instead of reaching this check.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null optional fields go through the nullable adapters, and whether their names appear in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.getHelpId())
        writer.name("title")
        stringAdapter.toJson(writer, value_.getTitleText())
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.getBody())
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.getImage())
        writer.name("actionTitle")
        nullableStringAdapter.toJson(writer, value_.getActionLabel())
        writer.name("actionDeepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.getDeepLinkUrl())
        writer.name("isError")
        booleanAdapter.toJson(writer, value_.isFailure())
        writer.name("dataType")
        dynamicListDataTypeAdapter.toJson(writer, value_.getDataType())
        writer.name("displayOptions")
        nullableDynamicListDisplayOptionsAdapter.toJson(writer, value_.getDisplayOptions())
        writer.name("withinDynamicList")
        nullableDynamicListAdapter.toJson(writer, value_.withinDynamicList)
        writer.name("withinSection")
        nullableDynamicListSectionAdapter.toJson(writer, value_.withinSection)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41).append("GeneratedJsonAdapter(").append("DynamicListHelpData").append(')').toString()
}
