/*
 * Converts FHIRDocumentManifestContent to and from JSON objects through Moshi, with one nested
 * adapter per property type taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order and records in a bit mask which ones it read. If all five were read it calls
 * the primary constructor; otherwise it calls a cached reflective constructor that fills in the
 * absent properties with their defaults. toJson writes the same keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRDocumentManifestContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRDocumentManifestContent>() {
  /**
   * The position of each name is the index that selectName returns, and that index also selects
   * the when branch and the mask bit in fromJson, so reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pAttachment", "pReference",
      "modifierExtension", "extension", "id")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "pAttachment")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "pReference")

  /**
   * One array adapter serves both the modifierExtension and extension keys, since both hold
   * Array<FHIRExtension>.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Caches the reflective constructor after the first object that lacks a key; volatile makes the
   * stored reference visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRDocumentManifestContent>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FHIRDocumentManifestContent").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRDocumentManifestContent {
    var attachment: FHIRAttachment? = null
    var reference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set; bit n is cleared when option n is read, so a repeated key just
    // overwrites the variable and leaves its bit cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a property that was read; set bits fall back to constructor defaults.
    if (mask == 0xffffffe0.toInt()) {
      return FHIRDocumentManifestContent(attachment,
          reference,modifierExtension,extensions,
          id)
    }
    // Example: an object holding only id leaves mask at 0xffffffef, so bits 0 to 3 stay set and
    // the first four parameters take their defaults through this constructor.
    val localConstructor = this.constructorRef ?: FHIRDocumentManifestContent::class.java
        .getDeclaredConstructor(FHIRAttachment::class.java, FHIRCBReference::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
      this.constructorRef = it
    }
    // The sixth String parameter is never read from JSON; it gets null with its mask bit still
    // set, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(attachment, reference,modifierExtension,
        extensions,id, null, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRDocumentManifestContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.pAttachment)
    writer.name("pReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.pReference)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // The property fhirExtension is written under the key extension, which option 3 reads back.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
