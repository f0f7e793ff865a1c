/*
 * Converts FHIRExplanationOfBenefitCareTeam to and from JSON with Moshi, using child adapters that
 * are taken from the Moshi instance once, at construction. fromJson reads keys in any order into
 * local variables and records in a bitmask which optional properties were present. It then either
 * calls the constructor directly or calls a cached, reflectively found default-arguments
 * constructor. toJson writes the eight mapped keys in a fixed order, and provider and sequence are
 * required when reading.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRExplanationOfBenefitCareTeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefitCareTeam>() {
  /**
   * The order here fixes the selectName indices used in fromJson: 0 for provider through 7 for id,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider",
      "qualification", "responsible", "role", "sequence", "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, kotlin.collections.emptySet(), "provider")

  /**
   * Shared by qualification and role, since both are FHIRCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, kotlin.collections.emptySet(),
      "qualification")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "responsible")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "sequence")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), kotlin.collections.emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "id")

  /**
   * Filled on the first fromJson that needs defaults. Volatile makes a stored constructor visible
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitCareTeam>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "FHIRExplanationOfBenefitCareTeam)"

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitCareTeam {
    var provider: FHIRCBReference? = null
    var qualification: FHIRCodeableConcept? = null
    var responsible: Boolean? = null
    var role: FHIRCodeableConcept? = null
    var sequence: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each bit stands for one constructor parameter, and a set bit means "use its default".
    // Starting at -1 sets every bit, and each optional key clears its own bit. Bits 0 (provider)
    // and 4 (sequence) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key is only reported after
        // endObject.
        0 -> provider = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        1 -> {
          qualification = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Clears bit 1, so -1 becomes 0xfffffffd. A JSON null also clears it, so null is passed
          // instead of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          responsible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards nested objects or arrays whole, which leaves the reader at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff11 leaves only bits 0, 4 and 8 set, meaning all six optional keys were seen and no
    // defaults are needed. With only provider and sequence present, mask0 stays -1 and the
    // reflective branch runs.
    return if (mask0 == 0xffffff11.toInt()) {
      FHIRExplanationOfBenefitCareTeam(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        qualification = qualification,
        responsible = responsible,
        role = role,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // The lookup matches the synthetic constructor: nine declared parameters, then the Int mask,
      // then the marker type. Its ninth parameter is passed null with bit 8 still set, so that
      // parameter takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRExplanationOfBenefitCareTeam::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          FHIRCodeableConcept::class.java, Boolean::class.javaObjectType,
          FHIRCodeableConcept::class.java, Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required values are checked before newInstance, so a missing provider or sequence throws
      // missingProperty.
      localConstructor.newInstance(
          provider ?: throw Util.missingProperty("provider", "provider", reader),
          qualification,
          responsible,
          role,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * All eight keys are written even for null properties. Moshi's writer drops a null pair unless
   * serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitCareTeam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    fHIRCBReferenceAdapter.toJson(writer, value_.provider)
    writer.name("qualification")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.qualification)
    writer.name("responsible")
    nullableBooleanAdapter.toJson(writer, value_.responsible)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
