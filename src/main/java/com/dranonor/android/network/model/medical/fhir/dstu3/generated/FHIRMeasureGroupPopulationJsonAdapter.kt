/*
 * Reads and writes FHIRMeasureGroupPopulation as a JSON object through Moshi. fromJson collects
 * the eight known keys into locals and records in mask0 which optional ones were present. It then
 * builds the object either through the primary constructor or through a cached reflective
 * constructor that applies Kotlin defaults for the missing ones. The resourceType parameter of the
 * class is not among the keys, so it is never read or written here, and a resourceType key in the
 * input is skipped.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRMeasureGroupPopulationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMeasureGroupPopulation>() {
  /**
   * Index order must match the when branches below and the bit for each key, with 0 for code, 1
   * for criteria, and so on up to 7 for id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "criteria", "description",
      "identifier", "name", "modifierExtension", "extension", "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Non-nullable because criteria is the one constructor parameter without a default.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "criteria")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "fhirDescription")

  /**
   * Identifier is optional here, unlike the group adapter, which requires it.
   */
  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  /**
   * The cached reflective constructor is shared across calls and written at most once per lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMeasureGroupPopulation>? = null

  public override fun fromJson(reader: JsonReader): FHIRMeasureGroupPopulation {
    var code: FHIRCodeableConcept? = null
    var criteria: String? = null
    var fhirDescription: String? = null
    var identifier: FHIRIdentifier? = null
    var name: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit n stays set when key n is absent, and that set bit later tells the default constructor
    // to substitute the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null for criteria throws here, naming the key and the reader's path.
          criteria = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criteria", "criteria",
              reader)
        }
        2 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys, including resourceType, are discarded together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals -254 only when bits 0 and 2 to 7 have all been cleared, meaning that every
    // optional key was present. Then the plain constructor receives every value, and
    // classResourceType takes its default.
    return if (mask0 == -254) {
      @Suppress("UNCHECKED_CAST")
      FHIRMeasureGroupPopulation(
        code = code,
        criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
        fhirDescription = fhirDescription,
        identifier = identifier,
        name = name,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // Parameter types follow the class's constructor order, with classResourceType as the ninth
      // String, then the Int mask and the default-constructor marker. If the constructor signature
      // changes, this list must change with it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRMeasureGroupPopulation> =
          this.constructorRef ?: FHIRMeasureGroupPopulation::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java, String::class.java, String::class.java, FHIRIdentifier::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For input with only criteria and id, mask0 is -129. Bits 0, 2, 3, 4, 5 and 6 make the
      // constructor default code, description, identifier, name and both extension arrays, and bit
      // 8 defaults classResourceType. A missing criteria throws before newInstance runs.
      localConstructor.newInstance(code, criteria ?: throw Util.missingProperty("criteria", "criteria",
          reader), fhirDescription, identifier, name, modifierExtension, extensions, id, null, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: FHIRMeasureGroupPopulation?) {
    if (value == null) {
      // A null value is rejected, so callers that need to write null must use the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.code)
    writer.name("criteria")
    stringAdapter.toJson(writer, value.criteria)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 for the prefix, 26 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureGroupPopulation").append(')')
  }
}
