/*
 * Serializes FHIRStructureDefinitionMapping to and from JSON with Moshi. fromJson matches seven
 * keys against a prebuilt options table and parses each value with one of three delegate adapters.
 * It clears a mask bit for every optional key it meets, and identity is the only required key.
 * After the object ends, the mask selects either a direct constructor call or the defaults
 * constructor, which is looked up by reflection once and kept in constructorRef. toJson emits the
 * seven keys in declaration order and leaves out resourceType.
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

class FHIRStructureDefinitionMappingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRStructureDefinitionMapping>() {
  /**
   * Caches the reflective constructor across calls. A race between threads only repeats the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureDefinitionMapping>? = null

  /**
   * The case numbers 0 to 6 in fromJson follow this order. resourceType is missing from the table,
   * so any resourceType key in the input is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("comment", "identity", "name", "uri", "modifierExtension", "extension", "id")

  /**
   * One adapter is shared by comment, name, uri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")

  /**
   * This is the non-null adapter used only for identity. Its result is still null-checked, because
   * a JSON null reaches it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  override fun fromJson(reader: JsonReader): FHIRStructureDefinitionMapping {
    reader.beginObject()

    // The bits are: comment 1, name 4, uri 8, modifierExtension 0x10, extension 0x20 and id 0x40.
    // Bit 2, for identity, is never cleared, and bit 0x80, for resourceType, stays set because
    // that key is never read.
    var maskPrimary = -1
    var comment: String? = null
    var identity: String? = null
    var name: String? = null
    var uri: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          comment = nullableStringAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 1.inv()
        }
        // An explicit null fails at this point. A missing identity fails later, when the object is
        // built.
        1 -> identity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identity", "identity", reader)
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 4.inv()
        }
        3 -> {
          uri = nullableStringAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 8.inv()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 0x10.inv()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          maskPrimary = maskPrimary and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // All optional JSON properties were read, so only resourceType falls back to its default.
    if (maskPrimary == -126) {
      // -126 is -1 with 1+4+8+0x10+0x20+0x40 = 125 cleared. Only the identity and resourceType
      // bits remain, and neither needs the reflective path.
      return FHIRStructureDefinitionMapping(
        comment = comment,
        identity = identity ?: throw Util.missingProperty("identity", "identity", reader),
        name = name,
        uri = uri,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id,
      )
    }
    // The eight constructor parameters come in declaration order, followed by the int mask and the
    // marker that mark Kotlin's defaults constructor.
    val constructorRef = this.constructorRef ?: FHIRStructureDefinitionMapping::class.java
        .getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          DefaultConstructorMarker::class.java,
        )
        .also { this.constructorRef = it }
    // Example: JSON with only identity and uri gives a mask of -1 and not 8, which is -9. The bits
    // for comment, name, both extension arrays, id and resourceType stay set, so those take their
    // declared defaults. identity's bit is also set, but it has no default to apply.
    return constructorRef.newInstance(
      comment,
      identity ?: throw Util.missingProperty("identity", "identity", reader),
      name,
      uri,
      modifierExtension,
      extension,
      id,
      null,
      maskPrimary,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRStructureDefinitionMapping?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null values are written as well. JsonWriter omits those pairs unless serializeNulls is on.
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("identity")
    stringAdapter.toJson(writer, value_.identity)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureDefinitionMapping)"
}
