/*
 * Converts JSON objects to FHIRExpansionProfileDesignationExcludeDesignation instances and back
 * with Moshi. fromJson sends each known key's value to a delegate adapter and clears one mask bit
 * per key it sees. The final mask picks either the plain constructor or a cached reflective
 * defaults constructor. toJson writes the same five keys in a fixed order through the same
 * delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRExpansionProfileDesignationExcludeDesignationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExpansionProfileDesignationExcludeDesignation>() {
  /**
   * selectName returns the key's index here, and each index owns one mask bit: language 0, use 1,
   * modifierExtension 2, extension 3, id 4. "resourceType" is not listed, so it is skipped as
   * unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "use", "modifierExtension",
      "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "use")

  /**
   * Shared by modifierExtension and extension, which have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on first use and then reused; a race only lets two threads each look it up and store
   * equal values.
   */
  @Volatile
  private var constructorRef:
      Constructor<FHIRExpansionProfileDesignationExcludeDesignation>? = null

  /**
   * Capacity 71 is the exact length: 21 for the prefix, 49 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("FHIRExpansionProfileDesignationExcludeDesignation").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRExpansionProfileDesignationExcludeDesignation {
      var language: String? = null
      var use: FHIRCoding? = null
      var modifierExtension: Array<FHIRExtension>? = null
      var extensions: Array<FHIRExtension>? = null
      var id: String? = null
      // Each bit still set marks a parameter that was absent and takes its default value
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  language = nullableStringAdapter.fromJson(reader)
                  // A key given as JSON null still clears its bit, so null is passed instead of
                  // the default.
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
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: an object with only language and id leaves mask 0xffffffee and fails this test.
      // Bit 5, which belongs to the unread resourceType parameter, stays set in both branches.
      if (mask0 == 0xffffffe0.toInt()) {
          return FHIRExpansionProfileDesignationExcludeDesignation(language, use, modifierExtension,
              extensions, id)
      } else {
          // Some fields were missing: call the synthetic defaults constructor with the mask
          val localConstructor = this.constructorRef ?: FHIRExpansionProfileDesignationExcludeDesignation::class.java.getDeclaredConstructor(String::class.java,
              FHIRCoding::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          // The sixth value is resourceType and the last is the marker, both null; set mask bits
          // make the constructor use defaults for those positions.
          return localConstructor.newInstance(language, use, modifierExtension, extensions, id, null, mask0,
              null)
      }
  }

  /**
   * Every key is written even when its value is null; whether null entries appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfileDesignationExcludeDesignation?) {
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
      // The fhirExtension property goes out under "extension", the key the read side expects.
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.endObject()
  }
}
