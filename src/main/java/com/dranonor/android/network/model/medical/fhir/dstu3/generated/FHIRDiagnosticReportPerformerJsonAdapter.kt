/*
 * Converts JSON objects to and from FHIRDiagnosticReportPerformer with Moshi, handing each field
 * to an adapter taken from the shared Moshi instance. fromJson reads the five known fields and
 * keeps a bitmask of which optional ones appeared. It then builds the object with the plain
 * constructor or with a cached reflective constructor that applies Kotlin defaults. toJson writes
 * the same five names back, with no resourceType entry.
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

class FHIRDiagnosticReportPerformerJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRDiagnosticReportPerformer>() {
  /**
   * Name order fixes the indices selectName returns: 0 is actor, and 1 to 4 are the optional
   * fields whose mask bits are 2, 4, 8 and 0x10.
   */
  private val options = JsonReader.Options.of("actor", "role", "modifierExtension", "extension", "id")

  /**
   * Non-nullable, so a JSON null for actor is rejected rather than stored.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRDiagnosticReportPerformer>? = null

  override fun fromJson(reader: JsonReader): FHIRDiagnosticReportPerformer {
    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask = -1
    var actor: FHIRCBReference? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, so extra JSON fields never
          // fail the read.
          reader.skipName()
          reader.skipValue()
        }
        // actor clears no bit because it has no default; both construction paths throw
        // missingProperty if it never appeared.
        0 -> actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor",
            reader)
        1 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so only the resource type takes its default.
    if (mask == -31) {
      // -31 is -1 with bits 2, 4, 8 and 0x10 cleared; if only id were absent, mask would stay -15
      // and decoding would take the reflective path.
      return FHIRDiagnosticReportPerformer(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          role = role,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // The signature is the Kotlin defaults constructor: the five fields, a sixth String passed as
    // null, the int mask and the marker. Its bit 0x20 is never cleared, so that String always
    // takes its default.
    val localConstructor = this.constructorRef ?: FHIRDiagnosticReportPerformer::class.java
        .getDeclaredConstructor(FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        actor ?: throw Util.missingProperty("actor", "actor", reader),
        role,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FHIRDiagnosticReportPerformer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every name is written even when its value is null; the writer's serializeNulls setting
    // decides whether those pairs appear in the output.
    writer.beginObject()
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value.actor)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.role)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String =
      StringBuilder(51).append("GeneratedJsonAdapter(").append("FHIRDiagnosticReportPerformer").
          append(')').toString()
}
