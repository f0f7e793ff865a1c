/*
 * Maps TopicRelated to and from JSON as an object with no members. Reading consumes the whole
 * object and returns a new TopicRelated, and writing always emits an empty object.
 */
package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicRelatedJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
        JsonAdapter<TopicRelated>() {
    public override fun fromJson(reader: JsonReader): TopicRelated {
        // Every name is skipped: the class keeps nothing of the related object.
        reader.beginObject()
        // Any number of members, nested values included, is drained here; for {} the loop does not
        // run.
        while (reader.hasNext()) {
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return TopicRelated()
    }

    public override fun toJson(writer: JsonWriter, value_: TopicRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(TopicRelated), so the builder never has to
     * grow.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopicRelated").append(')')
    }
}
