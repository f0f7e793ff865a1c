/*
 * Reads and writes ThirdParty JSON with Moshi. fromJson matches each name against an options table
 * by index, parses the value with a per-type delegate adapter and collects it in a local. It
 * builds the object only after the whole JSON object has been consumed. toJson writes all eleven
 * fields in the same fixed order as the table.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ThirdPartyJsonAdapter(moshi: Moshi) : JsonAdapter<ThirdParty>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches 0 to 10 depend on it. Reordering this list without the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid", "name", "description", "iconUrl", "type", "allowMultipleConnections",
        "unlinkable", "isVisible", "anchorType", "linkType", "linkMetadata"
    )

    /**
     * One String adapter serves uid, name and iconUrl. Each use rejects a null result with
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * This has the same String type as stringAdapter but is kept apart for description, whose null
     * result is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val thirdPartyTypeAdapter: JsonAdapter<ThirdPartyType> = moshi.adapter(ThirdPartyType::class.java,
            emptySet(), "type")

    /**
     * Shared by allowMultipleConnections, unlinkable and isVisible, and every one of them rejects
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "allowMultipleConnections")

    private val thirdPartyAnchorTypeAdapter: JsonAdapter<ThirdPartyAnchorType> =
            moshi.adapter(ThirdPartyAnchorType::class.java, emptySet(), "anchorType")

    private val thirdPartyLinkTypeAdapter: JsonAdapter<ThirdPartyLinkType> =
            moshi.adapter(ThirdPartyLinkType::class.java, emptySet(), "linkType")

    /**
     * Its null result is stored without a check, because linkMetadata is optional on ThirdParty.
     */
    private val nullableThirdPartyMetadataAdapter: JsonAdapter<UrlMetadataCompanion?> =
            moshi.adapter(UrlMetadataCompanion::class.java, emptySet(), "linkMetadata")

    /**
     * The capacity fits exactly: "GeneratedJsonAdapter(" is 21 characters, "ThirdParty" is 10 and
     * ")" is 1, which makes 32.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ThirdParty").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdParty {
        reader.beginObject()

        // Every field starts as null so that a name absent from the JSON can be detected after the
        // loop. If a name appears twice, the later value overwrites the earlier one.
        var uid: String? = null
        var name: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var type: ThirdPartyType? = null
        var allowMultipleConnections: Boolean? = null
        var unlinkable: Boolean? = null
        var isVisible: Boolean? = null
        var anchorType: ThirdPartyAnchorType? = null
        var linkType: ThirdPartyLinkType? = null
        var linkMetadata: UrlMetadataCompanion? = null

        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    // The value has to be skipped as well, otherwise the next hasNext and
                    // selectName would read it as the next name.
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull. A
                // field that is absent altogether is caught later by missingProperty.
                0 -> uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                // The description field is optional, so a JSON null simply leaves it null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl",
                            reader)
                4 -> type = thirdPartyTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> allowMultipleConnections = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allowMultipleConnections", "allowMultipleConnections", reader)
                6 -> unlinkable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unlinkable", "unlinkable", reader)
                7 -> isVisible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)
                8 -> anchorType = thirdPartyAnchorTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("anchorType", "anchorType", reader)
                9 -> linkType = thirdPartyLinkTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkType", "linkType", reader)
                // A missing or null linkMetadata leaves the local null, and the constructor takes
                // it as is.
                10 -> linkMetadata = nullableThirdPartyMetadataAdapter.fromJson(reader)
            }
        }

        // Must follow the loop, so that the reader ends up positioned after the closing brace.
        reader.endObject()

        // Required fields are checked only once the object has been fully read. For example, JSON
        // that lacks "type" passes the loop and then throws missingProperty here, while a missing
        // description or linkMetadata becomes null.
        return ThirdParty(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            allowMultipleConnections = allowMultipleConnections ?: throw Util.missingProperty(
                    "allowMultipleConnections", "allowMultipleConnections", reader),
            unlinkable = unlinkable ?: throw Util.missingProperty("unlinkable", "unlinkable", reader),
            isVisible = isVisible ?: throw Util.missingProperty("isVisible", "isVisible", reader),
            anchorType = anchorType ?: throw Util.missingProperty("anchorType", "anchorType", reader),
            linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
            linkMetadata = linkMetadata
        )
    }

    /**
     * A null value throws at once. Nullable callers have to wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ThirdParty?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Writes every field, in the same order as options. Whether a null description or
        // linkMetadata actually appears in the output depends on how the writer and delegate treat
        // nulls.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("type")
        thirdPartyTypeAdapter.toJson(writer, value_.type)
        writer.name("allowMultipleConnections")
        booleanAdapter.toJson(writer, value_.allowMultipleConnections)
        writer.name("unlinkable")
        booleanAdapter.toJson(writer, value_.unlinkable)
        writer.name("isVisible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.name("anchorType")
        thirdPartyAnchorTypeAdapter.toJson(writer, value_.anchorType)
        writer.name("linkType")
        thirdPartyLinkTypeAdapter.toJson(writer, value_.linkType)
        writer.name("linkMetadata")
        nullableThirdPartyMetadataAdapter.toJson(writer, value_.linkMetadata)
        writer.endObject()
    }
}
