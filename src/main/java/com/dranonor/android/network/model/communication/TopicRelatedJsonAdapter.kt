package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class is responsible for translating the [TopicRelated] type to and from json.
 */
@Suppress("UNUSED_PARAMETER")
class TopicRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<TopicRelated>() {
    override fun fromJson(reader: JsonReader): TopicRelated {
        reader.skipValue()
        return TopicRelated()
    }

    override fun toJson(writer: JsonWriter, value_: TopicRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopicRelated)"
}
