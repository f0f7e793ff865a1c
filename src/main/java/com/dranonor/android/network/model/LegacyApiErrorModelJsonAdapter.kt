/*
 * Reads and writes LegacyApiErrorModel as a JSON object with four named fields. It matches names
 * against a prebuilt options table and passes values to a nullable String adapter and a
 * RecoverableErrorAction adapter obtained from the given Moshi. Reading accepts the fields in any
 * order, skips unknown names and leaves absent fields null. Writing always emits all four names,
 * and nulls are written as JSON null.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LegacyApiErrorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegacyApiErrorModel>() {

  /**
   * The order here fixes the indices that selectName returns, so reordering these names means
   * updating the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userFriendlyTitle",
      "userFriendlyMessage", "code", "recoverableErrorAction")

  /**
   * This single adapter serves all three text fields; the last argument only labels it in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userFriendlyTitle")

  private val nullableRecoverableErrorActionAdapter: JsonAdapter<RecoverableErrorAction?> =
      moshi.adapter(RecoverableErrorAction::class.java, emptySet(), "recoverableErrorAction")

  override fun fromJson(reader: JsonReader): LegacyApiErrorModel {
    var userFriendlyTitle: String? = null
    var userFriendlyMessage: String? = null
    var errorCode: String? = null
    var recoverableErrorAction: RecoverableErrorAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives a name's position in options, or -1 for a name not in the table. If a
      // name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> userFriendlyTitle = nullableStringAdapter.fromJson(reader)
        1 -> userFriendlyMessage = nullableStringAdapter.fromJson(reader)
        2 -> errorCode = nullableStringAdapter.fromJson(reader)
        3 -> recoverableErrorAction = nullableRecoverableErrorActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegacyApiErrorModel(
        userFriendlyTitle = userFriendlyTitle,
        userFriendlyMessage = userFriendlyMessage,
        errorCode = errorCode,
        recoverableErrorAction = recoverableErrorAction
    )
  }

  override fun toJson(writer: JsonWriter, value: LegacyApiErrorModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userFriendlyTitle")
    nullableStringAdapter.toJson(writer, value.userFriendlyTitle)
    writer.name("userFriendlyMessage")
    nullableStringAdapter.toJson(writer, value.userFriendlyMessage)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("recoverableErrorAction")
    nullableRecoverableErrorActionAdapter.toJson(writer, value.recoverableErrorAction)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity argument only presizes the builder; the resulting text is
    // GeneratedJsonAdapter(LegacyApiErrorModel).
    return buildString(41) {
      append("GeneratedJsonAdapter(")
      append("LegacyApiErrorModel")
      append(')')
    }
  }
}
