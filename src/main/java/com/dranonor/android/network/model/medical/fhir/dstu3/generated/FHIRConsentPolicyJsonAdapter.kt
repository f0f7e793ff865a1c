/*
 * Reads and writes FHIRConsentPolicy as a JSON object through Moshi. fromJson matches each key
 * against options, reads its value with a nested adapter and clears that key's bit in mask0,
 * skipping unknown keys. The mask then selects either the plain constructor or a cached reflective
 * one that fills absent properties with defaults. toJson writes the five names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRConsentPolicyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRConsentPolicy>() {
  /**
   * The position of each name sets the index selectName returns, and so the bit that key clears:
   * authority clears 1 and id clears 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authority", "uri",
      "modifierExtension", "extension", "id")

  /**
   * This one adapter reads and writes all three string properties: authority, uri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authority")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRConsentPolicy>? = null

  override public fun fromJson(reader: JsonReader): FHIRConsentPolicy {
    reader.beginObject()
    var authority: String? = null
    var uri: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set. Example: an object holding only uri and id ends at -1 with bits 2
    // and 16 cleared, which is 0xffffffed, so the reflective path runs.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // The key is not in options, so both its name and its value are consumed and the loop
          // resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read; only resourceType falls back to its default.
    if (mask0 == 0xffffffe0.toInt()) {
      return FHIRConsentPolicy(authority, uri, modifierExtension, extension, id)
    }
    // Properties missing from the JSON keep their defaults via the synthetic default-arguments constructor.
    val localConstructor: Constructor<FHIRConsentPolicy> = constructorRef
    ?: FHIRConsentPolicy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        .also { constructorRef = it }
    // The sixth argument's bit is never cleared, so the constructor uses its default; the final
    // null fills the marker parameter.
    return localConstructor.newInstance(authority, uri, modifierExtension, extension, id,
        null, mask0, null)
  }

  override public fun toJson(writer: JsonWriter, value_: FHIRConsentPolicy?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named and passed on, so whether they appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("authority")
    nullableStringAdapter.toJson(writer, value_.authority)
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

  override public fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FHIRConsentPolicy").append(')') }
}
