/*
 * Converts FHIRPatientLink values to and from JSON objects with Moshi. Reading walks the object's
 * names and matches them against a fixed option table. Each value goes to a child adapter, and a
 * bit mask records which optional fields appeared. The two required fields throw when they are
 * null or absent. Writing emits all five names in a fixed order through the same child adapters,
 * and the reflective constructor lookup is cached between reads.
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

/**
 * JSON adapter for [FHIRPatientLink].
 */
class FHIRPatientLinkJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPatientLink>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them changes which branch handles each key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("other", "type", "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "other")

  private val fHIRLinkTypeAdapter: JsonAdapter<FHIRLinkType> =
      moshi.adapter(FHIRLinkType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(FHIRPatientLink)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FHIRPatientLink").append(')') }

  /**
   * It is filled lazily on the first read that lacks an optional field. Concurrent first reads can
   * at worst repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRPatientLink>? = null
  override fun fromJson(reader: JsonReader): FHIRPatientLink = reader.run {
    var other: FHIRCBReference? = null
    var type: FHIRLinkType? = null
    var extensions: Array<FHIRExtension>? = null
    var modifierExtensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set. Reading an optional field clears its bit: bit 2 for index 2, bit 3 for
    // index 3 and bit 4 for index 4.
    var mask3 = -1
    beginObject()
    while (hasNext()) {
      // Indices 0 and 1 are required and touch no mask bit. A JSON null there throws
      // unexpectedNull, while an absent key throws missingProperty later.
      when (selectName(options)) {
        0 -> {
            other = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "other",
                reader)
        }
        1 -> {
            type = fHIRLinkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        2 -> {
            extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask3 = mask3 and 0xfffffffb.toInt()
        }
        3 -> {
            modifierExtensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask3 = mask3 and 0xfffffff7.toInt()
        }
        4 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask3 = mask3 and 0xffffffef.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
        }
      }
    }
    endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so this branch runs only when all three
    // optional keys were present. With only other, type and id present, mask3 is 0xffffffef, so
    // the else branch runs.
    if (mask3 == 0xffffffe3.toInt()) {

      // All optional properties were read, so the regular constructor is enough
      return@run FHIRPatientLink(
          other ?: throw Util.missingProperty("other", "other", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          extensions,
          modifierExtensions,
          id
      )
    } else {
      // The declared parameter types must match the synthetic constructor exactly, or
      // getDeclaredConstructor throws.
      val localConstructor: Constructor<FHIRPatientLink> = this@FHIRPatientLinkJsonAdapter.constructorRef ?:
          FHIRPatientLink::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          FHIRLinkType::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, kotlin.String::class.java, kotlin.Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@FHIRPatientLinkJsonAdapter.constructorRef = it }

      // Some properties are missing; the synthetic constructor fills in their defaults from the mask
      return@run localConstructor.newInstance(
          other ?: throw Util.missingProperty("other", "other", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          extensions,
          modifierExtensions,
          id, null, mask3, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRPatientLink?) {
    if (value_ == null) {
      // Required non-null input. The null case is left to a nullSafe wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are always written, even when an optional value is null.
    writer.run {
      beginObject()
      name("other")
      fHIRCBReferenceAdapter.toJson(writer, value_.other)
      name("type")
      fHIRLinkTypeAdapter.toJson(writer, value_.type)
      name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      endObject()
    }
  }
}
