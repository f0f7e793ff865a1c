/*
 * Converts FHIRGraphDefinitionLinkTargetCompartment objects to and from JSON with Moshi, using
 * adapters fetched from the Moshi instance when this adapter is built. fromJson gathers the seven
 * known keys into locals and tracks in a bitmask which optional keys appeared. When all of them
 * appeared, it calls the constructor with named arguments; otherwise it calls the reflective
 * default-argument constructor so that missing parameters take their defaults. code and rule are
 * required. resourceType is neither read nor written, so classResourceType always takes its
 * default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRGraphDefinitionLinkTargetCompartmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRGraphDefinitionLinkTargetCompartment>() {
  /**
   * Each key's position is the selectName result that the when branches match. "resourceType" is
   * not listed, so that key falls to the skip branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "expression", "description", "rule", "modifierExtension",
      "extension", "id")

  /**
   * fromJson treats a null result from this adapter as an error, because code is required.
   */
  private val fHIRCompartmentTypeAdapter: JsonAdapter<FHIRCompartmentType> =
      moshi.adapter(FHIRCompartmentType::class.java, emptySet(), "code")

  /**
   * Shared by expression, description and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expression")

  private val fHIRGraphCompartmentRuleAdapter: JsonAdapter<FHIRGraphCompartmentRule> =
      moshi.adapter(FHIRGraphCompartmentRule::class.java, emptySet(), "rule")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRGraphDefinitionLinkTargetCompartment>? = null

  override fun fromJson(reader: JsonReader): FHIRGraphDefinitionLinkTargetCompartment {
    // Starts with all bits set. Optional keys clear their own bits: expression 1, description 2,
    // modifierExtension 4, extension 5, id 6. The required code (0) and rule (3) and the unread
    // classResourceType (7) stay set.
    var mask = -1
    var code: FHIRCompartmentType? = null
    var expression: String? = null
    var description: String? = null
    var rule: FHIRGraphCompartmentRule? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown name must be consumed before its value can be skipped.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for code throws here; a missing code throws only after the object is closed.
        0 -> code = fHIRCompartmentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        1 -> {
          expression = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, which then replaces the default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> rule = fHIRGraphCompartmentRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rule",
            "rule", reader)
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff89 keeps bits 0, 3 and 7 and up set, so it matches only when all five optional keys
    // appeared. For example, {"code":…,"rule":…,"id":"x"} leaves mask at 0xffffffbf, which
    // differs, so the reflective branch gives expression, description and both extension arrays
    // their defaults.
    if (mask == 0xffffff89.toInt()) {
      // Named arguments map the locals description and extensions to fhirDescription and
      // fhirExtension; classResourceType is left out and takes its default.
      return FHIRGraphDefinitionLinkTargetCompartment(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          expression = expression,
          fhirDescription = description,
          rule = rule ?: throw Util.missingProperty("rule", "rule", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      val localConstructor: Constructor<FHIRGraphDefinitionLinkTargetCompartment>? =
          this.constructorRef
      // Eight value parameters, then the mask Int and the marker, match Kotlin's synthetic
      // default-argument constructor. The eighth parameter, classResourceType, is passed null with
      // bit 7 set, so it gets its default.
      val constructor = localConstructor ?:
          FHIRGraphDefinitionLinkTargetCompartment::class.java.getDeclaredConstructor(
              FHIRCompartmentType::class.java,
              String::class.java,
              String::class.java,
              FHIRGraphCompartmentRule::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      // Parameters whose mask bit is still set ignore the value passed here and use their declared
      // defaults.
      return constructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          expression,
          description,
          rule ?: throw Util.missingProperty("rule", "rule", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRGraphDefinitionLinkTargetCompartment?) {
    if (value_ == null) {
      // Throws for a null value; callers that need to write nulls must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written even when their values are null; the writer's serializeNulls
    // setting decides whether null ones appear in the output.
    writer.beginObject()
    writer.name("code")
    fHIRCompartmentTypeAdapter.toJson(writer, value_.code)
    writer.name("expression")
    nullableStringAdapter.toJson(writer, value_.expression)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("rule")
    fHIRGraphCompartmentRuleAdapter.toJson(writer, value_.rule)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 62 is the exact length: 21 characters for "GeneratedJsonAdapter(", 40 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FHIRGraphDefinitionLinkTargetCompartment").append(')') }
}
