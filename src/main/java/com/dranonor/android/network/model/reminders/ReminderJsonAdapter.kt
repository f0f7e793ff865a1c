/*
 * Converts Reminder to and from a JSON object, using one delegate adapter per property type that
 * is taken from the Moshi instance when the adapter is built. Reading gathers each known key into
 * a local and records in a bit mask which keys appeared. That mask then decides between calling
 * the primary constructor and calling a defaults constructor found by reflection and cached in a
 * volatile field. Writing emits all eleven keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.reminders

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

public class ReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reminder>() {
  /**
   * The order of these keys fixes the index that selectName returns, so it must match the fromJson
   * branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "metadata", "objectType",
      "objectUid", "relatedProfileUid", "tags", "startDateTime", "endDateTime", "timezone",
      "timezoneAgnostic", "recurrenceRules")

  /**
   * All five String properties share this adapter; the last argument only names a field in Moshi's
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

  /**
   * Passing the qualifier instance makes Moshi return the adapter registered for JsonBundleSimple
   * instead of a plain one, and Moshi throws if none matches.
   */
  private val nullableJsonBundleAtJsonBundleSimpleAdapter: JsonAdapter<JsonBundle?> = moshi.adapter<JsonBundle?>(JsonBundle::class.java, setOf(JsonBundleSimple()), "metadata")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Start and end both use this adapter, so they are parsed under the same JsonTzDateTime rules.
   */
  private val nullableDateAtJsonTzDateTimeAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, setOf(JsonTzDateTime()), "startDateTimeUtc")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "timezoneAgnostic")

  private val nullableListOfRecurrenceRuleAdapter: JsonAdapter<List<RecurrenceRule>?> = moshi.adapter<List<RecurrenceRule>?>(Types.newParameterizedType(List::class.java, RecurrenceRule::class.java),
      emptySet(), "recurrenceRules")

  @Volatile
  private var constructorRef: Constructor<Reminder>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Reminder").append(')')
    }

  override fun fromJson(reader: JsonReader): Reminder {
    var uid: String? = null
    var metadata: JsonBundle? = null
    var objectType: String? = null
    var objectUid: String? = null
    var relatedProfileUid: String? = null
    var tags: List<String>? = null
    var startDateTimeUtc: Date? = null
    var endDateTimeUtc: Date? = null
    var timezone: String? = null
    var timezoneAgnostic: Boolean? = null
    var recurrenceRules: List<RecurrenceRule>? = null
    // Every bit starts set, and reading the key at options index i clears bit i, so the low eleven
    // bits track the eleven properties. A repeated key overwrites the local and clears the same
    // bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 0).inv()
          }
        1 -> {
            metadata = nullableJsonBundleAtJsonBundleSimpleAdapter.fromJson(reader)
            mask = mask and (1 shl 1).inv()
          }
        2 -> {
            objectType = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 2).inv()
          }
        3 -> {
            objectUid = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 3).inv()
          }
        4 -> {
            relatedProfileUid = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 4).inv()
          }
        5 -> {
            tags = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and (1 shl 5).inv()
          }
        6 -> {
            startDateTimeUtc = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
            mask = mask and (1 shl 6).inv()
          }
        7 -> {
            endDateTimeUtc = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
            mask = mask and (1 shl 7).inv()
          }
        8 -> {
            timezone = nullableStringAdapter.fromJson(reader)
            mask = mask and (1 shl 8).inv()
          }
        9 -> {
            timezoneAgnostic = nullableBooleanAdapter.fromJson(reader)
            mask = mask and (1 shl 9).inv()
          }
        10 -> {
            recurrenceRules = nullableListOfRecurrenceRuleAdapter.fromJson(reader)
            mask = mask and (1 shl 10).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping only the name would leave its value as the next token, so the value is
            // skipped too, including any nested object or array.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffff800 has only its low eleven bits clear, which means every key appeared, even if some
    // were null, so the primary constructor can be called directly. For example, a body with only
    // uid leaves the mask at 0xfffffffe and fails this test.
    if (mask == 0xfffff800.toInt()) {
      return Reminder(
          uid = uid,
          metadata = metadata,
          objectType = objectType,
          objectUid = objectUid,
          relatedProfileUid = relatedProfileUid,
          tags = tags,
          startDateTimeUtc = startDateTimeUtc,
          endDateTimeUtc = endDateTimeUtc,
          timezone = timezone,
          timezoneAgnostic = timezoneAgnostic,
          recurrenceRules = recurrenceRules
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the eleven values plus an Int mask and a
      // marker; it is looked up once and then kept in constructorRef.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Reminder> =
          this.constructorRef ?: Reminder::class.java.getDeclaredConstructor(String::class.java,
              JsonBundle::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, Date::class.java, Date::class.java, String::class.java, Boolean::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
          }
      // Each bit still set in mask tells the constructor to use that parameter's default, so
      // absent keys get their null defaults while keys that were given keep the value read.
      return localConstructor.newInstance(
          uid,
          metadata,
          objectType,
          objectUid,
          relatedProfileUid,
          tags,
          startDateTimeUtc,
          endDateTimeUtc,
          timezone,
          timezoneAgnostic,
          recurrenceRules,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: Reminder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written whether or not it is null, and the writer's serializeNulls setting
    // decides whether null entries reach the output.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)

    writer.name("metadata")
    nullableJsonBundleAtJsonBundleSimpleAdapter.toJson(writer, value_.metadata)

    writer.name("objectType")
    nullableStringAdapter.toJson(writer, value_.objectType)

    writer.name("objectUid")
    nullableStringAdapter.toJson(writer, value_.objectUid)

    writer.name("relatedProfileUid")
    nullableStringAdapter.toJson(writer, value_.relatedProfileUid)

    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)

    // The Utc-suffixed properties are written under the shorter keys that fromJson reads, so a
    // written object parses back to the same fields.
    writer.name("startDateTime")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.startDateTimeUtc)

    writer.name("endDateTime")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.endDateTimeUtc)

    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)

    writer.name("timezoneAgnostic")
    nullableBooleanAdapter.toJson(writer, value_.timezoneAgnostic)

    writer.name("recurrenceRules")
    nullableListOfRecurrenceRuleAdapter.toJson(writer, value_.recurrenceRules)

    writer.endObject()
  }
}
