/*
 * Moshi adapter for FHIRPlanDefinitionActionParticipant. fromJson reads role, type, both extension
 * arrays and id through four delegate adapters, clearing a mask bit for each optional key it
 * finds. type is required and throws when it is null or absent. When all four optional keys
 * appear, fromJson calls the plain constructor, and otherwise a reflective default-argument
 * constructor cached after its first lookup. toJson writes the five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRPlanDefinitionActionParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionActionParticipant>() {
  /**
   * Indices 0-4 drive the when in fromJson; extension maps to fhirExtension, and resourceType is
   * skipped as an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role",
      "type",
      "modifierExtension",
      "extension",
      "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "role")

  private val fHIRActionParticipantTypeAdapter: JsonAdapter<FHIRActionParticipantType> =
      moshi.adapter<FHIRActionParticipantType>(FHIRActionParticipantType::class.java, emptySet(),
      "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  /**
   * The id argument labels lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRPlanDefinitionActionParticipant>? = null

  /**
   * 57 = 21 prefix characters + 35 class name characters + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionActionParticipant").append(')') }

  override fun fromJson(reader: JsonReader): FHIRPlanDefinitionActionParticipant {
    var role: FHIRCodeableConcept? = null
    var type: FHIRActionParticipantType? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0-5 follow constructor order: role, type, modifierExtension, extension, id,
    // classResourceType. Starting with all bits set means all defaults, and a key read clears its
    // bit even when its value is null.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // role
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and -2
        }
        // JSON null for type throws unexpectedNull. Bit 1 stays set because type is always passed
        // explicitly.
        1 -> {
          // type
          type = fHIRActionParticipantTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and -5
        }
        3 -> {
          // fhirExtension
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and -9
        }
        4 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0, 2, 3 and 4 cleared gives -1 - 29 = -30, so all four optional keys were read and the
    // plain constructor suffices.
    if (mask == -30) {
      return FHIRPlanDefinitionActionParticipant(
        role = role,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          FHIRPlanDefinitionActionParticipant::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          FHIRActionParticipantType::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.java,
          DefaultConstructorMarker::class.java).also {
              constructorRef = it }
      // Example: if only type and id are present, bit 4 is cleared and mask is -17, so role, both
      // extension arrays and classResourceType take their defaults. A missing type throws
      // missingProperty before the constructor runs.
      return localConstructor.newInstance(
      /* role = */
      role,
      /* type = */
      type ?: throw Util.missingProperty("type", "type", reader),
      /* modifierExtension = */
      modifierExtension,
      /* fhirExtension = */
      extensions,
      /* id = */
      id,
      /* classResourceType = */
      null,
      /* mask = */
      mask,
      /* DefaultConstructorMarker */
      null
      )
    }
  }

  /**
   * A null value_ throws, so callers must use nullSafe(); resourceType is never written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRPlanDefinitionActionParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("type")
    fHIRActionParticipantTypeAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
