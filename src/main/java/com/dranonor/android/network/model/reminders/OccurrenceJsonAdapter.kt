/*
 * Converts Occurrence to and from a JSON object with the keys occurrenceUid, reminderUid and
 * timestamp. Known keys are read into locals and tracked in a presence mask, and the object is
 * then built directly or through a default-filling constructor. toJson always emits the three
 * names in that order.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class OccurrenceJsonAdapter(moshi: Moshi) : JsonAdapter<Occurrence>() {
  private val options: JsonReader.Options = JsonReader.Options.of("occurrenceUid", "reminderUid", "timestamp")

  /**
   * Shared by occurrenceUid and reminderUid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "occurrenceUid")

  /**
   * The boxed Long class lets this adapter accept JSON null for the nullable timestamp.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<Occurrence>? = null

  override fun toString(): String = StringBuilder(32)
    .append("GeneratedJsonAdapter(").append("Occurrence").append(')').toString()

  override fun fromJson(reader: JsonReader): Occurrence {
    var occurrenceUid: String? = null
    var reminderUid: String? = null
    var timestamp: Long? = null
    // Bits 0, 1 and 2 stand for occurrenceUid, reminderUid and timestamp, and reading a key clears
    // its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          occurrenceUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          reminderUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only timestamp leaves mask as -1 and not 4 = -5. Bits 0 and 1 are still
    // set, so the reflective path gives both ids their defaults.
    if (mask == -8) {
      return Occurrence(
          occurrenceUid = occurrenceUid,
          reminderUid = reminderUid,
          timestamp = timestamp
      )
    }
    // Fields missing from the JSON take the class's defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<Occurrence> = this.constructorRef
        ?: Occurrence::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing mask and null marker fill the synthetic constructor's last two parameters, and
    // the mask tells it which properties to default.
    return localConstructor.newInstance(
        occurrenceUid,
        reminderUid,
        timestamp,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Occurrence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null. Whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("occurrenceUid")
    nullableStringAdapter.toJson(writer, value_.occurrenceUid)
    writer.name("reminderUid")
    nullableStringAdapter.toJson(writer, value_.reminderUid)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
