/*
 * Serializes FHIRMedicationPackage with Moshi, nesting the batch and content adapters as array
 * element adapters. fromJson goes through the object once, delegates each of six known keys, and
 * marks which ones it read by clearing bits in mask0. A fully populated object goes straight to
 * the constructor; otherwise the default-argument constructor is looked up once by reflection,
 * cached, and called with the mask so that missing parameters get their defaults. toJson writes
 * the same six keys, reading batches and contents from the model.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class FHIRMedicationPackageJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMedicationPackage>() {
  /**
   * The indexes of these keys drive the when branches in fromJson, so reordering them would
   * misroute values; resourceType is not listed and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "batch", "container", "content", "modifierExtension", "extension", "id")

  /**
   * Decodes the batch array element by element, using whatever adapter Moshi provides for
   * FHIRMedicationPackageBatch.
   */
  private val nullableArrayOfFHIRMedicationPackageBatchAdapter:
      JsonAdapter<Array<FHIRMedicationPackageBatch>?> =
      moshi.adapter<Array<FHIRMedicationPackageBatch>?>(Types.arrayOf(FHIRMedicationPackageBatch::class.java),
      emptySet(), "batch")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "container")

  /**
   * Array adapter for content, built in the same way from FHIRMedicationPackageContent elements.
   */
  private val nullableArrayOfFHIRMedicationPackageContentAdapter:
      JsonAdapter<Array<FHIRMedicationPackageContent>?> =
      moshi.adapter<Array<FHIRMedicationPackageContent>?>(Types.arrayOf(FHIRMedicationPackageContent::class.java),
      emptySet(), "content")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  /**
   * Caches the reflected synthetic constructor; a lookup repeated during a race returns the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationPackage>? = null

  public override fun fromJson(reader: JsonReader): FHIRMedicationPackage {
    var batch: Array<FHIRMedicationPackageBatch>? = null
    var container: FHIRCodeableConcept? = null
    var content: Array<FHIRMedicationPackageContent>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all bits set; branch n clears bit n, so a key that is present but null still
    // counts as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          batch = nullableArrayOfFHIRMedicationPackageBatchAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          container = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          content = nullableArrayOfFHIRMedicationPackageContentAdapter.fromJson(reader)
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
          // Together with skipName, this drops an unknown key and its whole value, nested objects
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each cleared bit marks a property read from JSON; the others keep their constructor defaults.
    return if (mask0 == -64) {
      // mask0 is -64 only when bits 0 through 5 are all cleared, so every key was present.
      FHIRMedicationPackage(
          batch,
          container,
          content,
          modifierExtension,
          fhirExtension,
          id
      )
    } else {
      // Example: with only batch and id read, mask0 is -1 & ~1 & ~32 = -34, and the set bits make
      // container, content, both extension arrays and the resource type fall back to their
      // defaults.
      val localConstructor: Constructor<FHIRMedicationPackage> = this.constructorRef ?:
          FHIRMedicationPackage::class.java.getDeclaredConstructor(Array<FHIRMedicationPackageBatch>::class.java,
          FHIRCodeableConcept::class.java, Array<FHIRMedicationPackageContent>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Integer.TYPE, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
     localConstructor.newInstance(
          batch,
          container,
          content,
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
   * Throws on a null argument; wrap the adapter with nullSafe() to accept one.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRMedicationPackage?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batch")
    // The JSON key is batch, but the value is read from the batches property; content and contents
    // below follow the same pattern.
    nullableArrayOfFHIRMedicationPackageBatchAdapter.toJson(writer, value_.batches)

    writer.name("container")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.container)

    writer.name("content")
    nullableArrayOfFHIRMedicationPackageContentAdapter.toJson(writer, value_.contents)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 43 is the exact length of the adapter name built below.
   */
  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FHIRMedicationPackage").append(')')
  }
}
