/*
 * Converts FHIRMedicationAdministrationPerformer objects to and from JSON objects with Moshi.
 * Reading matches each key against a fixed options table and hands its value to a nested adapter.
 * A bit mask records which optional keys appeared. If all of them appeared, the public constructor
 * is used; otherwise a reflected defaults constructor is looked up once, cached, and reused.
 * Writing emits all five keys in a fixed order.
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

class FHIRMedicationAdministrationPerformerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMedicationAdministrationPerformer>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the branch numbers
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "onBehalfOf",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  /**
   * One adapter serves both modifierExtension and extension, since both hold the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The defaults constructor is looked up on first need; if two threads race, the only cost is a
   * repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationAdministrationPerformer>? = null

  override fun fromJson(reader: JsonReader): FHIRMedicationAdministrationPerformer {
    var actor: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1, and each known key gives its index.
      when (reader.selectName(options)) {
        0 -> {
          actor = fHIRCBReferenceAdapter.fromJson(reader)
          // An explicit JSON null for actor fails here, while an absent actor fails later with
          // missingProperty.
          if (actor == null) {
            throw Util.unexpectedNull("actor", "actor", reader)
          }
        }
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

    // Every optional property was read, so the constructor can be called directly.
    if (mask0 == -31) {
      // -31 is -1 with bits 1 through 4 (together 30) cleared. Bit 0 is never cleared because
      // actor is required.
      return FHIRMedicationAdministrationPerformer(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          onBehalfOf = onBehalfOf,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Otherwise use the defaults constructor so absent properties keep their default values.
    val localConstructor: Constructor<FHIRMedicationAdministrationPerformer> =
        this.constructorRef ?: FHIRMedicationAdministrationPerformer::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java, FHIRCBReference::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The sixth argument is a String slot passed as null; its mask bit 5 is never cleared, so the
    // class default applies. mask0 fills the Int slot, and the final null fills the marker
    // parameter.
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

  /**
   * Every key is written, even when its value is null; how a null is written depends on the nested
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRMedicationAdministrationPerformer?): Unit =
      Unit.also {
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
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationAdministrationPerformer").append(')') }
}
