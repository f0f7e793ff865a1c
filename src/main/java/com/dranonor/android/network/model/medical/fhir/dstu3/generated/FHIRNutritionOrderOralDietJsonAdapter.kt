/*
 * Converts FHIRNutritionOrderOralDiet to and from a JSON object with nine known keys, handing each
 * value to a Moshi adapter built once in the constructor. fromJson matches keys through options
 * and keeps each value in a local. It records which keys appeared as cleared bits of mask0. That
 * mask then picks either the plain constructor or a cached reflective one that fills unseen
 * parameters with their defaults. toJson writes the same nine keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRNutritionOrderOralDietJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRNutritionOrderOralDiet>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRNutritionOrderOralDiet").append(')')
    }

  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered to match, so reordering the list alone would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fluidConsistencyType",
      "instruction", "nutrient", "schedule", "texture", "type", "modifierExtension", "extension",
      "id")

  /**
   * Shared by "fluidConsistencyType" and "type", since both hold Array<FHIRCodeableConcept>.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
      = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
      "fluidConsistencyType")

  /**
   * Serves both instruction and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instruction")

  private val nullableArrayOfFHIRNutritionOrderOralDietNutrientAdapter:
      JsonAdapter<Array<FHIRNutritionOrderOralDietNutrient>?> =
      moshi.adapter(Types.arrayOf(FHIRNutritionOrderOralDietNutrient::class.java), emptySet(),
      "nutrient")

  private val nullableArrayOfFHIRTimingAdapter: JsonAdapter<Array<FHIRTiming>?> =
      moshi.adapter(Types.arrayOf(FHIRTiming::class.java), emptySet(), "schedule")

  private val nullableArrayOfFHIRNutritionOrderOralDietTextureAdapter:
      JsonAdapter<Array<FHIRNutritionOrderOralDietTexture>?> = moshi.adapter(Types.arrayOf(
      FHIRNutritionOrderOralDietTexture::class.java), emptySet(), "texture")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRNutritionOrderOralDiet>? = null

  public override fun fromJson(reader: JsonReader): FHIRNutritionOrderOralDiet {
    var fluidConsistencyType: Array<FHIRCodeableConcept>? = null
    var instruction: String? = null
    var nutrient: Array<FHIRNutritionOrderOralDietNutrient>? = null
    var schedule: Array<FHIRTiming>? = null
    var texture: Array<FHIRNutritionOrderOralDietTexture>? = null
    var type: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set, and each recognised key clears one bit: bit 0 for
    // fluidConsistencyType up to bit 8 for id. A key whose value is JSON null still clears its
    // bit, so null is passed rather than the default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // fluidConsistencyType
          fluidConsistencyType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // instruction
          instruction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nutrient
          nutrient = nullableArrayOfFHIRNutritionOrderOralDietNutrientAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // schedule
          schedule = nullableArrayOfFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // texture
          texture = nullableArrayOfFHIRNutritionOrderOralDietTextureAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // type
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // extension
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // here; any key outside the nine, such as resourceType, is dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with bits 0 through 8 cleared, so this branch runs only when all nine keys
    // appeared; the named call then leaves just the tenth parameter to its default.
    return if (mask0 == 0xfffffe00.toInt()) {
      FHIRNutritionOrderOralDiet(
        fluidConsistencyType = fluidConsistencyType,
        instruction = instruction,
        nutrient = nutrient,
        schedule = schedule,
        texture = texture,
        type = type,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // Kotlin's synthetic constructor takes the ten parameters, an Int default mask and a
      // DefaultConstructorMarker; the lookup runs once and is then reused from constructorRef.
      val localConstructor = constructorRef ?: FHIRNutritionOrderOralDiet::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java,
          String::class.java, Array<FHIRNutritionOrderOralDietNutrient>::class.java,
          Array<FHIRTiming>::class.java, Array<FHIRNutritionOrderOralDietTexture>::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { constructorRef = it }
      // Bits still set in mask0 tell the constructor to use defaults at those positions, so the
      // nulls passed for unseen keys are ignored. Bit 9 is never cleared, so the tenth parameter
      // always gets its default. Example: input with only instruction and id leaves mask0 =
      // 0xfffffefd, so every position except 1 and 8 is defaulted.
      localConstructor.newInstance(
        fluidConsistencyType,
        instruction,
        nutrient,
        schedule,
        texture,
        type,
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
   * A null value is rejected instead of being written as JSON null. Each property goes through the
   * same adapter fromJson uses, with fhirExtension written under the extension key. Moshi's writer
   * drops a name followed by null unless serializeNulls is on.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRNutritionOrderOralDiet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fluidConsistencyType")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.fluidConsistencyType)
    writer.name("instruction")
    nullableStringAdapter.toJson(writer, value.instruction)
    writer.name("nutrient")
    nullableArrayOfFHIRNutritionOrderOralDietNutrientAdapter.toJson(writer, value.nutrient)
    writer.name("schedule")
    nullableArrayOfFHIRTimingAdapter.toJson(writer, value.schedule)
    writer.name("texture")
    nullableArrayOfFHIRNutritionOrderOralDietTextureAdapter.toJson(writer, value.texture)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
