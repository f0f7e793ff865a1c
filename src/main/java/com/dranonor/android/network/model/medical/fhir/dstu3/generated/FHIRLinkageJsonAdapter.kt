/*
 * Converts FHIRLinkage to and from JSON with Moshi, using one delegate adapter per field type. The
 * three String fields share one adapter, and both extension arrays share another. fromJson
 * consumes one object and tracks in mask0 which of the eleven defaulted fields appeared. It then
 * builds the instance either directly or through the cached synthetic defaults constructor. Only
 * item is required, and toJson writes all twelve names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

class FHIRLinkageJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRLinkage>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so any reordering here
   * must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "author", "item",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")

  /**
   * This adapter is not nullable, so a JSON null for item is rejected in fromJson. Each element
   * goes through the adapter Moshi supplies for FHIRLinkageItem.
   */
  private val arrayOfFHIRLinkageItemAdapter: JsonAdapter<Array<FHIRLinkageItem>> =
      moshi.adapter(Types.arrayOf(FHIRLinkageItem::class.java), emptySet(), "item")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRLinkage>? = null

  override fun fromJson(reader: JsonReader): FHIRLinkage {
    var active: Boolean? = null
    var author: FHIRCBReference? = null
    var items: Array<FHIRLinkageItem>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Bit n stands for constructor parameter n. item is parameter 2 and has no default, so its bit
    // is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          author = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // item is not recorded in mask0. Whether it is present is checked only after endObject,
          // where an absent item fails.
          items = arrayOfFHIRLinkageItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item",
              "item", reader)
        }
        3 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The JSON key "extension" fills fhirExtension. Index 5 fills modifierExtension, and
          // both share one adapter.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // Clearing bit 11 keeps an explicit value, even null. If the key is absent, the bit
          // stays set and the synthetic constructor supplies the default "Linkage".
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff004 leaves only bit 2 set among the low twelve bits, which happens only when all
    // eleven defaulted fields appeared. For example, a body containing just item leaves mask0 at
    // -1, so the reflective path runs and classResourceType becomes "Linkage".
    if (mask0 == 0xfffff004.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRLinkage(
          active = active,
          author = author,
          item = items ?: throw Util.missingProperty("item", "item", reader),
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRLinkage::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, FHIRCBReference::class.java, Array<FHIRLinkageItem>::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      // Arguments follow the declared parameter order, then mask0, then a null for the
      // DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          active,
          author,
          items ?: throw Util.missingProperty("item", "item", reader),
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          resourceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRLinkage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. The JsonWriter then omits those entries
    // unless it is set to serialize nulls.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)
    writer.name("author")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.author)
    writer.name("item")
    arrayOfFHIRLinkageItemAdapter.toJson(writer, value.item)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FHIRLinkage").append(')') }
}
