/*
 * Converts between JSON objects and FHIRValueSetCompose with Moshi; include is required and the
 * six other keys are optional. fromJson tracks which optional keys it has seen in a bit mask and
 * throws when include is JSON null or absent. It then calls the primary constructor, or, when an
 * optional key is missing, Kotlin's default-argument constructor, found by reflection and cached.
 * toJson writes all seven keys in the order of options.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.internal.Util

class FHIRValueSetComposeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRValueSetCompose>() {
  /**
   * selectName returns a position in this list, and the when branches map each position to a
   * property and a mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exclude", "inactive", "include",
      "lockedDate", "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRValueSetComposeIncludeAdapter:
      JsonAdapter<Array<FHIRValueSetComposeInclude>?> =
      moshi.adapter(Types.arrayOf(FHIRValueSetComposeInclude::class.java), emptySet(), "exclude")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "inactive")

  /**
   * This requests the same array type as the nullable adapter above. The non-null Kotlin type on
   * include is enforced by fromJson itself, not by this adapter.
   */
  private val arrayOfFHIRValueSetComposeIncludeAdapter:
      JsonAdapter<Array<FHIRValueSetComposeInclude>> =
      moshi.adapter(Types.arrayOf(FHIRValueSetComposeInclude::class.java), emptySet(), "include")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "lockedDate")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRValueSetCompose>? = null

  override fun fromJson(reader: JsonReader): FHIRValueSetCompose {
    reader.beginObject()
    // Each optional key clears bit 1 shl index when read. include, at index 2, never clears bit 4,
    // since its presence is checked separately.
    var i = -1
    var exclude: Array<FHIRValueSetComposeInclude>? = null
    var inactive: Boolean? = null
    var include: Array<FHIRValueSetComposeInclude>? = null
    var lockedDate: FHIRCBDate? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          exclude = nullableArrayOfFHIRValueSetComposeIncludeAdapter.fromJson(reader)
          i = i and 1.inv()
        }
        1 -> {
          inactive = nullableBooleanAdapter.fromJson(reader)
          i = i and 2.inv()
        }
        // include may not be JSON null: a null result throws immediately, naming the property and
        // the reader's path.
        2 -> include = arrayOfFHIRValueSetComposeIncludeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("include", "include", reader)
        3 -> {
          lockedDate = nullableFHIRCBDateAdapter.fromJson(reader)
          i = i and 8.inv()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0x10.inv()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          i = i and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF84 is -1 with bits 0, 1, 3, 4, 5 and 6 cleared (0x7B), which leaves bit 2 (include)
    // and bit 7 set. It therefore matches exactly when all six optional keys appeared. A body with
    // only include and inactive gives 0xFFFFFFFD and takes the reflective path.
    if (i == 0xffffff84.toInt()) {
      return FHIRValueSetCompose(
          exclude = exclude,
          inactive = inactive,
          include = include ?: throw Util.missingProperty("include", "include", reader),
          lockedDate = lockedDate,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    }
    // The parameter types are the eight declared ones, then the int mask and the
    // DefaultConstructorMarker type that the synthetic default-argument constructor takes.
    val constructorRef =
        this.constructorRef ?: FHIRValueSetCompose::class.java.getDeclaredConstructor(
            Array<FHIRValueSetComposeInclude>::class.java,
            Boolean::class.javaObjectType,
            Array<FHIRValueSetComposeInclude>::class.java,
            FHIRCBDate::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
    // Ten slots: eight parameter values, the mask and the marker.
    val localArrayOfAny = arrayOfNulls<Any>(10)
    localArrayOfAny[0] = exclude
    localArrayOfAny[1] = inactive
    // The absence check is repeated here, so a missing include fails before any reflective call.
    localArrayOfAny[2] = include ?: throw Util.missingProperty("include", "include", reader)
    localArrayOfAny[3] = lockedDate
    localArrayOfAny[4] = modifierExtension
    localArrayOfAny[5] = extensions
    localArrayOfAny[6] = id
    // The eighth parameter is never filled from JSON and bit 0x80 stays set in i, so its default
    // is used.
    localArrayOfAny[7] = null
    localArrayOfAny[8] = i
    // DefaultConstructorMarker
    localArrayOfAny[9] = null
    return constructorRef.newInstance(*localArrayOfAny)
  }

  /**
   * Writes seven names, including those with null values, and the writer's serializeNulls setting
   * decides whether they are kept. include goes through the adapter declared for non-null arrays.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRValueSetCompose?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exclude")
    nullableArrayOfFHIRValueSetComposeIncludeAdapter.toJson(writer, value_.exclude)
    writer.name("inactive")
    nullableBooleanAdapter.toJson(writer, value_.inactive)
    writer.name("include")
    arrayOfFHIRValueSetComposeIncludeAdapter.toJson(writer, value_.include)
    writer.name("lockedDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.lockedDate)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRValueSetCompose").append(')')
  }
}
