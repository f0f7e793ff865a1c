/*
 * Converts FHIRResearchStudyArm to and from JSON for Moshi. fromJson matches each key against
 * options by index and records which optional values appeared in a bit mask. It then builds the
 * arm through the primary constructor if all were present, or through the cached Kotlin defaults
 * constructor if any were absent. toJson writes the six members in a fixed order. The per-type
 * adapters are looked up from Moshi once, when the adapter is created.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FHIRResearchStudyArmJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRResearchStudyArm>() {
  /**
   * The positions of these names are the case numbers in fromJson's when, so reordering them
   * requires renumbering those cases. resourceType is not listed, so that key selects -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "code",
    "description",
    "name",
    "modifierExtension",
    "extension",
    "id")
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, setOf(), "code")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "fhirDescription")
  /**
   * Paired with the checks in fromJson: an explicit JSON null for name throws unexpectedNull, and
   * an absent name throws missingProperty.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRResearchStudyArm>? = null

  override fun fromJson(reader: JsonReader): FHIRResearchStudyArm {
    reader.beginObject()
    // Starts with all bits set, and each optional key read clears its own bit: code bit 0,
    // description bit 1, modifierExtension bit 3, extension bit 4, id bit 5. Bit 2 (name) and bit
    // 6 (classResourceType) stay set.
    var _mask0 = -1
    var code: FHIRCodeableConcept? = null
    var description: String? = null
    var name: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> {
            code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            description = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            name = stringAdapter.fromJson(reader)
            if (name == null) throw Util.unexpectedNull("name", "name", reader)
          }
          3 -> {
            modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xffffffef.toInt()
          }
          5 -> {
            id = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xffffffdf.toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
    }
    reader.endObject()
    // Every optional JSON property was read, so only classResourceType needs its default
    return if (_mask0 == 0xffffffc4.toInt()) {
      FHIRResearchStudyArm(
        code = code,
        fhirDescription = description,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id)
    }
    else {
      // Missing properties are filled in by the synthetic defaults constructor, driven by the mask
      val _constructorMask = _mask0
      // Example: input holding only name and code leaves the mask at 0xfffffffe, so this path
      // runs, and description, both extension arrays, id and classResourceType get their defaults.
      val localConstructor: Constructor<FHIRResearchStudyArm> = this.constructorRef
          ?: FHIRResearchStudyArm::class.java.getDeclaredConstructor(
            FHIRCodeableConcept::class.java,
            String::class.java,
            String::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructorRef = it }
      // The null in classResourceType's slot is not used, because that parameter's bit is set and
      // its declared default applies; the final null fills the marker parameter.
      localConstructor.newInstance(
        code,
        description,
        name ?: throw Util.missingProperty("name", "name", reader),
        modifierExtension,
        extensions,
        id,
        null,
        _constructorMask,
        null,
      )
    }
  }

  /**
   * A null arm is rejected rather than written, so callers that need nulls must use nullSafe().
   * Every member is emitted, with null ones kept or dropped according to the writer's
   * serializeNulls setting, and resourceType is never written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRResearchStudyArm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRResearchStudyArm").append(')')
    }
}
