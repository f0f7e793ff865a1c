/*
 * Decodes and encodes FHIRExpansionProfileDesignationIncludeDesignation through Moshi. While
 * reading, a bitmask tracks which of five keys appeared, and delegate adapters decode their
 * values. A full mask calls the constructor directly; otherwise a cached reflective constructor
 * fills defaults. Writing emits the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRExpansionProfileDesignationIncludeDesignationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExpansionProfileDesignationIncludeDesignation>() {
  /**
   * The option order fixes each key's index and mask bit, from language at bit 0 up to id at bit
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "use", "modifierExtension",
      "extension", "id")

  /**
   * Serves both language and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "use")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Stays null until a decode misses a key; volatile publishes the found constructor to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExpansionProfileDesignationIncludeDesignation>? = null

  /**
   * 71 = 21 for "GeneratedJsonAdapter(" + 49 for the class name + 1.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("FHIRExpansionProfileDesignationIncludeDesignation").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRExpansionProfileDesignationIncludeDesignation {
      var language: String? = null
      var use: FHIRCoding? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extensions: Array<FHIRExtension>? = null
      var id: String? = null
      // Each bit still set marks a parameter that was absent and takes its default value
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys give -1; a known key met twice keeps its last value.
          when (reader.selectName(options)) {
              0 -> {
                  language = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  use = nullableFHIRCodingAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  // An explicit JSON null still clears the bit, so the constructor receives null,
                  // not its default.
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: with use and extension missing, the mask ends at 0xffffffea, so the reflective
      // branch runs. Only 0xffffffe0 means all five keys were present.
      if (mask0 == 0xffffffe0.toInt()) {
          return FHIRExpansionProfileDesignationIncludeDesignation(language, use, modifierExtension,
              extensions, id)
      } else {
          // Some fields were missing: call the synthetic defaults constructor with the mask
          val localConstructor = this.constructorRef ?: FHIRExpansionProfileDesignationIncludeDesignation::class.java.getDeclaredConstructor(String::class.java,
              FHIRCoding::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // resourceType has bit 5 still set, so the null passed for it is replaced by its
          // default.
          return localConstructor.newInstance(language, use, modifierExtension, extensions, id, null, mask0,
              null)
      }
  }

  /**
   * A null value_ is rejected before any output, so the writer is not left inside a half-started
   * object.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileDesignationIncludeDesignation?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("language")
      nullableStringAdapter.toJson(writer, value_.language)
      writer.name("use")
      nullableFHIRCodingAdapter.toJson(writer, value_.use)
      writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      writer.name("extension")
      // The fhirExtension property maps back to the JSON key "extension".
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.endObject()
  }
}
