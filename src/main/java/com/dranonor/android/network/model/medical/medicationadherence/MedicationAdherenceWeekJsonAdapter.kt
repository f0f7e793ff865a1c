/*
 * Converts MedicationAdherenceWeek to and from a JSON object holding overall progress, week
 * number, year and a list of day entries. Values are decoded by adapters obtained from Moshi at
 * construction, and one Int adapter serves both week number and year. fromJson records in a bit
 * mask which keys appeared. It passes the mask and the values to the class's synthetic
 * default-argument constructor, which it finds by reflection and caches. Each weekDays element
 * goes through the adapter Moshi resolves for MedicationAdherenceWeekDays.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [MedicationAdherenceWeek] that is generated
 * to read and write Moshi-encoded JSON.
 *
 */
@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "RedundantExplicitType",
  "LocalVariableName",
  "SameParameterValue"
)
public class MedicationAdherenceWeekJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedicationAdherenceWeek>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MedicationAdherenceWeek").append(')')
  }

  /**
   * Index order must match the when branches and the bit each branch clears, from
   * overallProgressPercent at bit 0 to weekDays at bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("overallProgressPercent",
      "weekNumber", "year", "weekDays")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "overallProgressPercent")

  /**
   * Shared by weekNumber and year; the field name given only labels failures in finding the
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "weekNumber")

  private val nullableListOfMedicationAdherenceWeekDaysAdapter:
      JsonAdapter<List<MedicationAdherenceWeekDays?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MedicationAdherenceWeekDays::class.java),
      emptySet(), "weekDays")

  @Volatile
  private var constructorRef: Constructor<MedicationAdherenceWeek>? = null

  public override fun fromJson(reader: JsonReader): MedicationAdherenceWeek {
    var overallProgressPercent: Float? = null
    var weekNumber: Int? = null
    var year: Int? = null
    var weekDays: List<MedicationAdherenceWeekDays?>? = null
    // For example, an object with only weekNumber and year clears bits 1 and 2 and leaves
    // 0xfffffff9, so overallProgressPercent and weekDays get the defaults declared on
    // MedicationAdherenceWeek.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          overallProgressPercent = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          weekNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          weekDays = nullableListOfMedicationAdherenceWeekDaysAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the synthetic constructor exactly: three boxed values, a
    // List, the int mask and the marker class. Any change to MedicationAdherenceWeek's properties
    // needs this list updated.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MedicationAdherenceWeek> =
        this.constructorRef ?:
        MedicationAdherenceWeek::class.java.getDeclaredConstructor(Float::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
      overallProgressPercent,
      weekNumber,
      year,
      weekDays,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MedicationAdherenceWeek?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever order they were read in, and each null property
    // is handed to its adapter as null.
    writer.beginObject()
    writer.name("overallProgressPercent")
    nullableFloatAdapter.toJson(writer, value_.overallProgressPercent)
    writer.name("weekNumber")
    nullableIntAdapter.toJson(writer, value_.weekNumber)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("weekDays")
    nullableListOfMedicationAdherenceWeekDaysAdapter.toJson(writer, value_.weekDays)
    writer.endObject()
  }
}
