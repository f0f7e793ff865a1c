/*
 * Converts FHIRTestScriptSetupActionAssertRule to and from JSON objects with Moshi. Each property
 * goes to a child adapter that is fetched once from the Moshi instance at construction. fromJson
 * reads the five known names in any order and records in a bit mask which defaulted properties
 * appeared. It then builds the object either through the public constructor or through Kotlin's
 * synthetic defaults constructor, which it looks up reflectively and caches. toJson writes the
 * same five names back, and resourceType is neither read nor written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptSetupActionAssertRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptSetupActionAssertRule>() {
  /**
   * The selection order fixes the indices that the when in fromJson matches: param is 0 and id is
   * 4. Any other name, resourceType included, yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("param", "ruleId",
      "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRTestScriptSetupActionAssertRuleParamAdapter:
      JsonAdapter<Array<FHIRTestScriptSetupActionAssertRuleParam>?> =
      moshi.adapter(Types.arrayOf(FHIRTestScriptSetupActionAssertRuleParam::class.java),
      emptySet(), "param")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ruleId")

  /**
   * Serves both modifierExtension and extension, since the two have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled by the first fromJson call that needs defaults and reused afterwards. Threads racing on
   * first use may each look the constructor up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptSetupActionAssertRule>? = null

  /**
   * Capacity 57 is the exact length: 21 for "GeneratedJsonAdapter(", 35 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptSetupActionAssertRule").append(')') }

  override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssertRule {
    var param: Array<FHIRTestScriptSetupActionAssertRuleParam>? = null
    var ruleId: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each set bit marks a constructor parameter that should take its default, with bit positions
    // following parameter order. Param is bit 0, ruleId bit 1 and id bit 4, and bit 5 stands for
    // resourceType, which is never cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          param = nullableArrayOfFHIRTestScriptSetupActionAssertRuleParamAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit and passes null on, which matches the
          // default.
          mask = mask and 1.inv()
        }
        1 -> {
          // ruleId has no default, so an explicit JSON null fails here, and its bit is never
          // cleared.
          ruleId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ruleId", "ruleId", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 is -1 with bits 0, 2, 3 and 4 cleared, so it matches only when param,
    // modifierExtension, extension and id were all present. For example, a body with just ruleId
    // and id leaves the mask at 0xffffffef and takes the reflective branch.
    if (mask == 0xffffffe2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestScriptSetupActionAssertRule(
          param = param,
          ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRTestScriptSetupActionAssertRule::class.java.getDeclaredConstructor(Array<FHIRTestScriptSetupActionAssertRuleParam>::class.java,
              String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker slot, and the null passed for resourceType is replaced
      // by its default because bit 5 is set.
      return localConstructor.newInstance(
          param,
          ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask,
          null
      )
    }
  }

  /**
   * Writes all five names in a fixed order, and whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupActionAssertRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("param")
    nullableArrayOfFHIRTestScriptSetupActionAssertRuleParamAdapter.toJson(writer, value_.param)

    writer.name("ruleId")
    stringAdapter.toJson(writer, value_.ruleId)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}
