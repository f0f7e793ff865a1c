/*
 * Converts OccurrenceDetailsRelated to and from a JSON object with the keys displayCell,
 * mainMedicationStatement and trackingMedicationStatement. fromJson reads each known key through a
 * delegate adapter and records which keys it saw in a bit mask. It then builds the object through
 * the plain constructor, or, when keys were absent, through a cached reflective constructor that
 * fills in defaults. toJson writes all three keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dynamiclist.model.DynamicListItem
import java.lang.reflect.Constructor

internal class OccurrenceDetailsRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<OccurrenceDetailsRelated>() {
  /**
   * The order of these names fixes the indices selectName returns, and the when branches and mask
   * bits in fromJson follow that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayCell", "mainMedicationStatement",
      "trackingMedicationStatement")

  private val nullableDynamicListItemAdapter: JsonAdapter<DynamicListItem?> =
      moshi.adapter(DynamicListItem::class.java, emptySet(), "displayCell")

  /**
   * One adapter serves both medication statement fields.
   */
  private val nullableFHIRMedicationStatementAdapter: JsonAdapter<FHIRMedicationStatement?> =
      moshi.adapter(FHIRMedicationStatement::class.java, emptySet(), "mainMedicationStatement")

  /**
   * The constructor is looked up on the first read that misses a key and reused after that. Two
   * threads racing on first use may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OccurrenceDetailsRelated>? = null

  override fun toString(): String = StringBuilder(46)
    .append("GeneratedJsonAdapter(").append("OccurrenceDetailsRelated").append(')')
    .toString()

  override fun fromJson(reader: JsonReader): OccurrenceDetailsRelated {
    var displayCell: DynamicListItem? = null
    var mainMedicationStatement: FHIRMedicationStatement? = null
    var trackingMedicationStatement: FHIRMedicationStatement? = null
    // Every bit starts set. Reading a key clears its bit, even when the value is JSON null, so the
    // bits still set mark the parameters that take defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayCell = nullableDynamicListItemAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          mainMedicationStatement = nullableFHIRMedicationStatementAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          trackingMedicationStatement = nullableFHIRMedicationStatementAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // selectName leaves an unknown name unconsumed, so the name has to be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared, so all three keys were present. With only displayCell
    // present the mask is -2 instead, and the defaults path runs.
    if (mask == -8) {
      return OccurrenceDetailsRelated(
          displayCell = displayCell,
          mainMedicationStatement = mainMedicationStatement,
          trackingMedicationStatement = trackingMedicationStatement
      )
    }
    // Fields missing from the JSON take the class's defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<OccurrenceDetailsRelated> = this.constructorRef
        ?: OccurrenceDetailsRelated::class.java.getDeclaredConstructor(DynamicListItem::class.java,
            FHIRMedicationStatement::class.java, FHIRMedicationStatement::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        displayCell,
        mainMedicationStatement,
        trackingMedicationStatement,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OccurrenceDetailsRelated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayCell")
    nullableDynamicListItemAdapter.toJson(writer, value_.displayCell)
    writer.name("mainMedicationStatement")
    nullableFHIRMedicationStatementAdapter.toJson(writer, value_.mainMedicationStatement)
    writer.name("trackingMedicationStatement")
    nullableFHIRMedicationStatementAdapter.toJson(writer, value_.trackingMedicationStatement)
    writer.endObject()
  }
}
