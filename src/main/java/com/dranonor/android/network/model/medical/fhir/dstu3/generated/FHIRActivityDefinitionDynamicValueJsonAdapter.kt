/*
 * Converts FHIRActivityDefinitionDynamicValue to and from JSON with Moshi. fromJson matches each
 * key against a fixed name table and reads its value with one of two shared delegate adapters. It
 * clears one bit of a mask for each field seen, and the mask then picks either the plain
 * constructor or a cached synthetic constructor that fills defaults for fields not seen. toJson
 * writes the same seven keys in the same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRActivityDefinitionDynamicValueJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRActivityDefinitionDynamicValue>() {
  /**
   * The order of these names fixes the index selectName returns, so the branches 0 to 6 in
   * fromJson and the mask bits 1 to 0x40 must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expression", "description",
      "language", "path", "modifierExtension", "extension", "id")

  /**
   * Shared by every string field: expression, description, language, path and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expression")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  /**
   * Filled on the first object with a missing key; volatile so other threads see it once set.
   * Concurrent first calls may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRActivityDefinitionDynamicValue>? = null

  override 
  fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("FHIRActivityDefinitionDynamicValue").append(')')
  }

  override  fun fromJson(reader: JsonReader): FHIRActivityDefinitionDynamicValue = 
      reader.run {
          beginObject()
          var expression: String? = null
          var description: String? = null
          var language: String? = null
          var path: String? = null
          var modifierExtension: Array<FHIRExtension>? = null
          var fhirExtension: Array<FHIRExtension>? = null
          var id: String? = null
          // Starts with every bit set; bit n is cleared when option n is read. Example: an object
          // with only expression and path leaves -1 and not 1 and not 8, which is 0xFFFFFFF6.
          var mask: Int = -1
          key@ while (hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                  // Keys not in options, resourceType among them, are dropped with their values.
                  skipName()
                  skipValue()
                  continue@key
                }
                0 -> {
                  // An explicit JSON null still clears the bit. A repeated key overwrites the
                  // earlier value.
                  expression = nullableStringAdapter.fromJson(reader)
                  mask = mask and 1.inv()
                  continue@key
                }
                1 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
                  continue@key
                }
                2 -> {
                  language = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
                  continue@key
                }
                3 -> {
                  path = nullableStringAdapter.fromJson(reader)
                  mask = mask and 8.inv()
                  continue@key
                }
                4 -> {
                  modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask = mask and 0x10.inv()
                  continue@key
                }
                5 -> {
                  fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
                  mask = mask and 0x20.inv()
                  continue@key
                }
                6 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0x40.inv()
                  continue@key
                }
                else -> continue@key
            }
          }
          endObject()
          // Only when all seven low bits are cleared is every key present, so the primary
          // constructor runs and classResourceType takes its default.
          if (mask == 0xFFFFFF80.toInt()) {
            return@run FHIRActivityDefinitionDynamicValue(expression, description, language, path,
                modifierExtension, fhirExtension, id)
          }
          // The synthetic constructor takes all eight parameters, then the mask and a marker; each
          // set bit makes it use that parameter's default. In the 0xFFFFFFF6 example, description,
          // language, modifierExtension, extension and id get defaults.
          val constructorRef = this@FHIRActivityDefinitionDynamicValueJsonAdapter.constructorRef
              ?: FHIRActivityDefinitionDynamicValue::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this@FHIRActivityDefinitionDynamicValueJsonAdapter.constructorRef = it
              }

          // classResourceType is passed as null with its bit still set, so it takes the class
          // default.
          return@run constructorRef.newInstance(expression, description, language, path,
              modifierExtension, fhirExtension, id, null, mask, null)
      }


  override  fun toJson(writer: JsonWriter, value_: FHIRActivityDefinitionDynamicValue?) {
      // Null is rejected here; callers wrap the adapter with nullSafe to write it.
      if (value_ == null) {
          throw NullPointerException(
              "value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      return writer.run {
          // Every key is written on each call, null fields included, and the nullable adapters
          // emit JSON null for them.
          beginObject()
          name("expression")
          nullableStringAdapter.toJson(writer, value_.expression)
          name("description")
          // The JSON key is description while the property is fhirDescription, matching the read
          // side.
          nullableStringAdapter.toJson(writer, value_.fhirDescription)
          name("language")
          nullableStringAdapter.toJson(writer, value_.language)
          name("path")
          nullableStringAdapter.toJson(writer, value_.path)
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
