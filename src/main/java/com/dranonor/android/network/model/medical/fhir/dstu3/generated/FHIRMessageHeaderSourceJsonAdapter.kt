/*
 * Moshi adapter that reads a JSON object into FHIRMessageHeaderSource and writes one back.
 * fromJson matches each key to an index in the options table, reads the value with the delegate
 * adapter for that type, and clears one mask bit for each optional property found. endpoint alone
 * is required and must be non-null. After the object closes, the mask decides whether the direct
 * constructor or a cached reflective default-argument constructor builds the result. toJson writes
 * the eight properties in declaration order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRMessageHeaderSourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMessageHeaderSource>() {
  /**
   * Index order fixes the when branches and mask bits below. resourceType is absent, so that key
   * is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact",
      "endpoint",
      "name",
      "software",
      "version",
      "modifierExtension",
      "extension",
      "id")

  private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
      moshi.adapter(FHIRContactPoint::class.java, emptySet(), "contact")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endpoint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRMessageHeaderSource>? = null

  /**
   * Capacity 45 is the built text's length: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRMessageHeaderSource").append(')') }

  override fun fromJson(reader: JsonReader): FHIRMessageHeaderSource {
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask = -1
    var contact: FHIRContactPoint? = null
    var endpoint: String? = null
    var name: String? = null
    var software: String? = null
    var version: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          contact = nullableFHIRContactPointAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n, so contact is bit 0. Bit 1 belongs to
          // endpoint, which has no default, and is never cleared.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          endpoint = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here. A missing key instead reaches missingProperty after
          // the loop.
          if (endpoint == null) {
            throw Util.unexpectedNull("endpoint", "endpoint", reader)
          }
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          software = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff02 leaves set only bit 1 and bits 8 and above, meaning all seven optional properties
    // arrived. In that case the direct constructor runs, and classResourceType takes its default
    // of null.
    if (mask == 0xffffff02.toInt()) {
      return FHIRMessageHeaderSource(contact = contact, endpoint =
      endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader)
          , name = name,
          software = software, version = version, modifierExtension = modifierExtension?:null, fhirExtension =
              extension?:null, id = id)
    } else {
        // Any absent optional key routes here; for example, sending only endpoint leaves the mask
        // at -1, so each default applies.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The nine declared parameter types are followed by the int mask and the
            // default-constructor marker.
            localConstructor = FHIRMessageHeaderSource::class.java.getDeclaredConstructor(FHIRContactPoint::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
        }
        // The null after id is classResourceType, which stays defaulted because bit 8 is never
        // cleared. The final null is the marker argument.
        return localConstructor.newInstance(contact, endpoint ?: throw Util.missingProperty("endpoint",
            "endpoint", reader),
            name, software, version, modifierExtension, extension, id, null, mask,
                null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMessageHeaderSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resourceType is not written. Null properties are kept or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("contact")
    nullableFHIRContactPointAdapter.toJson(writer, value_.contact)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("software")
    nullableStringAdapter.toJson(writer, value_.software)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
