/*
 * Converts FHIRElementDefinitionMapping objects to and from JSON objects with Moshi. fromJson
 * reads keys in any order into locals and keeps a bit mask of which defaulted parameters were
 * seen. It then builds the object through the primary constructor, or through Kotlin's synthetic
 * defaults constructor when some default must apply; that constructor is found by reflection and
 * cached in constructorRef. toJson writes the six fields back under the same JSON names, using the
 * same delegate adapters. Unknown keys are skipped, and when a key repeats, the last value wins.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRElementDefinitionMappingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRElementDefinitionMapping>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; the key extension feeds the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "identity", 
      "language", "map", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  /**
   * Shared by identity and map, which may not be null: fromJson rejects a JSON null read through
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  /**
   * Filled the first time the defaults path runs, then reused. Concurrent first calls may each
   * look it up, and Volatile makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRElementDefinitionMapping>? = null

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("FHIRElementDefinitionMapping").append(')') }

  override fun fromJson(reader: JsonReader): FHIRElementDefinitionMapping {
    var comment: String? = null
    var identity: String? = null
    var language: String? = null
    var map: String? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, meaning use the default. Reading an optional key clears its bit:
    // comment 0x1, language 0x4, extension 0x10, id 0x20. The bits for identity and map are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        // A key present with a null value fails here with unexpectedNull. A key that is absent
        // fails only after the object ends, with missingProperty.
        1 -> identity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity",
            "identity", reader)
        2 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> map = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map", "map", reader)
        4 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used.
    if (mask0 == 0xffffffca.toInt()) {
      return FHIRElementDefinitionMapping(
        comment = comment,
        identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
        language = language,
        map = map ?: throw Util.missingProperty("map", "map", reader),
        fhirExtension = fhirExtension,
        id = id
      )
    }
    // Example: with language absent, mask0 ends as 0xffffffce, so this path runs, and the
    // still-set bit 2 makes the constructor use language's default. The lookup lists the seven
    // values, then the Int mask, then the marker type.
    val localConstructor = this.constructorRef ?: 
        FHIRElementDefinitionMapping::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, 
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The seventh value and the trailing marker argument are both null; only mask0 decides which
    // defaults replace the passed values.
    return localConstructor.newInstance(
        comment,
        identity ?: throw Util.missingProperty("identity", "identity", reader),
        language,
        map ?: throw Util.missingProperty("map", "map", reader),
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether null members reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("identity")
    stringAdapter.toJson(writer, value_.identity)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("map")
    stringAdapter.toJson(writer, value_.map)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
