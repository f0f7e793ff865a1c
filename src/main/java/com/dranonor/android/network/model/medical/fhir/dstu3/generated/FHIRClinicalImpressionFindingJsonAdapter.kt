/*
 * Converts FHIRClinicalImpressionFinding to and from JSON with Moshi. fromJson matches keys by
 * index against a fixed options table and hands each value to an adapter for that field's type,
 * built once from the Moshi instance. It records in a bitmask which keys it saw. That mask chooses
 * between a direct constructor call and a reflective call to Kotlin's defaults constructor, which
 * is looked up once and cached. toJson writes the six known fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRClinicalImpressionFindingJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClinicalImpressionFinding>() {
  /**
   * Index order here must match the when branches in fromJson (0 = basis through 5 = id).
   * resourceType is not listed, so it is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basis", "itemCodeableConcept",
      "itemReference", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "basis")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
      "itemCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "itemReference")

  /**
   * One adapter serves both modifierExtension and extension, since they share a type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRClinicalImpressionFinding>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "FHIRClinicalImpressionFinding" +
      ")"

  override fun fromJson(reader: JsonReader): FHIRClinicalImpressionFinding {
    var basis: String? = null
    var itemCodeableConcept: FHIRCodeableConcept? = null
    var itemReference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var `extension`: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set. Each key that appears clears its own bit (basis 1, itemCodeableConcept
    // 2, itemReference 4, modifierExtension 8, extension 16, id 32), even when its value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          basis = nullableStringAdapter.fromJson(reader)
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
          `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 means the low six bits are all cleared, so every known key was present. With only
    // basis and id present, mask0 = -1 & ~1 & ~32 = 0xFFFFFFDE, so the reflective path runs
    // instead.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRClinicalImpressionFinding(
          basis = basis,
          itemCodeableConcept = itemCodeableConcept,
          itemReference = itemReference,
          modifierExtension = modifierExtension,
          fhirExtension = `extension`,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRClinicalImpressionFinding> = this.constructorRef ?:
          FHIRClinicalImpressionFinding::class.java.getDeclaredConstructor(String::class.java,
          FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's layout: the seven declared parameters, then
      // the int mask where a set bit means "use the default", then a null marker. Bit 6, for
      // classResourceType, is never cleared, so the null passed in that position is replaced by
      // its default, which is also null.
      return localConstructor.newInstance(
          basis,
          itemCodeableConcept,
          itemReference,
          modifierExtension,
          `extension`,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Every field name is written even when its value is null. Whether such pairs reach the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRClinicalImpressionFinding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basis")
    nullableStringAdapter.toJson(writer, value_.basis)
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
}
