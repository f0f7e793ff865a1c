/*
 * Reads a JSON object into one JsonBundle by handing the reader, positioned at each non-null field
 * value, to the base adapter and merging what it returns. Input that is not an object is skipped
 * and yields an empty bundle.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.Serializable

class JsonBundleReaderAdapter(
		adapters: HashMap<String, JsonAdapter<out Serializable>>
) : JsonBundleAdapter(adapters) {

	override fun fromJson(reader: JsonReader): JsonBundle {
		val jsonBundle = JsonBundle()
		if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
			reader.beginObject()
			while (reader.hasNext()) {
				// The field name is read and discarded here, so the base adapter starts at the
				// value.
				reader.nextName()
				if (reader.peek() == JsonReader.Token.NULL) {
					reader.skipValue()
				} else {
					super.fromJson(reader)?.let {
						jsonBundle.putAll(it)
					}
				}
			}
			reader.endObject()
		} else {
			reader.skipValue()
		}
		return jsonBundle
	}

	override fun toJson(writer: JsonWriter, value: JsonBundle?) {
		throw IllegalArgumentException("Not implemented")
	}
}
