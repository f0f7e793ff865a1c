/*
 * Converts MedicationAdherenceWeekRelated to and from a JSON object whose only recognised key is
 * reminders; other keys are skipped. The reminder list goes through the adapter Moshi resolves for
 * a List of MedicationAdherenceReminder. fromJson tracks in a one-bit mask whether reminders
 * appeared. It builds the result through the synthetic default-argument constructor, which it
 * looks up by reflection and caches.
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
 * A [JsonAdapter] for [MedicationAdherenceWeekRelated] that is generated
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
public class MedicationAdherenceWeekRelatedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedicationAdherenceWeekRelated>() {
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MedicationAdherenceWeekRelated").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("reminders")

  private val nullableListOfMedicationAdherenceReminderAdapter:
      JsonAdapter<List<MedicationAdherenceReminder?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MedicationAdherenceReminder::class.java), emptySet(), "reminders")

  @Volatile
  private var constructorRef: Constructor<MedicationAdherenceWeekRelated>? = null

  public override fun fromJson(reader: JsonReader): MedicationAdherenceWeekRelated {
    var reminders: List<MedicationAdherenceReminder?>? = null
    // Bit 0 stands for reminders. If the key is absent it stays set, so -1 reaches the constructor
    // and reminders takes its default of null.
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
          reminders = nullableListOfMedicationAdherenceReminderAdapter.fromJson(reader)
          // Clearing bit 0 yields 0xfffffffe, which tells the constructor to use the parsed value,
          // even when that value is a JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The lookup key is the List parameter, the int mask and the DefaultConstructorMarker class,
    // in that order.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MedicationAdherenceWeekRelated> =
        this.constructorRef ?:
        MedicationAdherenceWeekRelated::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The null fills the marker slot, which exists only to give the synthetic constructor a
    // distinct signature.
    return localConstructor.newInstance(
      reminders,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MedicationAdherenceWeekRelated?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The reminders key is always written; a null list is passed to the list adapter as null.
    writer.beginObject()
    writer.name("reminders")
    nullableListOfMedicationAdherenceReminderAdapter.toJson(writer, value_.reminders)
    writer.endObject()
  }
}
