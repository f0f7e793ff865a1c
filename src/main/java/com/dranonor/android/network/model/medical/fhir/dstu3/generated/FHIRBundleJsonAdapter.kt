/*
 * Converts FHIR Bundle JSON objects into FHIRBundle instances and back, using Moshi. The
 * constructor resolves one delegate adapter per field type from the Moshi instance. fromJson
 * passes each recognised name to its delegate and clears one bit per optional field in mask0. It
 * then calls either the plain constructor or the Kotlin defaults constructor, depending on that
 * mask. toJson writes every field under its JSON name in a fixed order; the defaults constructor
 * is found by reflection on first need and cached in constructorRef.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRBundleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRBundle>() {
  /**
   * selectName returns each name's index in this list, so the when branches and the mask bit
   * numbers both follow this order, and reordering the list changes which field and bit each name
   * maps to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entry", "identifier", "link",
      "signature", "total", "type", "id", "implicitRules", "language", "meta", "resourceType")

  private val nullableArrayOfFHIRBundleEntryAdapter: JsonAdapter<Array<FHIRBundleEntry>?> =
      moshi.adapter(Types.arrayOf(FHIRBundleEntry::class.java), emptySet(), "entry")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java,
      emptySet(), "identifier")

  private val nullableArrayOfFHIRBundleLinkAdapter: JsonAdapter<Array<FHIRBundleLink>?> =
      moshi.adapter(Types.arrayOf(FHIRBundleLink::class.java), emptySet(), "link")

  private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> = moshi.adapter(FHIRSignature::class.java,
      emptySet(), "signature")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can produce a null total.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  private val fHIRBundleTypeAdapter: JsonAdapter<FHIRBundleType> = moshi.adapter(FHIRBundleType::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRBundle>? = null

  override fun fromJson(reader: JsonReader): FHIRBundle {
    var entry: Array<FHIRBundleEntry>? = null
    var identifier: FHIRIdentifier? = null
    var link: Array<FHIRBundleLink>? = null
    var signature: FHIRSignature? = null
    var total: Int? = null
    var type: FHIRBundleType? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    // All 32 bits start set; bit i stands for constructor parameter i, and clearing it records
    // that the JSON supplied that value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                entry = nullableArrayOfFHIRBundleEntryAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
              }
        1 -> {
                identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
              }
        2 -> {
                link = nullableArrayOfFHIRBundleLinkAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
              }
        3 -> {
                signature = nullableFHIRSignatureAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
              }
        4 -> {
                total = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
              }
        // type is required: an explicit JSON null throws here, an absent name throws
        // missingProperty after the loop, and it clears no bit, so bit 5 stays set.
        5 -> type = fHIRBundleTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        6 -> {
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
              }
        7 -> {
                implicitRules = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffff7f.toInt()
              }
        8 -> {
                language = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffeff.toInt()
              }
        9 -> {
                meta = nullableFHIRMetaAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
              }
        10 -> {
                classResourceType = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
              }
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
      }
    }
    reader.endObject()
    // 0xfffff820 is -1 with bits 0–4 and 6–10 (0x7DF) cleared, so it matches only when all ten
    // optional names were seen; JSON holding just "type" and "entry" leaves mask0 at 0xfffffffe
    // and takes the defaults path.
    if (mask0 == 0xfffff820.toInt()) {
      // All optional properties were present, so the regular constructor is called directly
      return FHIRBundle(
        entry,
        identifier,
        link,
        signature,
        total,
        type ?: throw Util.missingProperty("type", "type", reader),
        id,
        implicitRules,
        language,
        meta,
        classResourceType
      )
    }

    // Otherwise the synthetic defaults constructor fills in what the mask marks as missing
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        FHIRBundle::class.java.getDeclaredConstructor(Array<FHIRBundleEntry>::class.java,
        FHIRIdentifier::class.java, Array<FHIRBundleLink>::class.java, FHIRSignature::class.java,
        Int::class.javaObjectType, FHIRBundleType::class.java, String::class.java, String::class.java,
        String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Later calls reuse this cached constructor instead of repeating the reflective lookup.
      this.constructorRef = it
    }
    // mask0 fills the Int parameter, so every parameter whose bit is still set takes its declared
    // default; the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot that selects the
    // synthetic constructor.
    return localConstructor.newInstance(
        entry,
        identifier,
        link,
        signature,
        total,
        type ?: throw Util.missingProperty("type", "type", reader),
        id,
        implicitRules,
        language,
        meta,
        classResourceType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRBundle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields go through the nullable adapters as JSON nulls, which JsonWriter drops unless
    // serializeNulls is enabled.
    writer.beginObject()
    writer.name("entry")
    nullableArrayOfFHIRBundleEntryAdapter.toJson(writer, value_.entry)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("link")
    nullableArrayOfFHIRBundleLinkAdapter.toJson(writer, value_.link)
    writer.name("signature")
    nullableFHIRSignatureAdapter.toJson(writer, value_.signature)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("type")
    fHIRBundleTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    // classResourceType is written back under "resourceType", the same name that option index 10
    // reads.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * 32 is exactly the length of "GeneratedJsonAdapter(FHIRBundle)", so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FHIRBundle").append(')')
    }
}
