/*
 * Converts FHIRContractAgent objects to and from JSON objects with Moshi. Adapters for each field
 * type are fetched from the Moshi instance once, at construction. fromJson matches each name
 * against options, hands its value to the adapter for that type, then builds the agent. toJson
 * writes all five fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FHIRContractAgentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRContractAgent>() {
  /**
   * The index of each name here is its branch number in fromJson, so reordering names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "role",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "role")

  /**
   * Shared by both the modifierExtension and extension fields.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRContractAgent {
    var actor: FHIRCBReference? = null
    var role: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for actor throws here at once, before the missing-property check
        // is reached.
        0 -> actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actor", "actor", reader)
        1 -> role = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
        2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        3 -> extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
        4 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader at the next name. Names not in options,
          // resourceType included, end here, so classResourceType is left null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If actor never appeared, missingProperty throws. The other fields may stay null.
    return FHIRContractAgent(
        actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
        roles = role,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: FHIRContractAgent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value.actor)
    // Null fields are still passed to their adapters, and the writer's serializeNulls setting
    // decides whether they appear as JSON null.
    writer.name("role")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.roles)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(FHIRContractAgent)"
  }
}
