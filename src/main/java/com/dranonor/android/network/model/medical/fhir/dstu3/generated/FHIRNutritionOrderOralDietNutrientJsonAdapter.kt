/*
 * Reads and writes FHIRNutritionOrderOralDietNutrient as a JSON object with five known keys, each
 * value handed to a Moshi adapter created up front. fromJson gathers values into locals and marks
 * the keys it finds in mask0. It builds the object directly when all five were found, and
 * otherwise through a cached reflective constructor that applies defaults for the missing ones.
 * toJson emits the same five keys in the same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRNutritionOrderOralDietNutrientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRNutritionOrderOralDietNutrient>() {
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FHIRNutritionOrderOralDietNutrient").append(')')
    }

  /**
   * Positions 0 to 4 here are the branch numbers in fromJson. resourceType is absent from the
   * list, so that key is skipped on read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "modifier",
      "modifierExtension", "extension", "id")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "amount")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "modifier")

  /**
   * Used for both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRNutritionOrderOralDietNutrient>? = null

  public override fun fromJson(reader: JsonReader): FHIRNutritionOrderOralDietNutrient {
    var amount: FHIRQuantity? = null
    var modifier: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 to 4 track amount, modifier, modifierExtension, extension and id; a key given as JSON
    // null still clears its bit, and a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // amount
          amount = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // modifier
          modifier = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // extension
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, which happens only when every key appeared.
    // Because every constructor default is null, both paths give the same field values, and the
    // direct call needs no reflection.
    return if (mask0 == 0xffffffe0.toInt()) {
      FHIRNutritionOrderOralDietNutrient(
        amount = amount,
        modifier = modifier,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // Looks up the constructor that takes the six parameters plus an Int mask and a
      // DefaultConstructorMarker, and caches it for later calls.
      val localConstructor = constructorRef ?: FHIRNutritionOrderOralDietNutrient::class.java.getDeclaredConstructor(FHIRQuantity::class.java,
          FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { constructorRef = it }
      // Example: an object with only amount and id leaves mask0 = 0xffffffee, so positions 1, 2, 3
      // and 5 take their null defaults. Bit 5, for classResourceType, is never cleared.
      localConstructor.newInstance(
        amount,
        modifier,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; whether null properties appear in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRNutritionOrderOralDietNutrient?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableFHIRQuantityAdapter.toJson(writer, value.amount)
    writer.name("modifier")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.modifier)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
