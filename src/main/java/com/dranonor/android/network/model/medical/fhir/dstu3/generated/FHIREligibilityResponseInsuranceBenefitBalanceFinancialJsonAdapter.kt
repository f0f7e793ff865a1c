/*
 * Converts the financial entry of an eligibility-response benefit balance between JSON and
 * FHIREligibilityResponseInsuranceBenefitBalanceFinancial using Moshi. fromJson walks the object
 * once, storing each known field in a local and clearing that field's bit in mask0. It then builds
 * the object through the plain constructor, or, when an optional field was absent, through a
 * reflective defaults constructor cached in constructorRef. toJson writes all nine names in a
 * fixed order through the same per-type delegate adapters. Only type is required: a null or absent
 * type fails the read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIREligibilityResponseInsuranceBenefitBalanceFinancialJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>() {
  @Volatile
  private var constructorRef: Constructor<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>? =
      null

  /**
   * The position of a name in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order; the JSON name extension feeds the extensions local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowedMoney", "allowedString",
      "allowedUnsignedInt", "type", "usedMoney", "usedUnsignedInt", "modifierExtension",
      "extension", "id")

  /**
   * One delegate serves both allowedMoney and usedMoney.
   */
  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter<FHIRMoney?>(FHIRMoney::class.java, emptySet(), "allowedMoney")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "allowedString")

  /**
   * Uses the boxed Int type, so a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "allowedUnsignedInt")

  /**
   * A non-null adapter, so fromJson treats a null result for type as an error.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("FHIREligibilityResponseInsuranceBenefitBalanceFinancial").append(')') }

  override fun fromJson(reader: JsonReader): FHIREligibilityResponseInsuranceBenefitBalanceFinancial {
    var allowedMoney: FHIRMoney? = null
    var allowedString: String? = null
    var allowedUnsignedInt: Int? = null
    var type: FHIRCodeableConcept? = null
    var usedMoney: FHIRMoney? = null
    var usedUnsignedInt: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits still set in mask0 tell the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Option index n pairs with bit n of mask0, e.g. id at index 8 clears bit 8 via 0xfffffeff;
      // an explicit JSON null still counts as present and clears the bit, and a repeated name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
      0 -> {
        allowedMoney = nullableFHIRMoneyAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        allowedString = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
        allowedUnsignedInt = nullableIntAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      // type takes no default, so it clears no bit; an explicit null throws here, and an absent
      // type is caught after the loop.
      3 -> type = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
          "type", reader)
      4 -> {
        usedMoney = nullableFHIRMoneyAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffef.toInt()
      }
      5 -> {
        usedUnsignedInt = nullableIntAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffdf.toInt()
      }
      6 -> {
        modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffbf.toInt()
      }
      7 -> {
        extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
    // Clearing bits 0-2 and 4-8 of -1 leaves 0xfffffe08: bit 3 (type) and bit 9 upward stay set.
    // If only id is missing, bit 8 also stays set, mask0 is 0xffffff08, and the reflective path
    // runs.
    if (mask0 == 0xfffffe08.toInt()) {
      // Every property with a default was present, so the constructor can be called directly.
      return FHIREligibilityResponseInsuranceBenefitBalanceFinancial(allowedMoney, allowedString,
          allowedUnsignedInt, type ?: throw Util.missingProperty("type", "type", reader), usedMoney,
          usedUnsignedInt, modifierExtension, extensions, id)
    } else {
      // Otherwise go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIREligibilityResponseInsuranceBenefitBalanceFinancial> =
          this.constructorRef ?: FHIREligibilityResponseInsuranceBenefitBalanceFinancial::class.java.getDeclaredConstructor(
          FHIRMoney::class.java, String::class.java, Int::class.javaObjectType,
          FHIRCodeableConcept::class.java, FHIRMoney::class.java, Int::class.javaObjectType,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the getDeclaredConstructor list: the nine fields, then a String parameter
      // that no JSON name fills, passed null, then mask0 and the marker; bit 9 is never cleared,
      // so that parameter always takes its default.
      return localConstructor.newInstance(
          allowedMoney,
          allowedString,
          allowedUnsignedInt,
          type ?: throw Util.missingProperty("type", "type", reader),
          usedMoney,
          usedUnsignedInt,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FHIREligibilityResponseInsuranceBenefitBalanceFinancial?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in the same order, including those with null values, each through the
    // delegate that matches its type.
    writer.beginObject()
    writer.name("allowedMoney")
    nullableFHIRMoneyAdapter.toJson(writer, value_.allowedMoney)
    writer.name("allowedString")
    nullableStringAdapter.toJson(writer, value_.allowedString)
    writer.name("allowedUnsignedInt")
    nullableIntAdapter.toJson(writer, value_.allowedUnsignedInt)
    writer.name("type")
    fHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("usedMoney")
    nullableFHIRMoneyAdapter.toJson(writer, value_.usedMoney)
    writer.name("usedUnsignedInt")
    nullableIntAdapter.toJson(writer, value_.usedUnsignedInt)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // The JSON name extension is filled from fhirExtension, matching fromJson, where it feeds the
    // extensions local.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
