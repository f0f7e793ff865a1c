/*
 * Converts ApiGroup to and from JSON with Moshi's streaming reader and writer. Decoding walks the
 * object's keys once and sends each known key to a delegate adapter for its type. The ApiGroup is
 * built only after the object closes, so all required values are checked together. Encoding writes
 * the six keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGroup>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means reordering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "prefix",
   "code", "version", "status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
   emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "prefix")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
   "version")
    private val apiStatusAdapter: JsonAdapter<ApiStatus> = moshi.adapter(ApiStatus::class.java,
   emptySet(), "status")
    override fun fromJson(reader: JsonReader): ApiGroup {

      reader.beginObject()
      var name: String? = null
      var description: String? = null
      var prefix: String? = null
      var code: String? = null
      var version: Int? = null
      var status: ApiStatus? = null

      // If a key appears twice, the later value overwrites the earlier one. An explicit JSON null
      // on a required key fails at once with unexpectedNull, while a null prefix is simply kept as
      // null.
      while (reader.hasNext()) {
        when(reader.selectName(options)) {
        -1 -> {
            // An unknown key is skipped together with its whole value, including nested objects or
            // arrays, so extra fields do not break decoding.
            reader.skipName()
            reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
       "description", reader)
        2 -> prefix = nullableStringAdapter.fromJson(reader)
        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        4 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
     		reader)
        5 -> status = apiStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
       	reader)
		}
	}
   		reader.endObject()

      // Arguments are checked in the order written, so an empty object {} fails on name first. A
      // missing prefix falls back to null.
      return ApiGroup(name = name ?: throw Util.missingProperty("name", "name", reader),
       description = description ?: throw Util.missingProperty("description", "description", reader) ,
       code = code ?: throw Util.missingProperty("code", "code", reader) ,
       version = version ?: throw Util.missingProperty("version", "version", reader) ,
       status = status ?: throw Util.missingProperty("status", "status", reader) ,
      	prefix = prefix)
  }

  override fun toJson(writer: JsonWriter, value_: ApiGroup?) {
      if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
     writer.beginObject()
     writer.name("name")
    stringAdapter.toJson(writer,value_.name)
    writer.name("description")
    stringAdapter.toJson(writer,value_.description)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer,value_.prefix)
    writer.name("code")
    stringAdapter.toJson(writer,value_.code)
    writer.name("version")
    intAdapter.toJson(writer,value_.version)
    writer.name("status")
    apiStatusAdapter.toJson(writer,value_.status)
    writer.endObject()
  }

  /**
   * The capacity 30 is exactly the length of "GeneratedJsonAdapter(ApiGroup)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ApiGroup").append(')')
  }
}
