/*
 * Converts FHIRSupplyRequestOrderedItem to and from JSON, handing each field to a child adapter
 * fetched from Moshi at construction. fromJson reads keys in any order and records in a bitmask
 * which optional fields appeared. It then calls the constructor directly when all of them did, or
 * otherwise a cached reflective constructor that fills the rest with the class defaults. toJson
 * writes six keys in a fixed order.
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

class FHIRSupplyRequestOrderedItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSupplyRequestOrderedItem>() {
  /**
   * Each name's position here is the selectName index matched in fromJson, so reordering this list
   * means renumbering the when branches. resourceType is not listed, so it is skipped on read and
   * never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemCodeableConcept",
      "itemReference", "quantity", "modifierExtension", "extension", "id")

  private val nullableFHIRCodeableConceptAdapter:
      JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "itemCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "itemReference")

  private val fHIRQuantityAdapter: JsonAdapter<FHIRQuantity> = moshi.adapter(FHIRQuantity::class.java,
      emptySet(), "quantity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRSupplyRequestOrderedItem>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRSupplyRequestOrderedItem").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRSupplyRequestOrderedItem {
    var itemCodeableConcept: FHIRCodeableConcept? = null
    var itemReference: FHIRCBReference? = null
    var quantity: FHIRQuantity? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set, and each optional key that appears clears its own bit
    // (itemCodeableConcept 0, itemReference 1, modifierExtension 3, extension 4, id 5). Bit 2 for
    // quantity and bit 6 for the seventh constructor parameter always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          itemCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          itemReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // Quantity has no default, so it has no bit: a JSON null throws here, and an absent key
          // throws once the object has ended.
          quantity = fHIRQuantityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quantity", "quantity", reader)
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // True only when all five optional keys were present, leaving just bits 2 and 6 set. The plain
    // constructor then gets every read value, and classResourceType keeps its default.
    if (mask0 == 0xffffffc4.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIRSupplyRequestOrderedItem(
        itemCodeableConcept = itemCodeableConcept,
        itemReference = itemReference,
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }

    @Suppress("LocalVariableName")
    val localConstructor: Constructor<FHIRSupplyRequestOrderedItem> = this.constructorRef ?:
        FHIRSupplyRequestOrderedItem::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
        FHIRCBReference::class.java, FHIRQuantity::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Set bits make the synthetic constructor use defaults for those parameters. For JSON holding
    // only quantity and id, the mask is 0xffffffdf, so itemCodeableConcept, itemReference and both
    // arrays take defaults while id keeps its read value.
    return localConstructor.newInstance(
        itemCodeableConcept,
        itemReference,
        quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSupplyRequestOrderedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are named even when their value is null; Moshi's JsonWriter drops such pairs unless
    // serializeNulls is on. The property fhirExtension is written under the key extension.
    writer.beginObject()
    writer.name("itemCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.itemCodeableConcept)
    writer.name("itemReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.itemReference)
    writer.name("quantity")
    fHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
