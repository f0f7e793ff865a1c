/*
 * Reads and writes FHIRPatientCommunication as a JSON object through Moshi. fromJson matches each
 * name against options, reads the value with the adapter for its type and clears that parameter's
 * mask bit. language is required, and unknown names, resourceType included, are skipped. When
 * every optional value is present the primary constructor is used; otherwise the cached defaults
 * constructor in constructorRef receives the mask. toJson writes five names and leaves
 * resourceType out.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRPatientCommunicationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPatientCommunication>() {
  @Volatile
  private var constructorRef: Constructor<FHIRPatientCommunication>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("language", "preferred",
      "modifierExtension", "extension", "id")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "language")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can be read into preferred.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferred")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): FHIRPatientCommunication {
    reader.beginObject()
    // One bit per constructor parameter; a cleared bit means the value was read
    var mask = -1
    var language: FHIRCodeableConcept? = null
    var preferred: Boolean? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = fHIRCodeableConceptAdapter.fromJson(reader)
          if (language == null) {
            // language has no mask bit; a JSON null fails here, while an absent language fails
            // after endObject through missingProperty.
            throw Util.unexpectedNull("language", "language", reader)
          }
        }
        1 -> {
          preferred = nullableBooleanAdapter.fromJson(reader)
          // An explicit null still clears the bit, so preferred becomes null rather than taking
          // its default.
          mask = mask and 0x2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with 0x2, 0x4, 0x8 and 0x10 cleared (~0x1E); bit 0x1 for language and 0x20 for
    // resourceType never change. Omitting only preferred leaves -29, which sends the read down the
    // reflective path.
    if (mask == -31) {
      // Every optional value was read, so the constructor can be called directly
      if (language == null) {
        throw Util.missingProperty("language", "language", reader)
      }
      // resourceType is not passed, so it takes its default of null.
      return FHIRPatientCommunication(
          language = language,
          preferred = preferred,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Some values are absent: the defaults constructor fills them in from the mask
    val localConstructor: Constructor<FHIRPatientCommunication> = this.constructorRef
        ?: FHIRPatientCommunication::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
            Boolean::class.javaObjectType, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Checked on this path too, because no mask bit tracks language.
    if (language == null) {
      throw Util.missingProperty("language", "language", reader)
    }
    // The sixth value is null with bit 0x20 set, so resourceType gets its default; set bits for
    // preferred, the arrays or id select their defaults the same way.
    return localConstructor.newInstance(
        language,
        preferred,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRPatientCommunication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls go through the nullable adapters, so whether they appear as JSON null depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("language")
    fHIRCodeableConceptAdapter.toJson(writer, value_.language)
    writer.name("preferred")
    nullableBooleanAdapter.toJson(writer, value_.preferred)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("FHIRPatientCommunication").append(')')
  }
}
