/*
 * Converts FHIRChargeItemParticipant to and from JSON with Moshi, handing each field to a per-type
 * adapter obtained once in the constructor. fromJson walks the object's keys and records in a bit
 * mask which optional fields appeared. It then either calls the constructor directly or uses a
 * cached reflective constructor that fills in defaults for absent fields. toJson writes the five
 * keys in a fixed order.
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

class FHIRChargeItemParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRChargeItemParticipant>() {
  /**
   * Each name's index here is the branch number selectName returns in fromJson, so reordering this
   * list means renumbering those branches; the JSON key "extension" fills the fhirExtension
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "role",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRChargeItemParticipant>? = null

  override fun fromJson(reader: JsonReader): FHIRChargeItemParticipant {
    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    var actor: FHIRCBReference? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present but null actor fails here at once, while an absent actor fails only after
            // the object ends, through missingProperty.
            actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor",
                reader)
        }
        1 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Bit 0x1 belongs to actor and is never cleared, since actor has no default.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0x2, 0x4, 0x8 and 0x10 gives -1 - 30 = -31, so this path
    // runs only when all four optional keys appeared; with only role present the mask is -3 and
    // the reflective path is taken.
    if (mask0 == -31) {
      return FHIRChargeItemParticipant(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          role = role,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    }
    // Not every optional property was present: use the defaults constructor with the mask.
    val localConstructor: Constructor<FHIRChargeItemParticipant> = this.constructorRef
        ?: FHIRChargeItemParticipant::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Each bit still set in the mask tells the synthetic constructor to replace that argument with
    // its declared default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        actor ?: throw Util.missingProperty("actor", "actor", reader),
        role,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * Null properties still get their key written; whether a JSON null appears depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRChargeItemParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value_.actor)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRChargeItemParticipant").append(')')
  }
}
