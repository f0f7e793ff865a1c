/*
 * Converts IxsaTorInfo to and from a JSON object with Moshi. Reading matches each key against a
 * fixed option table, keeps both strings in locals and builds the object only once the object
 * closes. Writing emits the two keys in a fixed order through the shared string adapter.
 */
package com.dranonor.android.module.ftue.fragment.signin.oauth.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxsaTorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IxsaTorInfo>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Verificationcode", "UserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IxsaTorInfo").append(')') }

  override fun fromJson(reader: JsonReader): IxsaTorInfo {
    var code: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws, unknown keys (-1) are skipped with their
      // values, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "Verificationcode", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "UserId",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, so {"UserId":"7"} fails on code.
    return IxsaTorInfo(
        code = code ?: throw Util.missingProperty("code", "Verificationcode", reader),
        userId = userId ?: throw Util.missingProperty("userId", "UserId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IxsaTorInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Verificationcode")
    stringAdapter.toJson(writer, value_.code)
    writer.name("UserId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
