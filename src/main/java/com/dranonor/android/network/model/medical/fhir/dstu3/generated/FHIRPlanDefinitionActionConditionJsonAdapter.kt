/*
 * Reads and writes FHIRPlanDefinitionActionCondition JSON through Moshi. fromJson matches each key
 * against the options list and decodes it with one of three delegate adapters. For each optional
 * key it sees, it clears a bit in an int mask. Afterwards it calls the plain constructor when
 * every optional key appeared, and otherwise the reflective default-argument constructor cached in
 * constructorRef. toJson writes the seven keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRPlanDefinitionActionConditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRPlanDefinitionActionCondition>() {
  /**
   * Index order must match the when branches in fromJson. The key description fills
   * fhirDescription and extension fills fhirExtension; resourceType is not listed, so it is
   * skipped as an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expression",
      "description",
      "kind",
      "language",
      "modifierExtension",
      "extension",
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "expression")

  private val fHIRActionConditionKindAdapter: JsonAdapter<FHIRActionConditionKind> =
      moshi.adapter<FHIRActionConditionKind>(FHIRActionConditionKind::class.java, emptySet(),
      "kind")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRPlanDefinitionActionCondition>? = null

  /**
   * Capacity 55 is the exact length of the result: 21 for the prefix, 33 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRPlanDefinitionActionCondition").append(')') }

  override fun fromJson(reader: JsonReader): FHIRPlanDefinitionActionCondition {
    var expression: String? = null
    var description: String? = null
    var kind: FHIRActionConditionKind? = null
    var language: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A set bit tells the synthetic constructor to use that parameter's default. A key clears its
    // bit even when its value is JSON null, so an explicit null overrides the default.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // expression
          expression = nullableStringAdapter.fromJson(reader)
          mask = mask and -2
        }
        1 -> {
          // fhirDescription
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and -3
        }
        // A JSON null for kind throws at once, and no mask bit is cleared because kind is always
        // passed as an explicit argument.
        2 -> {
          // kind
          kind = fHIRActionConditionKindAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("kind", "kind", reader)
        }
        3 -> {
          // language
          language = nullableStringAdapter.fromJson(reader)
          mask = mask and -9
        }
        4 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and -17
        }
        5 -> {
          // fhirExtension
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and -33
        }
        6 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and -65
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 3 to 6 gives -1 - 123 = -124, which means all six optional keys were
    // present. Bit 2 for kind and bit 7 for classResourceType remain set.
    if (mask == -124) {
      return FHIRPlanDefinitionActionCondition(
        expression = expression,
        fhirDescription = description,
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        language = language,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          FHIRPlanDefinitionActionCondition::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, FHIRActionConditionKind::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.java, DefaultConstructorMarker::class.java).also {
              constructorRef = it }
      // Example: JSON with only kind leaves mask at -1, so every other parameter takes its
      // default, including classResourceType despite the null passed for it. A missing kind throws
      // missingProperty while the arguments are evaluated.
      return localConstructor.newInstance(
      /* expression = */
      expression,
      /* fhirDescription = */
      description,
      /* kind = */
      kind ?: throw Util.missingProperty("kind", "kind", reader),
      /* language = */
      language,
      /* modifierExtension = */
      modifierExtension,
      /* fhirExtension = */
      extensions,
      /* id = */
      id,
      /* classResourceType = */
      null,
      /* mask = */
      mask,
      /* DefaultConstructorMarker */
      null
      )
    }
  }

  /**
   * A null value_ throws, so nullable slots need nullSafe(). Null fields are still named; whether
   * they appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRPlanDefinitionActionCondition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expression")
    nullableStringAdapter.toJson(writer, value_.expression)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("kind")
    fHIRActionConditionKindAdapter.toJson(writer, value_.kind)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
