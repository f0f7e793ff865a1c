/*
 * Converts DynamicListBasicData to and from JSON with Moshi, delegating each property to an
 * adapter fetched once when this adapter is built. fromJson collects the fields in any order,
 * skips unknown names and only then calls the constructor, so required fields are checked after
 * the whole object is read. toJson writes all nine properties in a fixed order, including
 * withinDynamicList and withinSection, which are therefore part of the JSON form too. The Kotlin
 * property dynamicListDataType travels under the JSON name "dataType".
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.adapter.JsonDeepLink

class DynamicListBasicDataJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicListBasicData>() {
    /**
     * Nine names, indexed 0 to 8; each index selects the matching branch in fromJson, so
     * reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "imageURL",
        "actionDeepLink", "dataType", "secondaryAction", "withinDynamicList", "withinSection")

    /**
     * Reused for id, subtitle and imageURL; the "id" argument only names the field for Moshi's
     * lookup and does not limit where the adapter is used.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Uses the JsonDeepLink qualifier, so actionDeepLink is read and written by the adapter
     * registered for that annotation.
     */
    private val nullableStringAtJsonDeepLinkAdapter = moshi.adapter<String?>(String::class.java,
        setOf(JsonDeepLink()), "actionDeepLink")
    private val dynamicListDataTypeAdapter = moshi.adapter<DynamicListDataType>(DynamicListDataType::class.java,
        emptySet(), "dynamicListDataType")
    private val nullableSecondaryActionAdapter = moshi.adapter<SecondaryAction?>(SecondaryAction::class.java,
        emptySet(), "secondaryAction")
    private val nullableDynamicListAdapter = moshi.adapter<DynamicList?>(DynamicList::class.java, emptySet(),
        "withinDynamicList")
    private val nullableDynamicListSectionAdapter = moshi.adapter<DynamicListSection?>(DynamicListSection::class.java,
        emptySet(), "withinSection")

    override fun fromJson(reader: JsonReader): DynamicListBasicData {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var imageURL: String? = null
        var actionDeepLink: String? = null
        var dynamicListDataType: DynamicListDataType? = null
        var secondaryAction: SecondaryAction? = null
        var withinDynamicList: DynamicList? = null
        var withinSection: DynamicListSection? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("title", "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> imageURL = nullableStringAdapter.fromJson(reader)
                4 -> actionDeepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                // A JSON null for "dataType" fails at once with unexpectedNull, naming both the
                // property and its JSON key; an absent key fails later in missingProperty.
                5 -> dynamicListDataType = dynamicListDataTypeAdapter.fromJson(reader)
                    ?: throw Util
                        .unexpectedNull("dynamicListDataType",
                            "dataType",
                            reader)
                // secondaryAction may be absent or null; the model then has no secondary action
                // and its actionText is empty.
                6 -> secondaryAction = nullableSecondaryActionAdapter.fromJson(reader)
                7 -> withinDynamicList = nullableDynamicListAdapter.fromJson(reader)
                8 -> withinSection = nullableDynamicListSectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow the constructor's order; title and dynamicListDataType are the only
        // ones that can throw here.
        return DynamicListBasicData(
            id,
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle,
            imageURL,
            actionDeepLink,
            dynamicListDataType ?: throw Util
                .missingProperty("dynamicListDataType", "dataType", reader),
            secondaryAction,
            withinDynamicList,
            withinSection
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicListBasicData?) {
        // Null input throws rather than writing JSON null; the message points callers to Moshi's
        // nullSafe wrapper to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("actionDeepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.actionDeepLink)
        writer.name("dataType")
        dynamicListDataTypeAdapter.toJson(writer, value_.dynamicListDataType)
        writer.name("secondaryAction")
        nullableSecondaryActionAdapter.toJson(writer, value_.secondaryAction)
        writer.name("withinDynamicList")
        nullableDynamicListAdapter.toJson(writer, value_.withinDynamicList)
        writer.name("withinSection")
        nullableDynamicListSectionAdapter.toJson(writer, value_.withinSection)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact result length: 21 for the prefix, 20 for "DynamicListBasicData" and 1
        // for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("DynamicListBasicData").append(')')
        }
    }
}
