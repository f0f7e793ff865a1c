/*
 * Converts FHIRMedicationDispenseSubstitution to and from JSON with Moshi. Each property is
 * delegated to a child adapter that is resolved once, when this adapter is built. fromJson reads
 * keys by index from the options table, clearing one mask bit for each defaulted parameter it
 * sees, and requires wasSubstituted. It then builds the object either through the plain
 * constructor or through a cached reflective defaults constructor that fills the absent parameters
 * with their defaults. toJson emits all seven keys in a fixed order.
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

public class FHIRMedicationDispenseSubstitutionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMedicationDispenseSubstitution>() {
  /**
   * The position in this list is the index that selectName returns in fromJson. "resourceType" is
   * absent, so that key is skipped like any unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "reason",
      "responsibleParty",
      "type",
      "wasSubstituted",
      "modifierExtension",
      "extension",
      "id")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(
      Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "reason"
    )
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(
      Types.arrayOf(FHIRCBReference::class.java),
      emptySet(), "responsibleParty"
    )
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")
  /**
   * Adapter for the primitive wasSubstituted; a JSON null read through it is rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "wasSubstituted")
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(
      Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension"
    )
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRMedicationDispenseSubstitution>? = null

  override fun fromJson(reader: JsonReader): FHIRMedicationDispenseSubstitution {
    var reason: Array<FHIRCodeableConcept>? = null
    var responsibleParty: Array<FHIRCBReference>? = null
    var type: FHIRCodeableConcept? = null
    // This is boxed so that null can mean the key has not been seen yet; the constructor parameter
    // itself has no default.
    var wasSubstituted: Boolean? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reason = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          responsibleParty = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        // wasSubstituted has no default and so no mask bit. An explicit null fails here, and an
        // absent key fails after the loop.
        3 -> wasSubstituted = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wasSubstituted", "wasSubstituted", reader)
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaulted parameters use bits 0, 1, 2, 4, 5 and 6 (1+2+4+16+32+64 = 119), so all of them
    // present gives ~119 = -120. If, for example, id is missing, bit 6 stays set, the mask is -56,
    // and the reflective path runs.
    if (mask0 == -120) {
      // All read parameters with defaults are set, invoke the constructor directly
      return FHIRMedicationDispenseSubstitution(
          reason = reason,
          responsibleParty = responsibleParty,
          type = type,
          wasSubstituted = wasSubstituted ?: throw Util.missingProperty("wasSubstituted", "wasSubstituted",
              reader),
          modifierExtension = modifierExtension,
          extension = extension,
          id = id
          )
    } else {
      // The parameter types must match the synthetic defaults constructor: the eight declared
      // parameters with wasSubstituted as a primitive boolean, then the Int mask and the marker
      // class.
      val localConstructor: Constructor<FHIRMedicationDispenseSubstitution> = this.constructorRef
          ?: FHIRMedicationDispenseSubstitution::class.java.getDeclaredConstructor(
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCBReference>::class.java,
              FHIRCodeableConcept::class.java,
              Boolean::class.javaPrimitiveType,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null after id fills resourceType, whose bit 7 is still set so its default applies. The
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          reason,
          responsibleParty,
          type,
          wasSubstituted ?: throw Util.missingProperty("wasSubstituted", "wasSubstituted", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMedicationDispenseSubstitution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("responsibleParty")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.responsibleParty)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("wasSubstituted")
    booleanAdapter.toJson(writer, value_.wasSubstituted)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // Writes the value's fhirExtension under the "extension" key; resourceType is not emitted.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 56 is 21 characters of prefix, 34 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationDispenseSubstitution")
      append(')')
    }
}
