/*
 * Converts FHIRStructureMapGroupRule objects to and from JSON with Moshi. fromJson reads the
 * object's keys in one pass and matches each against the options table by index. It hands each
 * value to a delegate adapter for its type and records in the bit mask mask0 which optional fields
 * appeared. The mask then decides between calling the Kotlin constructor directly and calling the
 * reflective defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes the nine fields back in a fixed order through the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRStructureMapGroupRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRStructureMapGroupRule>() {
  /**
   * Indices here are the branch numbers in fromJson's when, so reordering or inserting a name
   * means renumbering those branches; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dependent", "documentation",
      "name", "rule", "source", "target", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRStructureMapGroupRuleDependentAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRuleDependent>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRuleDependent::class.java), emptySet(),
      "dependent")

  /**
   * Shared by documentation and id; a JSON null simply yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  /**
   * Non-null String adapter for name; a JSON null still comes back as null, and fromJson turns
   * that into an unexpectedNull error instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The element type is this rule class itself, so a rule's nested rule array is read and written
   * through adapters for the same type, to any depth.
   */
  private val nullableArrayOfFHIRStructureMapGroupRuleAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRule>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRule::class.java), emptySet(), "rule")

  /**
   * Non-nullable because source is required; fromJson rejects a JSON null for it with
   * unexpectedNull.
   */
  private val arrayOfFHIRStructureMapGroupRuleSourceAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRuleSource>> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRuleSource::class.java), emptySet(), "source")

  private val nullableArrayOfFHIRStructureMapGroupRuleTargetAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRuleTarget>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRuleTarget::class.java), emptySet(), "target")

  /**
   * Shared by modifierExtension and extension, since both are arrays of FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroupRule>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRStructureMapGroupRule").append(')') }

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroupRule {
    var dependent: Array<FHIRStructureMapGroupRuleDependent>? = null
    var documentation: String? = null
    var name: String? = null
    var rule: Array<FHIRStructureMapGroupRule>? = null
    var source: Array<FHIRStructureMapGroupRuleSource>? = null
    var target: Array<FHIRStructureMapGroupRuleTarget>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set, and each optional field read clears its own bit: dependent 0,
    // documentation 1, rule 3, target 5, modifierExtension 6, extension 7, id 8; name and source
    // (bits 2 and 4) are never cleared. A repeated key clears the same bit again, and the later
    // value replaces the earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dependent = nullableArrayOfFHIRStructureMapGroupRuleDependentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for name fails here at once; a name key that is absent is only caught after
        // the loop by missingProperty.
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> {
          rule = nullableArrayOfFHIRStructureMapGroupRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> source = arrayOfFHIRStructureMapGroupRuleSourceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        5 -> {
          target = nullableArrayOfFHIRStructureMapGroupRuleTargetAdapter.fromJson(reader)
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
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Both name and value of an unlisted key, such as resourceType, are discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe14 is -1 with exactly bits 0, 1, 3, 5, 6, 7 and 8 cleared, so every optional field
    // was present and no default is needed; if target was missing, bit 5 stays set, the values
    // differ and control falls to the reflective path.
    if (mask0 == 0xfffffe14.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRStructureMapGroupRule(
        dependent = dependent,
        documentation = documentation,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        rule = rule,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        target = target,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FHIRStructureMapGroupRule> = this.constructorRef ?:
        FHIRStructureMapGroupRule::class.java.getDeclaredConstructor(arrayOf<FHIRStructureMapGroupRuleDependent>()::class.java,
        String::class.java, String::class.java, arrayOf<FHIRStructureMapGroupRule>()::class.java,
        arrayOf<FHIRStructureMapGroupRuleSource>()::class.java,
        arrayOf<FHIRStructureMapGroupRuleTarget>()::class.java,
        arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Arguments follow the declared parameter order. The tenth String is passed null with its bit
    // 9 still set, so the constructor applies its own default there, as it does for every optional
    // field whose bit is set; the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
    return localConstructor.newInstance(
      dependent,
      documentation,
      name ?: throw Util.missingProperty("name", "name", reader),
      rule,
      source ?: throw Util.missingProperty("source", "source", reader),
      target,
      modifierExtension,
      extension,
      id,
      null,
      mask0,
      null
    )
  }

  /**
   * Only non-null values are accepted, so callers that need to write null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in a fixed order even when a value is null; whether a null entry
    // appears in the output follows the writer's serializeNulls setting, and no resourceType key
    // is ever written.
    writer.beginObject()
    writer.name("dependent")
    nullableArrayOfFHIRStructureMapGroupRuleDependentAdapter.toJson(writer, value_.dependent)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rule")
    nullableArrayOfFHIRStructureMapGroupRuleAdapter.toJson(writer, value_.rule)
    writer.name("source")
    arrayOfFHIRStructureMapGroupRuleSourceAdapter.toJson(writer, value_.source)
    writer.name("target")
    nullableArrayOfFHIRStructureMapGroupRuleTargetAdapter.toJson(writer, value_.target)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The Kotlin property is fhirExtension but the JSON key is extension, matching index 7 on the
    // read side.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
