/*
 * Converts FHIRAppointmentParticipant objects to and from JSON objects through Moshi. The
 * constructor asks Moshi for one delegate adapter per property type. fromJson reads keys in any
 * order, matches them against a fixed name table and hands each value to its delegate. toJson
 * writes the seven keys in a fixed order through the same delegates. While reading, a bit mask
 * records which optional keys arrived, and that mask chooses between the plain constructor and a
 * cached defaults constructor.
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
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FHIRAppointmentParticipantJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRAppointmentParticipant>() {

  /**
   * Positions in this list are the indexes selectName returns, so the cases 0 to 6 in fromJson
   * depend on this order; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "actor",
      "required",
      "status",
      "type",
      "modifierExtension",
      "extension",
      "id"
  )

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableFHIRParticipantRequiredAdapter: JsonAdapter<FHIRParticipantRequired?> =
      moshi.adapter(FHIRParticipantRequired::class.java, emptySet(), "required")

  private val fHIRParticipationStatusAdapter: JsonAdapter<FHIRParticipationStatus> =
      moshi.adapter(FHIRParticipationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "type")

  /**
   * One adapter serves both modifierExtension and extension, since both hold arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRAppointmentParticipant>? = null

  override fun fromJson(reader: JsonReader): FHIRAppointmentParticipant {
    // Starts with every bit set, and each optional key read clears its own bit (actor 0x1,
    // required 0x2, type 0x8, modifierExtension 0x10, extension 0x20, id 0x40); a key with a JSON
    // null still clears its bit, and for a repeated key the last value wins.
    var mask0 = -1
    var actor: FHIRCBReference? = null
    var required: FHIRParticipantRequired? = null
    var status: FHIRParticipationStatus? = null
    var type: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actor = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          required = nullableFHIRParticipantRequiredAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        // status gets no mask bit because it has no default; an explicit JSON null fails here,
        // while an absent key fails later through missingProperty.
        2 -> status = fHIRParticipationStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
            "status", "status", reader)
        3 -> {
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so the defaults constructor is not needed.
    if (mask0 == 0x7b.inv()) {
      // Reached only when all six optional keys were read: 0x1+0x2+0x8+0x10+0x20+0x40 = 0x7b, so
      // the mask equals the inverse of 0x7b only once all those bits are cleared.
      return FHIRAppointmentParticipant(actor,
          required,
          status ?: throw missingProperty("status", "status", reader),
          type,
          modifierExtension,
          extensions,
          id)
    } else {
      // Besides the seven values, this signature takes one more String, the Int mask and Moshi's
      // marker type, matching the Kotlin defaults constructor.
      val localConstructor: Constructor<FHIRAppointmentParticipant> = this.constructorRef ?:
          FHIRAppointmentParticipant::class.java.getDeclaredConstructor(
          FHIRCBReference::class.java, FHIRParticipantRequired::class.java,
          FHIRParticipationStatus::class.java, Array<FHIRCodeableConcept>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      // Set bits make the constructor use defaults for those slots; if only status and id were
      // read, bits 0x1, 0x2, 0x8, 0x10 and 0x20 stay set and those five properties take defaults.
      // The eighth argument is null, and its bit 0x80 is never cleared.
      return localConstructor.newInstance(actor,
          required,
          status ?: throw missingProperty("status", "status", reader),
          type,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRAppointmentParticipant?) {
    // A null value is refused rather than written; wrapping with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // JsonWriter drops a name whose value is null unless serializeNulls is on; the extension key
    // is filled from the fhirExtension property.
    writer.beginObject()
    writer.name("actor")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.actor)
    writer.name("required")
    nullableFHIRParticipantRequiredAdapter.toJson(writer, value_.required)
    writer.name("status")
    fHIRParticipationStatusAdapter.toJson(writer, value_.status)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // The label is exactly 48 characters, so the builder never regrows.
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRAppointmentParticipant").append(')')
    }
  }
}
