/*
 * Reads and writes the DataDocumentNote envelope and hands each list element to the adapter Moshi
 * supplies for List<DocumentNote>. fromJson walks the object once, keeps only the "data" key,
 * skips every other key, and then requires that "data" was present.
 */
package com.dranonor.android.network.model.documents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataDocumentNoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataDocumentNote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDocumentNoteAdapter: JsonAdapter<List<DocumentNote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentNote::class.java),
      emptySet(), "documentNoteList")

  override fun fromJson(reader: JsonReader): DataDocumentNote {
    var documentNoteList: List<DocumentNote>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "data" fails here with unexpectedNull. If "data" appears more than
        // once, the last value wins.
        0 -> documentNoteList = listOfDocumentNoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentNoteList", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The list is still null here only when "data" never appeared, and that is reported as a
    // missing property rather than treated as an empty list.
    return DataDocumentNote(
        documentNoteList = documentNoteList ?: throw Util.missingProperty("documentNoteList", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DataDocumentNote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDocumentNoteAdapter.toJson(writer, value.documentNoteList)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(DataDocumentNote)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DataDocumentNote").append(')')
  }
}
