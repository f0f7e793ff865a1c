/*
 * Reads and writes FHIRBundleLink JSON with Moshi. fromJson collects five known names and records
 * the optional ones it sees in mask0. It then calls either the plain constructor or the Kotlin
 * defaults constructor, which is cached in constructorRef after its first reflective lookup.
 * toJson writes the same five fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRBundleLinkJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRBundleLink>() {
  /**
   * "resourceType" is not in this list, so an incoming resourceType goes to the -1 branch and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relation", "url", "modifierExtension",
      "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "relation")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRBundleLink>? = null

  override fun fromJson(reader: JsonReader): FHIRBundleLink {
    var relation: String? = null
    var url: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 and 1 (relation, url) and bit 5 (classResourceType) are never cleared; only bits 2–4
    // record which values the JSON supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // relation and url are required: an explicit null throws unexpectedNull here, and an
        // absent name throws missingProperty once the object is closed.
        0 -> relation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relation", "relation", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> {
                modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
              }
        3 -> {
                extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
              }
        4 -> {
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
              }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2–4 (0x1C) cleared; JSON with relation, url and id but no
    // extensions leaves 0xffffffef and takes the defaults path, while the direct call passes five
    // arguments, so classResourceType takes its declared default null.
    if (mask0 == 0xffffffe3.toInt()) {
      // All readable optional properties were present, so the regular constructor is called directly
      return FHIRBundleLink(
        relation ?: throw Util.missingProperty("relation", "relation", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        modifierExtension,
        extension,
        id
      )
    }

    // Otherwise the synthetic defaults constructor fills in what the mask marks as missing
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        FHIRBundleLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The sixth argument is null and its bit 5 is still set, so classResourceType again comes from
    // its default; the last null fills the marker parameter.
    return localConstructor.newInstance(
        relation ?: throw Util.missingProperty("relation", "relation", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRBundleLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relation")
    stringAdapter.toJson(writer, value_.relation)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The property is fhirExtension, but its JSON name is "extension", matching option index 3 on
    // read.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 36 is exactly the length of "GeneratedJsonAdapter(FHIRBundleLink)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FHIRBundleLink").append(')')
    }
}
