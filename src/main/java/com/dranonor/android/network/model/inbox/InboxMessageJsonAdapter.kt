/*
 * Converts InboxMessage to and from a JSON object with Moshi. Each field is a delegate adapter
 * built once from the Moshi instance; two fields carry qualifier annotations that are read back by
 * reflection, so Uri and Date values go through the FileIdUri and JsonUtcDateTime adapters.
 * fromJson accepts keys in any order, matches them by their index in options, skips unknown keys
 * and requires only sender. toJson writes every key in a fixed order.
 */
package com.dranonor.android.network.model.inbox

import android.net.Uri
import com.dranonor.android.network.adapter.FileIdUri
import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.dranonor.android.network.model.MimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class InboxMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxMessage>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sender",
      "campaignId", "campaignTitle", "campaignType", "campaignDescription", "campaignBody",
      "campaignImageURL", "volumeFileId", "volumeFileName", "volumeFileMimeType", "createDate",
      "isPin", "isRead", "userId")

  /**
   * Boxed Int so that JSON null is allowed; shared by id and userId. The last argument is only the
   * name Moshi reports when it cannot find an adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "inboxId")

  /**
   * Typed as non-null, yet it can still return null for a JSON null, which fromJson checks.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sender")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignId")

  /**
   * The annotation must sit on the backing field, and the string must match this field's name,
   * because getFieldJsonQualifierAnnotations reads the qualifier from it; renaming either one
   * drops the FileIdUri adapter.
   */
  @field:FileIdUri
  private val nullableUriAtFileIdUriAdapter: JsonAdapter<Uri?> =
      moshi.adapter(Uri::class.java,
      Types.getFieldJsonQualifierAnnotations(InboxMessageJsonAdapter::class.java,
        "nullableUriAtFileIdUriAdapter"), "fileUri")

  private val nullableMimeTypeAdapter: JsonAdapter<MimeType?> = moshi.adapter(MimeType::class.java,
      emptySet(), "volumeFileMimeType")

  /**
   * The same field lookup as for the Uri adapter, here to pick up JsonUtcDateTime for createDate.
   */
  @field:JsonUtcDateTime
  private val nullableDateAtJsonUtcDateTimeAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(InboxMessageJsonAdapter::class.java,
        "nullableDateAtJsonUtcDateTimeAdapter"), "createDate")

  /**
   * Boxed Boolean so that JSON null is kept; shared by isPin and isRead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPinFlag")

  /**
   * Every property starts as null, so a key absent from the JSON stays null, and a repeated key
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): InboxMessage {
    var inboxId: Int? = null
    var sender: String? = null
    var campaignId: String? = null
    var campaignTitle: String? = null
    var campaignType: String? = null
    var campaignDescription: String? = null
    var campaignBody: String? = null
    var campaignImageUrl: String? = null
    var volumeFileUri: Uri? = null
    var volumeFileName: String? = null
    var volumeFileMimeType: MimeType? = null
    var createDate: Date? = null
    var isPinFlag: Boolean? = null
    var isReadFlag: Boolean? = null
    var userId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the index of the name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> inboxId = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for sender fails here, with the reader's path.
        1 -> sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender",
            "sender", reader)
        2 -> campaignId = nullableStringAdapter.fromJson(reader)
        3 -> campaignTitle = nullableStringAdapter.fromJson(reader)
        4 -> campaignType = nullableStringAdapter.fromJson(reader)
        5 -> campaignDescription = nullableStringAdapter.fromJson(reader)
        6 -> campaignBody = nullableStringAdapter.fromJson(reader)
        7 -> campaignImageUrl = nullableStringAdapter.fromJson(reader)
        8 -> volumeFileUri = nullableUriAtFileIdUriAdapter.fromJson(reader)
        9 -> volumeFileName = nullableStringAdapter.fromJson(reader)
        10 -> volumeFileMimeType = nullableMimeTypeAdapter.fromJson(reader)
        11 -> createDate = nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
        12 -> isPinFlag = nullableBooleanAdapter.fromJson(reader)
        13 -> isReadFlag = nullableBooleanAdapter.fromJson(reader)
        14 -> userId = nullableIntAdapter.fromJson(reader)
        -1 -> 
        {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A sender key that never appears fails here; all other properties may stay null.
    return InboxMessage(
        inboxId = inboxId,
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        campaignId = campaignId,
        title = campaignTitle,
        type = campaignType,
        campaignDescription = campaignDescription,
        body = campaignBody,
        imageUrl = campaignImageUrl,
        fileUri = volumeFileUri,
        volumeFileName = volumeFileName,
        volumeFileMimeType = volumeFileMimeType,
        createDate = createDate,
        isPinFlag = isPinFlag,
        isReadFlag = isReadFlag,
        userId = userId
    )
  }

  /**
   * A null value is rejected rather than written; use nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value: InboxMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; with Moshi's default writer, which does
    // not serialize nulls, those keys are dropped.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.inboxId)
    writer.name("sender")
    stringAdapter.toJson(writer, value.sender)
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value.campaignId)
    writer.name("campaignTitle")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("campaignType")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("campaignDescription")
    nullableStringAdapter.toJson(writer, value.campaignDescription)
    writer.name("campaignBody")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("campaignImageURL")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("volumeFileId")
    nullableUriAtFileIdUriAdapter.toJson(writer, value.fileUri)
    writer.name("volumeFileName")
    nullableStringAdapter.toJson(writer, value.volumeFileName)
    writer.name("volumeFileMimeType")
    nullableMimeTypeAdapter.toJson(writer, value.volumeFileMimeType)
    writer.name("createDate")
    nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value.createDate)
    writer.name("isPin")
    nullableBooleanAdapter.toJson(writer, value.isPinFlag)
    writer.name("isRead")
    nullableBooleanAdapter.toJson(writer, value.isReadFlag)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 34 is the exact length of "GeneratedJsonAdapter(InboxMessage)": 21 + 12 + 1.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("InboxMessage").append(')')
    }
  }
}
