/*
 * Converts SupportContactAPIModel to and from a JSON object by handing each of its four properties
 * to a nested adapter taken from the Moshi instance at construction. Reading stores each value in
 * a local as its key arrives, in any order. It builds the model only after the object closes, so
 * every property must be present and non-null. Writing emits the four keys in a fixed order.
 */
package com.dranonor.android.network.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class SupportContactAPIModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportContactAPIModel>() {
    /**
     * Key order sets the indices that selectName returns: userInformation is 0 and source is 3,
     * matching the when branches in fromJson. Reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userInformation", "feedbackInformation",
            "relatedInformation", "source")

    private val userInformationAdapter: JsonAdapter<UserInformation> =
        moshi.adapter(UserInformation::class.java, emptySet(), "userInformation")

    private val feedbackInformationAdapter: JsonAdapter<FeedbackInformation> =
        moshi.adapter(FeedbackInformation::class.java, emptySet(), "feedbackInformation")

    private val relatedInformationAdapter: JsonAdapter<RelatedInformation> =
        moshi.adapter(RelatedInformation::class.java, emptySet(), "relatedInformation")

    private val supportContactSourceAdapter: JsonAdapter<SupportContactSource> =
        moshi.adapter(SupportContactSource::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): SupportContactAPIModel {
        // Each local stays null until its key is seen, and a duplicate key overwrites the earlier
        // value.
        var userInformation: UserInformation? = null
        var feedbackInformation: FeedbackInformation? = null
        var relatedInformation: RelatedInformation? = null
        var source: SupportContactSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is caught only
                // after endObject.
                0 -> userInformation =
                    userInformationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userInformation", "userInformation", reader)
                1 -> feedbackInformation =
                    feedbackInformationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("feedbackInformation", "feedbackInformation", reader)
                2 -> relatedInformation =
                    relatedInformationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("relatedInformation", "relatedInformation", reader)
                3 -> source =
                    supportContactSourceAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so an
                    // unknown key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only userInformation, feedbackInformation and
        // relatedInformation reaches this point with source still null, and missingProperty is
        // thrown for source.
        return SupportContactAPIModel(
            userInformation = userInformation ?: throw Util.missingProperty("userInformation",
                    "userInformation", reader),
            feedbackInformation = feedbackInformation ?: throw Util.missingProperty("feedbackInformation",
                    "feedbackInformation", reader),
            relatedInformation = relatedInformation ?: throw Util.missingProperty("relatedInformation",
                    "relatedInformation", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportContactAPIModel?) {
        // The model itself has no null form, so a caller that needs one must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userInformation")
        userInformationAdapter.toJson(writer, value.userInformation)
        writer.name("feedbackInformation")
        feedbackInformationAdapter.toJson(writer, value.feedbackInformation)
        writer.name("relatedInformation")
        relatedInformationAdapter.toJson(writer, value.relatedInformation)
        writer.name("source")
        supportContactSourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SupportContactAPIModel").append(')')
    }
}
