/*
 * Converts MedicationAdherenceWeekDays to and from a JSON object with four keys. Each value is
 * handled by an adapter obtained from the Moshi instance when this adapter is built. fromJson
 * walks the object once and matches keys by their position in options. It stores each value in a
 * local and clears that key's bit in a mask. After the object closes, it calls the data class's
 * synthetic default-argument constructor, which it finds by reflection and caches, so absent keys
 * fall back to their declared defaults. toJson writes all four keys in a fixed order and rejects a
 * null root value.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.dranonor.android.network.adapter.JsonLocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * A [JsonAdapter] for [MedicationAdherenceWeekDays] that is generated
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
public class MedicationAdherenceWeekDaysJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedicationAdherenceWeekDays>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MedicationAdherenceWeekDays").append(')')
  }

  /**
   * Positions here are the indices selectName returns, and each index also fixes which mask bit
   * its branch clears, so reordering these names means changing both the branches and the masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("progressPercent", "date",
      "dayOfTheWeek", "items")

  /**
   * The boxed Float type lets the adapter yield null for a JSON null; the field name passed only
   * labels failures in finding the adapter.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "progressPercent")

  /**
   * The qualifier is read back from this field's own annotations, so the date field gets whatever
   * adapter is registered for JsonLocalDate on Date.
   */
  @field:JsonLocalDate
  private val nullableDateAtJsonLocalDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(MedicationAdherenceWeekDaysJsonAdapter::class.java,
      "nullableDateAtJsonLocalDateAdapter"), "date")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dayOfTheWeek")

  /**
   * Elements are read by whatever adapter Moshi resolves for MedicationAdherenceOccurrence; both
   * the list and its elements may be null.
   */
  private val nullableListOfMedicationAdherenceOccurrenceAdapter:
      JsonAdapter<List<MedicationAdherenceOccurrence?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MedicationAdherenceOccurrence::class.java), emptySet(), "items")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up, and the
   * last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<MedicationAdherenceWeekDays>? = null

  public override fun fromJson(reader: JsonReader): MedicationAdherenceWeekDays {
    var progressPercent: Float? = null
    var date: Date? = null
    var dayOfTheWeek: Int? = null
    var items: List<MedicationAdherenceOccurrence?>? = null
    // All bits set means every parameter uses its default, and each key seen clears its bit. An
    // object holding only date leaves 0xfffffffd, so progressPercent, dayOfTheWeek and items take
    // their defaults.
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
          progressPercent = nullableFloatAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the constructor receives the parsed
          // null rather than the default; here both are null anyway.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          date = nullableDateAtJsonLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dayOfTheWeek = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          items = nullableListOfMedicationAdherenceOccurrenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the four properties, the int mask and a
    // DefaultConstructorMarker, for which null is passed.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MedicationAdherenceWeekDays> =
        this.constructorRef ?:
        MedicationAdherenceWeekDays::class.java.getDeclaredConstructor(Float::class.javaObjectType,
        Date::class.java, Int::class.javaObjectType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      progressPercent,
      date,
      dayOfTheWeek,
      items,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MedicationAdherenceWeekDays?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null-valued ones included, in declaration order; what a null value
    // produces is up to each delegate adapter and the writer.
    writer.beginObject()
    writer.name("progressPercent")
    nullableFloatAdapter.toJson(writer, value_.progressPercent)
    writer.name("date")
    nullableDateAtJsonLocalDateAdapter.toJson(writer, value_.date)
    writer.name("dayOfTheWeek")
    nullableIntAdapter.toJson(writer, value_.dayOfTheWeek)
    writer.name("items")
    nullableListOfMedicationAdherenceOccurrenceAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
