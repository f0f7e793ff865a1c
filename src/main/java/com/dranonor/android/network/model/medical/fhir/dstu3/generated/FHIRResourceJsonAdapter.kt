/*
 * Reads and writes a base FHIRResource with Moshi, following the same pattern as the
 * research-subject adapter but over five optional fields and no required ones. fromJson clears one
 * bit of mask0 for each key it reads. Unless all five keys arrived, it builds the object through
 * the cached synthetic defaults constructor, so unread fields get their declared defaults. toJson
 * writes the five keys back in constructor order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "implicitRules", "language",
      "meta", "resourceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRResource>? = null

  override fun fromJson(reader: JsonReader): FHIRResource {
    reader.beginObject()
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // A cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // For example, if "resourceType" is absent, bit 0x10 stays set and the constructor
          // supplies its default "Resource"; if it is present as JSON null, the bit is cleared and
          // classResourceType becomes null.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter was present, so no defaults are needed.
    if (mask0 == -32) {
      // -32 is -1 with the five low bits 0x1 through 0x10 cleared (-1 - 31), meaning every key was
      // read, so all values, nulls included, go straight to the primary constructor.
      return FHIRResource(
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    }
    // Reflection is needed only for partial objects; the lookup matches the five parameter types,
    // then the Int mask and the marker, and the result is cached for later calls.
    val localConstructor: Constructor<FHIRResource> = this.constructorRef
        ?: FHIRResource::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, FHIRMeta::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        implicitRules,
        language,
        meta,
        resourceType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(FHIRResource)".
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("FHIRResource").append(')')
  }
}
