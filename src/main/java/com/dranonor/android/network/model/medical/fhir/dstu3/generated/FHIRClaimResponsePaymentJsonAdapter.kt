/*
 * Converts FHIRClaimResponsePayment objects to and from JSON objects with nine keys, handing each
 * key's value to a Moshi adapter for its type. fromJson reads the keys in any order and records
 * which ones it saw in a bit mask. That mask picks one of two build paths: the plain constructor
 * when all nine keys appeared, or a cached reflective default-argument constructor when any were
 * absent. toJson writes the same nine keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRClaimResponsePaymentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimResponsePayment>() {
  /**
   * Each key's position in this list is the index selectName returns, and the when branches in
   * fromJson are numbered to match, so reordering keys here without renumbering those branches
   * would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjustment", "adjustmentReason",
      "amount", "date", "identifier", "type", "modifierExtension", "extension", "id")

  /**
   * This money adapter serves both adjustment and amount; in the same way, the codeable-concept
   * adapter serves adjustmentReason and type, and the array adapter serves modifierExtension and
   * extension.
   */
  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java,
      emptySet(), "adjustment")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "adjustmentReason")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java,
      emptySet(), "date")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Looked up on the first read that lacks a key, then reused; volatile so other threads see the
   * stored reference, and two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRClaimResponsePayment>? = null

  /**
   * The capacity of 46 is the exact length of the finished text, so the builder never grows.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRClaimResponsePayment").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRClaimResponsePayment {
    var adjustment: FHIRMoney? = null
    var adjustmentReason: FHIRCodeableConcept? = null
    var amount: FHIRMoney? = null
    var date: FHIRCBDate? = null
    var identifier: FHIRIdentifier? = null
    var type: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit n stands for key n of options: all bits start set, and each key read clears its bit, so
    // bits still set mark parameters left at their defaults. A key given an explicit JSON null
    // still clears its bit, and a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adjustment = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          adjustmentReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          date = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means the low nine bits, one per key, are all cleared, so the plain constructor
    // can take every value; any parameter not named in the call keeps its declared default.
    if (mask0 == 0xfffffe00.toInt()) {
      return FHIRClaimResponsePayment(
          adjustment = adjustment,
          adjustmentReason = adjustmentReason,
          amount = amount,
          date = date,
          identifier = identifier,
          type = type,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Example: if only amount and id were read, mask0 is 0xfffffefb, so bits 0, 1, 3 to 7 and 9
    // stay set and this synthetic constructor fills those parameters with defaults. It takes the
    // nine fields, a tenth String with no key here, the int mask and the marker.
    val localConstructor: Constructor<FHIRClaimResponsePayment> = this.constructorRef ?:
        FHIRClaimResponsePayment::class.java.getDeclaredConstructor(FHIRMoney::class.java,
        FHIRCodeableConcept::class.java, FHIRMoney::class.java, FHIRCBDate::class.java,
        FHIRIdentifier::class.java, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The tenth argument is passed as null, but bit 9 is never cleared, so its default is used
    // instead; the trailing null fills the marker parameter.
    return localConstructor.newInstance(adjustment, adjustmentReason, amount, date, identifier,
        type, modifierExtension, extension, id, null, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRClaimResponsePayment?) {
    // A null value is rejected instead of written as JSON null; callers who need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; with Moshi's default of serializeNulls off,
    // such entries are left out of the output.
    writer.beginObject()
    writer.name("adjustment")
    nullableFHIRMoneyAdapter.toJson(writer, value_.adjustment)
    writer.name("adjustmentReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.adjustmentReason)
    writer.name("amount")
    nullableFHIRMoneyAdapter.toJson(writer, value_.amount)
    writer.name("date")
    nullableFHIRCBDateAdapter.toJson(writer, value_.date)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
