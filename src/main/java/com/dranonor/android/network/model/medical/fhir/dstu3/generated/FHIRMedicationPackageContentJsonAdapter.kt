/*
 * Reads and writes FHIRMedicationPackageContent as JSON through Moshi. fromJson goes through the
 * object key by key, delegates each recognised key to the adapter for its type, and records in a
 * bitmask which of the six keys were read. If all six were read, it calls the ordinary
 * constructor; otherwise it goes through the reflected default-argument constructor, which it
 * caches, so that unread parameters take their defaults. toJson always emits all six keys in the
 * same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class FHIRMedicationPackageContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMedicationPackageContent>() {
  /**
   * selectName returns the position of a key in this list, and fromJson's branches 0 to 5 match
   * these positions; resourceType is absent, so fromJson skips it and toJson never writes it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount", "itemCodeableConcept", "itemReference", "modifierExtension", "extension", "id")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "amount")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
      "itemCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "itemReference")

  /**
   * The same delegate decodes both modifierExtension and extension, since both are arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<FHIRMedicationPackageContent>? = null

  public override fun fromJson(reader: JsonReader): FHIRMedicationPackageContent {
    var amount: FHIRQuantity? = null
    var itemCodeableConcept: FHIRCodeableConcept? = null
    var itemReference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit n stays set until the key at options index n is read; the synthetic constructor treats a
    // set bit as "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          itemCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          itemReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Both the name and its value must be consumed so the loop continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each cleared bit marks a property read from JSON; the others keep their constructor defaults.
    return if (mask0 == -64) {
      // -64 equals -1 with bits 0 through 5 cleared, meaning all six keys were read.
      FHIRMedicationPackageContent(
          amount,
          itemCodeableConcept,
          itemReference,
          modifierExtension,
          fhirExtension,
          id
      )
    } else {
      // If only amount and itemReference were read, mask0 is -1 & ~1 & ~4 = -6; the remaining set
      // bits, including bit 6 for classResourceType, give those parameters their defaults.
      val localConstructor: Constructor<FHIRMedicationPackageContent> = this.constructorRef ?:
          FHIRMedicationPackageContent::class.java.getDeclaredConstructor(FHIRQuantity::class.java,
          FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          amount,
          itemCodeableConcept,
          itemReference,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Throws when given null; nullable fields go to their delegates and are written as JSON nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRMedicationPackageContent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableFHIRQuantityAdapter.toJson(writer, value_.amount)

    writer.name("itemCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.itemCodeableConcept)

    writer.name("itemReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.itemReference)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 50 matches the length of the adapter name built below.
   */
  public override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("FHIRMedicationPackageContent").append(')')
  }
}
