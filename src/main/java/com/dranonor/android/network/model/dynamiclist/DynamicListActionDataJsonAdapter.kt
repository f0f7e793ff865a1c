/*
 * Converts DynamicListActionData to and from JSON with Moshi, using one delegate adapter per
 * property type, each looked up once when this adapter is built. fromJson reads the object's names
 * in any order into local variables, then builds the model, failing if title or dataType is absent
 * or null. toJson writes every property back under the same JSON names in a fixed order. The
 * withinDynamicList and withinSection properties are read and written as plain JSON fields like
 * the others.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.adapter.JsonDeepLink

class DynamicListActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicListActionData>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so the two must stay in
     * the same order; for example "dataType" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "deepLink", "dataType", "isMainAction",
        "withinDynamicList", "withinSection")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Requested with the JsonDeepLink qualifier, so the deep link string goes through whatever
     * adapter is registered for that annotation rather than the plain string adapter.
     */
    private val nullableStringAtJsonDeepLinkAdapter = moshi.adapter<String?>(String::class.java,
        setOf(JsonDeepLink()), "actionDeepLink")

    private val dynamicListDataTypeAdapter = moshi.adapter<DynamicListDataType>(DynamicListDataType::class.java,
        emptySet(), "dataType")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
        "isMainAction")

    private val nullableDynamicListAdapter = moshi.adapter<DynamicList?>(DynamicList::class.java, emptySet(),
        "withinDynamicList")

    private val nullableDynamicListSectionAdapter = moshi.adapter<DynamicListSection?>(DynamicListSection::class.java,
        emptySet(), "withinSection")

    override fun fromJson(reader: JsonReader): DynamicListActionData {
        var id: String? = null
        var title: String? = null
        var actionDeepLink: String? = null
        var dataType: DynamicListDataType? = null
        var isMainAction: Boolean? = null
        var withinDynamicList: DynamicList? = null
        var withinSection: DynamicListSection? = null
        reader.beginObject()
        // If a name appears twice in the object, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for title throws here, while an absent title is caught
                // after the loop by missingProperty; dataType is handled the same way.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("title", "title", reader)
                2 -> actionDeepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                3 -> dataType = dynamicListDataTypeAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("dataType",
                        "dataType",
                        reader)
                4 -> isMainAction = nullableBooleanAdapter.fromJson(reader)
                5 -> withinDynamicList = nullableDynamicListAdapter.fromJson(reader)
                6 -> withinSection = nullableDynamicListSectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks turn a required field that was never seen into an exception; optional
        // fields simply stay null.
        return DynamicListActionData(id, title ?: throw Util.missingProperty("title",
            "title", reader), actionDeepLink, dataType ?: throw Util.missingProperty("dataType",
            "dataType", reader), isMainAction, withinDynamicList, withinSection)
    }

    override fun toJson(writer: JsonWriter, value_: DynamicListActionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("deepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.actionDeepLink)
        writer.name("dataType")
        dynamicListDataTypeAdapter.toJson(writer, value_.dataType)
        writer.name("isMainAction")
        nullableBooleanAdapter.toJson(writer, value_.isMainAction)
        writer.name("withinDynamicList")
        nullableDynamicListAdapter.toJson(writer, value_.withinDynamicList)
        writer.name("withinSection")
        nullableDynamicListSectionAdapter.toJson(writer, value_.withinSection)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 21 for the class name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("DynamicListActionData").append(')')
        }
    }
}
