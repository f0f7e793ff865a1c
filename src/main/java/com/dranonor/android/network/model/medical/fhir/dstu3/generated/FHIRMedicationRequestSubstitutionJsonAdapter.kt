/*
 * Reads and writes FHIRMedicationRequestSubstitution as a JSON object through Moshi. Keys are
 * matched by index against options, and each value is decoded by an adapter resolved once in the
 * constructor. A bit mask tracks which of reason, modifierExtension, extension and id were seen.
 * When all four were seen, the public constructor is called; otherwise a reflectively found
 * default-argument constructor fills the gaps. resourceType is not among the keys, so it is
 * neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRMedicationRequestSubstitutionJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRMedicationRequestSubstitution>() {
  /**
   * Filled on the first decode that lacks a defaulted key, then reused for later decodes.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationRequestSubstitution>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "reason",
      "modifierExtension", "extension", "id")

  /**
   * The adapter is resolved for Boolean, but fromJson can still yield null, so a JSON null is
   * caught by the elvis check in the read loop.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reason")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRMedicationRequestSubstitution {
    reader.beginObject()
    // Each defaulted parameter that was read clears its bit.
    var mask0 = -1
    // Held as Boolean? so that an absent allowed can be told apart from false and reported through
    // missingProperty.
    var allowed: Boolean? = null
    var reason: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
            "allowed", reader)
        1 -> {
          reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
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
    // Example: {"allowed":true,"reason":{}} clears only bit 1, giving 0xfffffffd, which differs
    // from 0xffffffe1, so defaults apply to modifierExtension, extension and id.
    if (mask0 == 0xffffffe1.toInt()) {
      // All defaulted parameters were read, so the constructor can be called directly.
      return FHIRMedicationRequestSubstitution(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        reason = reason,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<FHIRMedicationRequestSubstitution> = this.constructorRef
          ?: FHIRMedicationRequestSubstitution::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, FHIRCodeableConcept::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor lookup uses the primitive boolean type because allowed is non-null, and
      // newInstance unwraps the boxed value; the sixth argument is classResourceType, passed as
      // null with bit 5 set so its null default applies.
      return localConstructor.newInstance(
        allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        reason,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMedicationRequestSubstitution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowed")
    // allowed is non-null, so it is always written as true or false.
    booleanAdapter.toJson(writer, value_.allowed)
    writer.name("reason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 55 equals 21 + 33 + 1, the lengths of the appended strings.
   */
  override fun toString(): String =
      buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationRequestSubstitution").append(')') }
}
