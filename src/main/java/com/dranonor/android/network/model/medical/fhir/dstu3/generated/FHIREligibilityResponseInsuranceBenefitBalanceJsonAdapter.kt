/*
 * Converts a benefit balance of an eligibility response between JSON and
 * FHIREligibilityResponseInsuranceBenefitBalance with Moshi. fromJson reads fields into locals
 * while clearing one mask0 bit per optional field. It then calls the plain constructor, or a
 * reflective defaults constructor cached in constructorRef when an optional field was absent. The
 * financial array is read and written through an array adapter whose elements go through whatever
 * adapter the Moshi instance holds for FHIREligibilityResponseInsuranceBenefitBalanceFinancial.
 * toJson emits all twelve names in a fixed order, and category is the only required field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIREligibilityResponseInsuranceBenefitBalanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIREligibilityResponseInsuranceBenefitBalance>() {
  @Volatile
  private var constructorRef: Constructor<FHIREligibilityResponseInsuranceBenefitBalance>? = null

  /**
   * List positions are the indices the when branches in fromJson test; description feeds the
   * fhirDescription local and extension feeds extensions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "excluded",
      "description", "financial", "name", "network", "subCategory", "term", "unit",
      "modifierExtension", "extension", "id")

  /**
   * A non-null adapter used only for category; the four optional concept fields use
   * nullableFHIRCodeableConceptAdapter.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "excluded")

  /**
   * One delegate serves description, name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "fhirDescription")

  /**
   * Built from Types.arrayOf, so each element of financial is handled by the element adapter the
   * Moshi instance supplies.
   */
  private val nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceFinancialAdapter:
      JsonAdapter<Array<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>?> =
      moshi.adapter<Array<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>?>(Types.arrayOf(FHIREligibilityResponseInsuranceBenefitBalanceFinancial::class.java),
      emptySet(), "financial")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "network")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("FHIREligibilityResponseInsuranceBenefitBalance").append(')') }

  override fun fromJson(reader: JsonReader): FHIREligibilityResponseInsuranceBenefitBalance {
    var category: FHIRCodeableConcept? = null
    var excluded: Boolean? = null
    var fhirDescription: String? = null
    var financial: Array<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>? = null
    var name: String? = null
    var network: FHIRCodeableConcept? = null
    var subCategory: FHIRCodeableConcept? = null
    var term: FHIRCodeableConcept? = null
    var unit: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits still set in mask0 tell the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Option index n pairs with bit n of mask0; branches 1 to 11 clear their bit, e.g. name at
      // index 4 clears bit 4 via 0xffffffef. A JSON null counts as present, and a duplicate name
      // overwrites the earlier value.
      when (reader.selectName(options)) {
      // category takes no default, so it clears no bit; an explicit null throws at once, and an
      // absent category is reported after the loop.
      0 -> category = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "category", "category", reader)
      1 -> {
        excluded = nullableBooleanAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
        fhirDescription = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      3 -> {
        financial = nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceFinancialAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffff7.toInt()
      }
      4 -> {
        name = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffef.toInt()
      }
      5 -> {
        network = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffdf.toInt()
      }
      6 -> {
        subCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffffbf.toInt()
      }
      7 -> {
        term = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        mask0 = mask0 and 0xffffff7f.toInt()
      }
      8 -> {
        unit = nullableFHIRCodeableConceptAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffeff.toInt()
      }
      9 -> {
        modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffdff.toInt()
      }
      10 -> {
        extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffbff.toInt()
      }
      11 -> {
        id = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffff7ff.toInt()
      }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown nested content leaves
          // the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before building, so the reader is left just past this object for
    // the caller.
    reader.endObject()
    // Clearing bits 1 to 11 of -1 leaves 0xfffff001: bit 0 (category) and bit 12 upward. If unit
    // and id were absent, bits 8 and 11 also stay set, mask0 is 0xfffff901, and the reflective
    // path runs.
    if (mask0 == 0xfffff001.toInt()) {
      // Every property with a default was present, so the constructor can be called directly.
      return FHIREligibilityResponseInsuranceBenefitBalance(category ?: throw Util.missingProperty(
          "category", "category", reader), excluded, fhirDescription, financial, name, network,
          subCategory, term, unit, modifierExtension, extensions, id)
    } else {
      // Otherwise go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIREligibilityResponseInsuranceBenefitBalance> =
          this.constructorRef ?: FHIREligibilityResponseInsuranceBenefitBalance::class.java.getDeclaredConstructor(
          FHIRCodeableConcept::class.java, Boolean::class.javaObjectType, String::class.java,
          Array<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>::class.java,
          String::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
          FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the declared parameter list: the twelve fields, then a thirteenth String
      // passed null, then mask0 and the marker; bit 12 is never cleared, so that thirteenth
      // parameter always takes its default.
      return localConstructor.newInstance(
          category ?: throw Util.missingProperty("category", "category", reader),
          excluded,
          fhirDescription,
          financial,
          name,
          network,
          subCategory,
          term,
          unit,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIREligibilityResponseInsuranceBenefitBalance?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as the options list, null values included; the financial
    // array is written through its element adapter.
    writer.beginObject()
    writer.name("category")
    fHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("excluded")
    nullableBooleanAdapter.toJson(writer, value_.excluded)
    // The JSON name description is written from fhirDescription, matching how fromJson reads it.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("financial")
    nullableArrayOfFHIREligibilityResponseInsuranceBenefitBalanceFinancialAdapter.toJson(writer,
        value_.financial)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("network")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.network)
    writer.name("subCategory")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.subCategory)
    writer.name("term")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.term)
    writer.name("unit")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.unit)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The JSON name extension is written from fhirExtension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
