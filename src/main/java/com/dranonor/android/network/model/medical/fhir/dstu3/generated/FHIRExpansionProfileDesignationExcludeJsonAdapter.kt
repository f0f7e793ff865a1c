/*
 * Reads and writes FHIRExpansionProfileDesignationExclude JSON with Moshi. fromJson records each
 * of four known keys in a bitmask while delegates decode the values. The mask then chooses a
 * direct constructor call or a reflective call that fills defaults. toJson emits the four keys in
 * the same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRExpansionProfileDesignationExcludeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExpansionProfileDesignationExclude>() {
  /**
   * Indexes 0 to 3 map to mask bits 0 to 3; resourceType is absent, so its JSON value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("designation", "modifierExtension",
      "extension", "id")

  /**
   * Decodes the nested designation list by delegating each element type to whatever adapter Moshi
   * resolves.
   */
  private val nullableArrayOfFHIRExpansionProfileDesignationExcludeDesignationAdapter:
      JsonAdapter<Array<FHIRExpansionProfileDesignationExcludeDesignation>?> =
      moshi.adapter(Types.arrayOf(FHIRExpansionProfileDesignationExcludeDesignation::class.java),
      emptySet(), "designation")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The reflective lookup is cached after the first decode that lacks a key; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExpansionProfileDesignationExclude>? = null

  /**
   * 60 is 21 prefix characters, 38 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FHIRExpansionProfileDesignationExclude").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRExpansionProfileDesignationExclude {
      var designations: Array<FHIRExpansionProfileDesignationExcludeDesignation>? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extensions: Array<FHIRExtension>? = null
      var id: String? = null
      // Each bit still set marks a parameter that was absent and takes its default value
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // A repeated key is decoded again, and the later value overwrites the earlier one.
          when (reader.selectName(options)) {
              0 -> {
                  designations =
                      nullableArrayOfFHIRExpansionProfileDesignationExcludeDesignationAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              -1 -> {
                  // Both the name and its whole value, including nested objects, are consumed so
                  // that the loop stays aligned.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffff0 means bits 0 to 3 are all cleared. Example: JSON holding only "designation"
      // leaves 0xfffffffe, so the defaults path runs.
      if (mask0 == 0xfffffff0.toInt()) {
          return FHIRExpansionProfileDesignationExclude(designations, modifierExtension, extensions, id)
      } else {
          // Some fields were missing: call the synthetic defaults constructor with the mask
          val localConstructor = this.constructorRef ?: FHIRExpansionProfileDesignationExclude::class.java.getDeclaredConstructor(Array<FHIRExpansionProfileDesignationExcludeDesignation>::class.java,
              Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // The resourceType slot and the marker are null; bit 4 stays set, so resourceType takes
          // its default.
          return localConstructor.newInstance(designations, modifierExtension, extensions, id, null, mask0, null)
      }
  }

  /**
   * Writes null properties as null values rather than leaving them out here; resourceType is never
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileDesignationExclude?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("designation")
      nullableArrayOfFHIRExpansionProfileDesignationExcludeDesignationAdapter.toJson(writer,
          value_.designation)
      writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
      writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.endObject()
  }
}
