/*
 * Converts StoreRequestMetadata to and from a JSON object using Moshi's streaming reader and
 * writer. The constructor resolves a Boolean adapter and a boxed Float adapter from the Moshi
 * instance once. fromJson gathers values into local variables and builds the object only after the
 * closing brace. toJson writes both keys in a fixed order.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StoreRequestMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreRequestMetadata>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is hasTooManyResults and 1 is
     * extendedSearchRecommendRadius.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasTooManyResults",
        "extendedSearchRecommendRadius")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasTooManyResults")

    /**
     * The boxed Float type lets a JSON null be read back as a Kotlin null instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "extendedSearchRecommendRadius")

    override fun fromJson(reader: JsonReader): StoreRequestMetadata {
        reader.beginObject()
        var hasTooManyResults: Boolean? = null
        var extendedSearchRecommendRadius: Float? = null
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit null is rejected here at once, while a missing key is only
                        // caught after the loop.
                        hasTooManyResults = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasTooManyResults",
                            "hasTooManyResults", reader)
                    }
                    1 -> extendedSearchRecommendRadius = nullableFloatAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // The value is skipped along with the name so the reader lands on the next
                        // name, which means {"foo":[1,2]} is passed over without error.
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // hasTooManyResults is required. The radius stays null when its key was absent.
        return StoreRequestMetadata(
            hasTooManyResults = hasTooManyResults ?: throw Util.missingProperty("hasTooManyResults",
                "hasTooManyResults", reader),
            extendedSearchRecommendRadius = extendedSearchRecommendRadius,
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreRequestMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasTooManyResults")
        booleanAdapter.toJson(writer, value.hasTooManyResults)
        writer.name("extendedSearchRecommendRadius")
        // A null radius is handed to the writer as a null value, and the writer's serializeNulls
        // setting decides whether the key appears.
        nullableFloatAdapter.toJson(writer, value.extendedSearchRecommendRadius)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StoreRequestMetadata").append(')') }
}
