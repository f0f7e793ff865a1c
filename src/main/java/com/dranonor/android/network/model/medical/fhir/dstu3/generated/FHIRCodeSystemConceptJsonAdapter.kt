/*
 * Reads and writes the FHIR code system concept type as JSON through Moshi. fromJson walks the
 * object key by key, matches names against a fixed options table, sends each value to a delegate
 * adapter and notes in a bit mask which optional keys it saw. After the object closes, the mask
 * chooses between the plain constructor and a reflective defaults constructor, which is cached for
 * later calls. toJson writes the same nine keys in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRCodeSystemConceptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCodeSystemConcept>() {
  /**
   * Set on the first parse that needs defaults; concurrent first calls may each do the lookup, and
   * the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCodeSystemConcept>? = null

  /**
   * selectName returns an index into this list, so cases 0 to 8 in fromJson rely on this order;
   * resourceType is absent, so that key is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "concept", "definition",
      "designation", "display", "property", "modifierExtension", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRCodeSystemConceptAdapter:
      JsonAdapter<Array<FHIRCodeSystemConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeSystemConcept::class.java), emptySet(), "concept")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "definition")

  private val nullableArrayOfFHIRCodeSystemConceptDesignationAdapter:
      JsonAdapter<Array<FHIRCodeSystemConceptDesignation>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeSystemConceptDesignation::class.java), emptySet(), "designation")

  private val nullableArrayOfFHIRCodeSystemConceptPropertyAdapter:
      JsonAdapter<Array<FHIRCodeSystemConceptProperty>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeSystemConceptProperty::class.java), emptySet(), "property")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * 43 is the exact length: 21 characters of prefix, 21 of type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("FHIRCodeSystemConcept").append(')') }

  public override fun fromJson(reader: JsonReader): FHIRCodeSystemConcept {
    var code: String? = null
    var conceptProperty: Array<FHIRCodeSystemConcept>? = null
    var definition: String? = null
    var designation: Array<FHIRCodeSystemConceptDesignation>? = null
    var display: String? = null
    var property: Array<FHIRCodeSystemConceptProperty>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set; each optional key clears its own bit, from bit 1 for concept up to bit 8
    // for id, while bit 0 (code) and bit 9 (resourceType) stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for code throws here; a missing code is caught only after the object ends.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          conceptProperty = nullableArrayOfFHIRCodeSystemConceptAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so null is passed on instead of the
          // constructor default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          definition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          designation = nullableArrayOfFHIRCodeSystemConceptDesignationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          display = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          property = nullableArrayOfFHIRCodeSystemConceptPropertyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 has bits 1 to 8 clear, meaning every optional key was present; a payload with
    // only code and display leaves 0xffffffef and takes the reflective branch.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRCodeSystemConcept(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        concept = conceptProperty,
        definition = definition,
        designation = designation,
        display = display,
        property = property,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRCodeSystemConcept::class.java.getDeclaredConstructor(String::class.java,
          Array<FHIRCodeSystemConcept>::class.java, String::class.java,
          Array<FHIRCodeSystemConceptDesignation>::class.java, String::class.java,
          Array<FHIRCodeSystemConceptProperty>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // After the nine values come null for the unread resourceType, the mask telling the
      // constructor which parameters get their defaults, and the marker slot.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          conceptProperty,
          definition,
          designation,
          display,
          property,
          modifierExtension,
          extension,
          id,
          null, // resourceType
          mask0,
          null) // default constructor marker
    }
  }

  public override fun toJson(writer: JsonWriter, value: FHIRCodeSystemConcept?) {
    // A null instance throws rather than producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Every key is written on each call, even for null values; whether those nulls reach the
    // output follows the writer's serializeNulls setting.
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("concept")
    nullableArrayOfFHIRCodeSystemConceptAdapter.toJson(writer, value.concept)
    writer.name("definition")
    nullableStringAdapter.toJson(writer, value.definition)
    writer.name("designation")
    nullableArrayOfFHIRCodeSystemConceptDesignationAdapter.toJson(writer, value.designation)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value.display)
    writer.name("property")
    nullableArrayOfFHIRCodeSystemConceptPropertyAdapter.toJson(writer, value.property)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
