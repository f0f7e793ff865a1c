/*
 * Reads and writes FHIRCompartmentDefinitionResource objects as JSON through Moshi, with each
 * field handled by a child adapter fetched once at construction. fromJson reads the keys into
 * locals and clears one mask bit for each optional key it sees. The final mask decides between a
 * direct constructor call and the defaults constructor, which is found by reflection and cached.
 * toJson writes all six keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRCompartmentDefinitionResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCompartmentDefinitionResource>() {
  /**
   * selectName returns an index in this order, so it must match the when branches in fromJson; the
   * "extension" key fills fhirExtension.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("code", "documentation", "param", "modifierExtension", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "documentation")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java), emptySet(), "param")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCompartmentDefinitionResource>? = null

  /**
   * 55 is the exact length: 21 for "GeneratedJsonAdapter(", 33 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRCompartmentDefinitionResource")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): FHIRCompartmentDefinitionResource {
    // Bit i stands for constructor parameter i, and a set bit asks for that parameter's default;
    // bit 0, for the required code, is never cleared.
    var mask = 0xffffffff.toInt()
    var code: String? = null
    var documentation: String? = null
    var param: Array<String>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the required "code" is an error
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed in place of
          // the default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          param = nullableArrayOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 means bits 1 to 5 are clear, so every optional key appeared; an object with only
    // "code" and "id" leaves 0xffffffdf and takes the reflective path.
    return if (mask == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRCompartmentDefinitionResource(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          documentation = documentation,
          param = param,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCompartmentDefinitionResource> = this.constructorRef
          ?: FHIRCompartmentDefinitionResource::class.java.getDeclaredConstructor(String::class.java, String::class.java, Array<String>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The seventh argument is never read from JSON and its bit stays set, so it takes its
      // default; a missing "code" is reported only after the whole object has been read.
      localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          documentation,
          param,
          modifierExtension,
          extension,
          id,
          null,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRCompartmentDefinitionResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and code goes through the non-null string
    // adapter.
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("param")
    nullableArrayOfStringAdapter.toJson(writer, value_.param)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
