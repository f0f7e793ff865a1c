/*
 * Reads a JSON object into a single UrlMetadataCompanion by looking up each field name in a
 * caller-supplied key-to-adapter map. Fields whose key has no adapter, or whose value is not an
 * object, are skipped.
 */
package com.dranonor.android.network.adapter

import com.dranonor.android.network.model.thirdparty.UrlMetadataCompanion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ThirdPartyLinkAdapter(
		private val adapters: HashMap<String, JsonAdapter<out UrlMetadataCompanion>>
): JsonAdapter<UrlMetadataCompanion>() {

	// Reads each object value with the adapter registered for its key; the last match wins
	override fun fromJson(reader: JsonReader): UrlMetadataCompanion? {
		// Stays null when nothing matches: {"x": {}} with no adapter for "x" returns null, as does
		// non-object input.
		var data: UrlMetadataCompanion? = null
		if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
			reader.beginObject()
			while (reader.hasNext()) {
				val key = reader.nextName()
				val adapter: JsonAdapter<out UrlMetadataCompanion>? = adapters[key]
				if (reader.peek() == JsonReader.Token.BEGIN_OBJECT && adapter != null) {
					data = adapter.fromJson(reader)
				} else {
					reader.skipValue()
				}
			}
			reader.endObject()
		} else {
			reader.skipValue()
		}
		return data
	}

	/**
	 * Writing is unsupported and always throws.
	 */
	override fun toJson(writer: JsonWriter, value: UrlMetadataCompanion?) {
		throw IllegalArgumentException("Not implemented")
	}
}
