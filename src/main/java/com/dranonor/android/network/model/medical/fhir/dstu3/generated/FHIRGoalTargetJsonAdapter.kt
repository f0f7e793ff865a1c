/*
 * Converts FHIRGoalTarget to and from JSON objects with Moshi, handing each field's value to a
 * nested adapter created once when this adapter is built. fromJson matches each member name
 * against the options table by position, stores the decoded value and clears that field's bit in a
 * presence mask. It then either calls the constructor directly or calls the cached defaults
 * constructor through reflection. toJson writes all nine fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import java.lang.reflect.Constructor

class FHIRGoalTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRGoalTarget>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson and the mask
   * bits both depend on it, so reordering these names means renumbering both; "extension" is read
   * into the fhirExtension argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailCodeableConcept", "detailQuantity",
      "detailRange", "dueDate", "dueDuration", "measure", "modifierExtension", "extension", "id")

  /**
   * Shared by detailCodeableConcept and measure, since both have the same type.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "detailCodeableConcept")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "detailQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "detailRange")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "dueDate")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
      moshi.adapter(FHIRDuration::class.java, emptySet(), "dueDuration")

  /**
   * One adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Caches the reflective constructor lookup; if two threads race, each only repeats the same
   * lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRGoalTarget>? = null

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FHIRGoalTarget").append(')')
  }

  /**
   * Absent names leave their local at null and their mask bit set, so the constructor can apply
   * that parameter's declared default instead.
   */
  override fun fromJson(reader: JsonReader): FHIRGoalTarget? {
    var detailCodeableConcept: FHIRCodeableConcept? = null
    var detailQuantity: FHIRQuantity? = null
    var detailRange: FHIRRange? = null
    var dueDate: FHIRCBDate? = null
    var dueDuration: FHIRDuration? = null
    var measure: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts as all ones, and bits 0 to 8 are cleared as the matching option indexes are read; for
    // example, input with only "measure" and "id" clears 0x20 and 0x100, leaving -1 and not 0x120.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          detailCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          detailQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          detailRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          dueDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          dueDuration = nullableFHIRDurationAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          measure = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed after skipName, or the next hasNext would land mid-member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals all ones with the low nine bits cleared, so this path runs only when every one of the
    // nine names appeared, even if some values were JSON null.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRGoalTarget(
          detailCodeableConcept = detailCodeableConcept,
          detailQuantity = detailQuantity,
          detailRange = detailRange,
          dueDate = dueDate,
          dueDuration = dueDuration,
          measure = measure,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id)
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FHIRGoalTarget> = this.constructorRef ?:
        FHIRGoalTarget::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
        FHIRQuantity::class.java, FHIRRange::class.java, FHIRCBDate::class.java, FHIRDuration::class.java,
        FHIRCodeableConcept::class.java, Array<out FHIRExtension>::class.java, Array<out
        FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The defaults constructor takes the nine values, one more String slot passed as null, the
    // mask and a marker; bit 0x200 is never cleared in mask0, so that extra slot always receives
    // its declared default, as does every absent field.
    return localConstructor.newInstance(
        detailCodeableConcept,
        detailQuantity,
        detailRange,
        dueDate,
        dueDuration,
        measure,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRGoalTarget?) {
    // The adapter itself rejects null, so nullable values need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field name is written whether or not it was present in the original input; null values
    // go through the nullable adapters.
    writer.beginObject()
    writer.name("detailCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.detailCodeableConcept)
    writer.name("detailQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.detailQuantity)
    writer.name("detailRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.detailRange)
    writer.name("dueDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.dueDate)
    writer.name("dueDuration")
    nullableFHIRDurationAdapter.toJson(writer, value_.dueDuration)
    writer.name("measure")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.measure)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // Written under the same name that fromJson reads at option index 7, so the round trip keeps
    // fhirExtension.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
