/*
 * Converts FHIRPatientAnimal objects to and from JSON objects with Moshi. fromJson walks the
 * object's names and reads each value with a per-type adapter built once in the constructor. It
 * records in a bit mask which optional values were seen, and species is required, so a null or
 * absent species fails the read. If every optional value was present it calls the constructor
 * directly; otherwise it uses a reflected defaults constructor cached in constructorRef. toJson
 * writes the six names back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRPatientAnimalJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPatientAnimal>() {
  /**
   * Holds the defaults constructor found by reflection the first time an object lacks an optional
   * name; it stays null until then, and later reads reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRPatientAnimal>? = null

  /**
   * This order fixes the indices selectName returns in fromJson, so 0 is breed and 5 is id; a new
   * name needs its own when branch and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("breed", "genderStatus", "species",
      "modifierExtension", "extension", "id")

  /**
   * Shared by breed and genderStatus.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "breed")

  /**
   * Same type as the adapter above but non-null, so fromJson checks species reads for null itself.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "species")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): FHIRPatientAnimal {
    reader.beginObject()
    // One bit per constructor parameter; a cleared bit means the value was read
    var mask = -1
    var breed: FHIRCodeableConcept? = null
    var genderStatus: FHIRCodeableConcept? = null
    var species: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          breed = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 0, so breed becomes null rather than taking its
          // default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          genderStatus = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // species has no mask bit: 0x4 stays set because a required value is either read or the
          // call fails.
          species = fHIRCodeableConceptAdapter.fromJson(reader)
          if (species == null) {
            // A JSON null for species fails here at once; an absent species fails after endObject
            // through missingProperty.
            throw Util.unexpectedNull("species", "species", reader)
          }
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -60 is -1 with 0x1, 0x2, 0x8, 0x10 and 0x20 cleared (~0x3B); bits 0x4 for species and 0x40
    // for the seventh parameter stay set. Omitting only id leaves -28, so this branch is skipped.
    if (mask == -60) {
      // Every optional value was read, so the constructor can be called directly
      if (species == null) {
        throw Util.missingProperty("species", "species", reader)
      }
      // The seventh parameter is not passed, so it takes its declared default.
      return FHIRPatientAnimal(
          breed = breed,
          genderStatus = genderStatus,
          species = species,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Some values are absent: the defaults constructor fills them in from the mask
    val localConstructor: Constructor<FHIRPatientAnimal> = this.constructorRef
        ?: FHIRPatientAnimal::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
            FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Checked again on this path because no mask bit tracks species.
    if (species == null) {
      throw Util.missingProperty("species", "species", reader)
    }
    // Arguments follow the reflected parameter list: seven values, then the mask, then null for
    // the marker. The seventh value is null with bit 0x40 set, so its default applies, as it does
    // for any other set bit.
    return localConstructor.newInstance(
        breed,
        genderStatus,
        species,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRPatientAnimal?) {
    if (value_ == null) {
      // Null objects are refused here; wrapping the adapter with nullSafe writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls go through the nullable adapters, so whether they appear as JSON null depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("breed")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.breed)
    writer.name("genderStatus")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.genderStatus)
    writer.name("species")
    fHIRCodeableConceptAdapter.toJson(writer, value_.species)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The property is fhirExtension, but it is written under the same name that fromJson reads.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 characters of prefix, 17 of class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FHIRPatientAnimal").append(')')
  }
}
