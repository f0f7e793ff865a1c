/*
 * Converts between JSON objects and FHIRValueSetComposeInclude with Moshi, reading eight known
 * keys and skipping any others. fromJson records which keys appeared in a bit mask. If every key
 * appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, caching the constructor in constructorRef.
 * toJson writes the same eight keys in the order of options, using delegate adapters that are
 * obtained once from the given Moshi.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRValueSetComposeIncludeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRValueSetComposeInclude>() {
  /**
   * The position of each name here is the index selectName returns. In fromJson, index n sets one
   * property and clears bit 1 shl n of the mask, so this list and the when branches must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("concept", "filter", "system",
      "valueSet", "version", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRValueSetComposeIncludeConceptAdapter:
      JsonAdapter<Array<FHIRValueSetComposeIncludeConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRValueSetComposeIncludeConcept::class.java), emptySet(),
      "concept")

  private val nullableArrayOfFHIRValueSetComposeIncludeFilterAdapter:
      JsonAdapter<Array<FHIRValueSetComposeIncludeFilter>?> =
      moshi.adapter(Types.arrayOf(FHIRValueSetComposeIncludeFilter::class.java), emptySet(),
      "filter")

  /**
   * Shared by system, version and id; the name argument only feeds Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "system")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "valueSet")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRValueSetComposeInclude>? = null

  override fun fromJson(reader: JsonReader): FHIRValueSetComposeInclude {
    reader.beginObject()
    // The mask starts with every bit set, and each key read clears its bit. For example, a body
    // with only system and id leaves 0xFFFFFF7B, with bits 2 and 7 cleared.
    var i = -1
    var concept: Array<FHIRValueSetComposeIncludeConcept>? = null
    var filter: Array<FHIRValueSetComposeIncludeFilter>? = null
    var system: String? = null
    var valueSet: Array<String>? = null
    var version: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A repeated key overwrites the earlier value, and its bit is already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          concept = nullableArrayOfFHIRValueSetComposeIncludeConceptAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null reaches the
          // constructor as null rather than as the default.
          i = i and 1.inv()
        }
        1 -> {
          filter = nullableArrayOfFHIRValueSetComposeIncludeFilterAdapter.fromJson(reader)
          i = i and 2.inv()
        }
        2 -> {
          system = nullableStringAdapter.fromJson(reader)
          i = i and 4.inv()
        }
        3 -> {
          valueSet = nullableArrayOfStringAdapter.fromJson(reader)
          i = i and 8.inv()
        }
        4 -> {
          version = nullableStringAdapter.fromJson(reader)
          i = i and 0x10.inv()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0x20.inv()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0x40.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          i = i and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF00 means bits 0 through 7 are all clear, so all eight keys appeared and no default
    // is needed.
    if (i == 0xffffff00.toInt()) {
      return FHIRValueSetComposeInclude(
          concept = concept,
          filter = filter,
          system = system,
          valueSet = valueSet,
          version = version,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    }
    // The signature is the nine declared parameter types, then an int mask whose set bits choose
    // defaults, then the marker type.
    val constructorRef =
        this.constructorRef ?:
            FHIRValueSetComposeInclude::class.java.getDeclaredConstructor(
            Array<FHIRValueSetComposeIncludeConcept>::class.java,
            Array<FHIRValueSetComposeIncludeFilter>::class.java,
            String::class.java,
            Array<String>::class.java,
            String::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Eleven slots: nine parameter values, the mask and the marker.
    val localArrayOfAny = arrayOfNulls<Any>(11)
    localArrayOfAny[0] = concept
    localArrayOfAny[1] = filter
    localArrayOfAny[2] = system
    localArrayOfAny[3] = valueSet
    localArrayOfAny[4] = version
    localArrayOfAny[5] = modifierExtension
    localArrayOfAny[6] = extensions
    localArrayOfAny[7] = id
    // The ninth parameter is never read from JSON and its bit 0x100 is never cleared, so the
    // constructor uses its default.
    localArrayOfAny[8] = null
    // With only system and id present, the mask 0xFFFFFF7B makes the other six properties take
    // defaults.
    localArrayOfAny[9] = i
    // DefaultConstructorMarker
    localArrayOfAny[10] = null
    // Reflection wraps anything the constructor throws in InvocationTargetException.
    return constructorRef.newInstance(*localArrayOfAny)
  }

  /**
   * All eight names are written even when the value is null; the writer's serializeNulls setting
   * decides whether such names are kept.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRValueSetComposeInclude?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("concept")
    nullableArrayOfFHIRValueSetComposeIncludeConceptAdapter.toJson(writer, value_.concept)
    writer.name("filter")
    nullableArrayOfFHIRValueSetComposeIncludeFilterAdapter.toJson(writer, value_.filter)
    writer.name("system")
    nullableStringAdapter.toJson(writer, value_.system)
    writer.name("valueSet")
    nullableArrayOfStringAdapter.toJson(writer, value_.valueSet)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRValueSetComposeInclude").append(')')
  }
}
