/*
 * Converts JSON objects to and from FHIRExplanationOfBenefitItemAdjudication with Moshi. fromJson
 * matches each key to a branch index through options and hands its value to a child adapter that
 * Moshi supplies at construction. Meanwhile a bit mask records which optional keys were read.
 * category is required, so a JSON null or a missing key throws. When every optional key was
 * present, the class constructor is called directly. Otherwise a synthetic default-arguments
 * constructor is looked up by reflection once and cached in constructorRef. toJson writes all
 * fields back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExplanationOfBenefitItemAdjudicationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefitItemAdjudication>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so this order
   * must match the when branches; any name outside the list returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "category", "reason",
      "value", "modifierExtension", "extension", "id")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter(FHIRMoney::class.java, emptySet(), "amount")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reason")

  /**
   * Uses the boxed Float type so a JSON null can be read as a Kotlin null instead of failing as a
   * primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

  /**
   * This one adapter serves both the modifierExtension and extension keys, since both hold arrays
   * of FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the reflective constructor after its first lookup. It is volatile so other threads see
   * the cached value; concurrent first calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitItemAdjudication>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitItemAdjudication").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitItemAdjudication {
    var amount: FHIRMoney? = null
    var category: FHIRCodeableConcept? = null
    var reason: FHIRCodeableConcept? = null
    var `value`: Float? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set. Each optional key that is read clears its bit: amount bit 0,
    // reason bit 2, value bit 3, modifierExtension bit 4, extension bit 5, id bit 6. category's
    // bit 1 is never cleared because category has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for category throws here, while a category key that never appears
        // is caught after the loop by missingProperty.
        1 -> category = fHIRCodeableConceptAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("category", "category", reader)
        2 -> {
          reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `value` = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension =
              nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fhirExtension =
              nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -126 is the mask with bits 0 and 2 through 6 cleared, which means all six optional keys were
    // seen, so the plain constructor can take every value as read.
    if (mask0 == -126) {
      return FHIRExplanationOfBenefitItemAdjudication(
        amount = amount,
        category = category ?: throw Util.missingProperty("category", "category", reader),
        reason = reason,
        value = `value`,
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id
      )
    } else {
      // Example: a body with only amount and category leaves mask0 at -2. Bits 2 to 6 stay set, so
      // the synthetic constructor fills reason, value, both extension arrays and id with defaults.
      // The eighth String argument is passed null with bit 7 still set, so it also takes its
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRExplanationOfBenefitItemAdjudication> = this.constructorRef ?: FHIRExplanationOfBenefitItemAdjudication::class.java.getDeclaredConstructor(FHIRMoney::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, Float::class.javaObjectType, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          amount,
          category ?: throw Util.missingProperty("category", "category", reader),
          reason,
          `value`,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null // default constructor marker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitItemAdjudication?) {
    if (value_ == null) {
      // A null object is rejected instead of written; callers that need null output must use the
      // nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven keys are written in a fixed order and null fields are still handed to the child
    // adapters; whether they appear as JSON null depends on the writer's serializeNulls setting.
    writer.name("amount")
    nullableFHIRMoneyAdapter.toJson(writer, value_.amount)
    writer.name("category")
    fHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("reason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
