/*
 * Converts FHIRMedicationDispensePerformer to and from JSON with Moshi. Each property goes through
 * a child adapter that is taken from the Moshi instance once, at construction. fromJson matches
 * object keys against a fixed options table and records in a bit mask which optional keys were
 * present. It then calls the Kotlin constructor directly, or, when some optional key was absent, a
 * cached reflective defaults constructor so those parameters keep their declared defaults. toJson
 * writes the same five keys back in a fixed order.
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

public class FHIRMedicationDispensePerformerJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMedicationDispensePerformer>() {
  /**
   * The indices here are the branch numbers in fromJson. "resourceType" is not listed, so that key
   * is skipped as unknown and the constructor always gets its default for it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "actor",
      "onBehalfOf",
      "modifierExtension",
      "extension",
      "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(
      Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension"
    )
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRMedicationDispensePerformer>? = null

  override fun fromJson(reader: JsonReader): FHIRMedicationDispensePerformer {
    var actor: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for actor fails here, while a missing actor key is only caught
        // after the loop, when the constructor is called.
        0 -> actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor", reader)
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 1 to 4 belong to onBehalfOf, modifierExtension, extension and id. Clearing all four
    // from -1 leaves ~30 = -31, so this path runs only when every one of them appeared in the
    // JSON.
    if (mask0 == -31) {
      // All read parameters with defaults are set, invoke the constructor directly
      return FHIRMedicationDispensePerformer(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          onBehalfOf = onBehalfOf,
          modifierExtension = modifierExtension,
          extension = extension,
          id = id
          )
    } else {
      val localConstructor: Constructor<FHIRMedicationDispensePerformer> = this.constructorRef
          ?: FHIRMedicationDispensePerformer::class.java.getDeclaredConstructor(
              FHIRCBReference::class.java,
              FHIRCBReference::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order. The null after id stands for resourceType,
      // whose bit 5 stays set so its default is used; then come the mask and the marker slot.
      return localConstructor.newInstance(
          actor ?: throw Util.missingProperty("actor", "actor", reader),
          onBehalfOf,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMedicationDispensePerformer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value_.actor)
    writer.name("onBehalfOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // Writes the value's fhirExtension under the "extension" key; resourceType is never written.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 53 is 21 characters of prefix, 31 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationDispensePerformer")
      append(')')
    }
}
