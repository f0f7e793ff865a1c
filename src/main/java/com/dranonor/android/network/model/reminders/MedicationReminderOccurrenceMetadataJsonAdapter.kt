/*
 * Converts MedicationReminderOccurrenceMetadata to and from a JSON object with Moshi. The reader
 * matches each key against a fixed options list, and the position of the match selects the when
 * branch that stores the value. Reading and writing both hand values to nullable Long and String
 * adapters, which are obtained once from the Moshi instance passed to the constructor.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MedicationReminderOccurrenceMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MedicationReminderOccurrenceMetadata>() {
  /**
   * The index order here must match the when branches in fromJson: timestamp is 0 and deepLink is
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "occurrenceUid",
      "reminderUid", "profileId", "deepLink")

  /**
   * Requests the boxed Long type, which matches the nullable Long? field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "occurrenceUid")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MedicationReminderOccurrenceMetadata").append(')')
  }

  /**
   * A key that is absent from the JSON leaves its field null. A key that appears twice keeps the
   * last value read. For example, {"reminderUid":"a"} yields an object with only reminderUid set.
   */
  override fun fromJson(reader: JsonReader): MedicationReminderOccurrenceMetadata {
    reader.beginObject()
    var timestamp: Long? = null
    var occurrenceUid: String? = null
    var reminderUid: String? = null
    var profileId: String? = null
    var deepLink: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options. Such a key is skipped together
      // with its value, so extra server fields do not break parsing.
      when (reader.selectName(options)) {
        0 -> timestamp = nullableLongAdapter.fromJson(reader)

        1 -> occurrenceUid = nullableStringAdapter.fromJson(reader)

        2 -> reminderUid = nullableStringAdapter.fromJson(reader)

        3 -> profileId = nullableStringAdapter.fromJson(reader)

        4 -> deepLink = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader is positioned after this object for
    // whoever reads next.
    reader.endObject()
    return MedicationReminderOccurrenceMetadata(
        timestamp = timestamp,
        occurrenceUid = occurrenceUid,
        reminderUid = reminderUid,
        profileId = profileId,
        deepLink = deepLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: MedicationReminderOccurrenceMetadata?) {
    // A null top-level value is rejected here. Null fields inside the object are still passed to
    // the nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written on every call, in the same order as the options list.
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("occurrenceUid")
    nullableStringAdapter.toJson(writer, value_.occurrenceUid)
    writer.name("reminderUid")
    nullableStringAdapter.toJson(writer, value_.reminderUid)
    writer.name("profileId")
    nullableStringAdapter.toJson(writer, value_.profileId)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.endObject()
  }
}
