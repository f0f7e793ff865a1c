/*
 * Converts RecurrenceRule to and from a JSON object with five optional keys: frequency, interval,
 * byDay, byHour and byMinute. Enum values go through Moshi's enum handling, and the list fields go
 * through parameterized List adapters. fromJson tracks the keys it sees in a five-bit mask and
 * calls the plain constructor only when all five appeared. Otherwise a cached reflective
 * constructor applies the data class defaults. toJson writes every key in declaration order.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class RecurrenceRuleJsonAdapter(moshi: Moshi) : JsonAdapter<RecurrenceRule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "interval", "byDay", "byHour",
      "byMinute")

  private val nullableRecurrenceRuleFrequencyAdapter: JsonAdapter<RecurrenceRuleFrequency?> =
      moshi.adapter(RecurrenceRuleFrequency::class.java, emptySet(), "frequency")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "interval")

  /**
   * Types.newParameterizedType carries the element type, so each byDay entry is parsed as a
   * RecurrenceRuleWeekDay.
   */
  private val nullableListOfRecurrenceRuleWeekDayAdapter:
      JsonAdapter<List<RecurrenceRuleWeekDay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RecurrenceRuleWeekDay::class.java), emptySet(), "byDay")

  /**
   * Used for both byHour and byMinute, with entries held as boxed Shorts.
   */
  private val nullableListOfShortAdapter: JsonAdapter<List<Short>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Short::class.javaObjectType),
      emptySet(), "byHour")

  @Volatile
  private var constructorRef: Constructor<RecurrenceRule>? = null

  override fun toString(): String = StringBuilder(36)
    .append("GeneratedJsonAdapter(").append("RecurrenceRule").append(')').toString()

  override fun fromJson(reader: JsonReader): RecurrenceRule {
    var frequency: RecurrenceRuleFrequency? = null
    var interval: Int? = null
    var byDay: List<RecurrenceRuleWeekDay>? = null
    var byHour: List<Short>? = null
    var byMinute: List<Short>? = null
    // Bit n stands for the key at index n of options, so 0x10 is bit 4, byMinute.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          frequency = nullableRecurrenceRuleFrequencyAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          interval = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          byDay = nullableListOfRecurrenceRuleWeekDayAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          byHour = nullableListOfShortAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          byMinute = nullableListOfShortAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared. Example: JSON holding only frequency and byDay gives -1
    // and not 1 and not 4 = -6, so interval, byHour and byMinute take their defaults.
    if (mask == -32) {
      return RecurrenceRule(
          frequency = frequency,
          interval = interval,
          byDay = byDay,
          byHour = byHour,
          byMinute = byMinute
      )
    }
    // Fields missing from the JSON take the class's defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<RecurrenceRule> = this.constructorRef
        ?: RecurrenceRule::class.java.getDeclaredConstructor(RecurrenceRuleFrequency::class.java,
            Int::class.javaObjectType, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The reflective lookup names List for all three list parameters because generics are erased,
    // and the mask and a null marker close the argument list.
    return localConstructor.newInstance(
        frequency,
        interval,
        byDay,
        byHour,
        byMinute,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurrenceRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequency")
    nullableRecurrenceRuleFrequencyAdapter.toJson(writer, value_.frequency)
    writer.name("interval")
    nullableIntAdapter.toJson(writer, value_.interval)
    writer.name("byDay")
    nullableListOfRecurrenceRuleWeekDayAdapter.toJson(writer, value_.byDay)
    writer.name("byHour")
    nullableListOfShortAdapter.toJson(writer, value_.byHour)
    writer.name("byMinute")
    nullableListOfShortAdapter.toJson(writer, value_.byMinute)
    writer.endObject()
  }
}
