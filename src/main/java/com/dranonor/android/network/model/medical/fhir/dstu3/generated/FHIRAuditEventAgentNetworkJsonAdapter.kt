/*
 * Converts FHIRAuditEventAgentNetwork objects to and from JSON objects with Moshi. fromJson
 * matches each key by its index in options, reads the value with one of two shared child adapters
 * and clears a bit in mask0 for each key found. It calls the constructor directly when all five
 * keys appeared, and otherwise a reflective defaults constructor cached in constructorRef. toJson
 * writes those five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [FHIRAuditEventAgentNetwork] by its JSON keys.
 */
class FHIRAuditEventAgentNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRAuditEventAgentNetwork>() {
  /**
   * Indices here are the branch numbers in fromJson; resourceType is absent, so it is skipped on
   * read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "type", "modifierExtension",
      "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
  /**
   * Set by the first fromJson call that misses a key and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRAuditEventAgentNetwork>? = null

  override fun fromJson(reader: JsonReader): FHIRAuditEventAgentNetwork? {
    reader.beginObject()
    var address: String? = null
    var type: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0x0001 to 0x0010 track address, type, modifierExtension, extension and id, in that
    // order.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, resourceType among them, are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }

        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }

        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }

        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }

        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // Every key was read, so no default values are needed
    if (mask0 == 0xffffffe0.toInt()) {
      // resourceType is not passed, so it gets its declared default of null.
      return FHIRAuditEventAgentNetwork(address, type, modifierExtension, extension, id)
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The six declared parameter types in order, then the Int mask and the marker class; this
      // list must change whenever the class's parameters do.
      val constructorSignature = arrayOf<Class<*>>(String::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
      @Suppress("UNCHECKED_CAST")
      constructorRef =
          FHIRAuditEventAgentNetwork::class.java.getDeclaredConstructor(*constructorSignature)
      localConstructor = constructorRef
    }
    // resourceType is passed as null with bit 0x0020 set, so it takes its default of null; for
    // input holding only address the mask is 0xfffffffe, and type, both extension arrays and id
    // also fall back to null.
    return localConstructor!!.newInstance(
        address,
        type,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value; wrap the adapter with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAuditEventAgentNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // 48 is the exact length: 21 characters of prefix, 26 of class name and 1 closing parenthesis.
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRAuditEventAgentNetwork").append(')') } }
}
