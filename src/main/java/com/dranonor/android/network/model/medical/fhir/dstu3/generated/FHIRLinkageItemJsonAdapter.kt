/*
 * Converts FHIRLinkageItem to and from JSON with Moshi, using one delegate adapter per field type,
 * each fetched once from the Moshi instance. fromJson reads the fields in any order into locals
 * and clears one bit of mask0 for each optional field it sees. After the object closes, it builds
 * the instance through either the plain constructor or the cached synthetic defaults constructor.
 * The fields resource and type must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRLinkageItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRLinkageItem>() {
  /**
   * The position of each name is the index selectName returns. "resourceType" is not listed, so
   * that key goes to the -1 branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource",
      "type", "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "resource")

  private val fHIRLinkageTypeAdapter: JsonAdapter<FHIRLinkageType> =
      moshi.adapter(FHIRLinkageType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRLinkageItem>? = null

  override fun fromJson(reader: JsonReader): FHIRLinkageItem {
    var resource: FHIRCBReference? = null
    var type: FHIRLinkageType? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set. A set bit tells the synthetic constructor to use that parameter's
    // default. Bits 2, 3 and 4 stand for modifierExtension, fhirExtension and id.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here. An absent field fails only
          // after the whole object has been read.
          resource = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource", "resource", reader)
        }
        1 -> {
          type = fHIRLinkageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
    // 0xffffffe3 means bits 2, 3 and 4 were all cleared. Bit 5 (classResourceType) is never
    // cleared. For example, JSON with only resource, type and id gives 0xffffffef, so the
    // reflective path runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRLinkageItem(
          resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
              FHIRLinkageItem::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
              FHIRLinkageType::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. The null before mask0 is
      // classResourceType, which is replaced by its default because bit 5 is set.
      return localConstructor.newInstance(
          resource ?: throw Util.missingProperty("resource", "resource", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRLinkageItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    fHIRCBReferenceAdapter.toJson(writer, value.resource)
    writer.name("type")
    fHIRLinkageTypeAdapter.toJson(writer, value.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FHIRLinkageItem").append(')') }
}
