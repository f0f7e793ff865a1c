/*
 * Converts FHIRSubstanceIngredient objects to and from JSON objects with Moshi. fromJson walks the
 * object's keys, hands each known key to the matching delegate adapter held in the fields, and
 * records which keys appeared in an int bitmask. toJson writes the six properties back under the
 * same names. When all six keys appeared, the public constructor is called directly; otherwise a
 * synthetic constructor, found by reflection and cached in a volatile field, receives the mask so
 * that Kotlin supplies defaults for the missing ones.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRSubstanceIngredientJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSubstanceIngredient>() {

  /**
   * The index order here sets the number selectName returns below and the bit each key clears:
   * quantity is 0 and clears bit 1, through id at 5, which clears bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "substanceCodeableConcept", "substanceReference", "modifierExtension", "extension", "id"
      )

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
    moshi.adapter(FHIRRatio::class.java, emptySet(), "quantity")
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
    moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "substanceCodeableConcept")
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
    moshi.adapter(FHIRCBReference::class.java, emptySet(), "substanceReference")
  /**
   * Both modifierExtension and extension use this one adapter, since both are arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
    moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled lazily on the first decode that lacks a key; volatile so other threads see the stored
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSubstanceIngredient>? = null

  override fun fromJson(reader: JsonReader): FHIRSubstanceIngredient {
    reader.beginObject()
    var quantity: FHIRRatio? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask = -1
    var substanceCodeableConcept: FHIRCodeableConcept? = null
    var substanceReference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options. A repeated key is read again and
      // overwrites the earlier value, and its bit stays cleared. An explicit JSON null still
      // clears the bit, so null is passed instead of the default.
      when (reader.selectName(options)) {
        0 -> {
          quantity = nullableFHIRRatioAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          substanceCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          substanceReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the six low bits of -1 gives -64 (0xFFFFFFC0), which means every key was present.
    // If only quantity and id appear, the mask is -1 & ~1 & ~0x20 = -34, so decoding takes the
    // reflective path below.
    if (mask == -64) {
      return FHIRSubstanceIngredient(
          quantity = quantity,
          substanceCodeableConcept = substanceCodeableConcept,
          substanceReference = substanceReference,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Some properties were absent: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<FHIRSubstanceIngredient> = this.constructorRef
        ?: FHIRSubstanceIngredient::class.java.getDeclaredConstructor(FHIRRatio::class.java,
            FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the lookup's parameter types: the six properties, null for the seventh
    // String, which is never read from JSON, then the mask, whose set bits choose defaults (bit
    // 0x40 covers that seventh slot), and null for the marker.
    return localConstructor.newInstance(
        quantity,
        substanceCodeableConcept,
        substanceReference,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSubstanceIngredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, whether null or not; whether a null one keeps its key depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("quantity")
    nullableFHIRRatioAdapter.toJson(writer, value_.quantity)
    writer.name("substanceCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.substanceCodeableConcept)
    writer.name("substanceReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.substanceReference)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 45 equals the length of "GeneratedJsonAdapter(FHIRSubstanceIngredient)": 21 +
   * 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRSubstanceIngredient").append(')')
    }
}
