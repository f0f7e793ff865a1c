/*
 * Moshi adapter that turns a JSON object into a FHIRStructureMapGroupInput and back. fromJson
 * reads keys in any order into local variables and marks in a bit mask which optional parameters
 * appeared. It then either calls the constructor directly or, when some were absent, calls the
 * defaults constructor through reflection so Kotlin defaults fill the gaps. toJson writes the
 * seven fields in a fixed order. The options table, the field adapters and the cached constructor
 * are shared by both directions and by every call.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRStructureMapGroupInputJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRStructureMapGroupInput>() {
  /**
   * The index order here decides the numbers matched in fromJson's when; "resourceType" is not
   * listed, so that key is skipped as unknown.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("documentation", "mode", "name", "type", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "documentation")

  private val fHIRStructureMapInputModeAdapter: JsonAdapter<FHIRStructureMapInputMode> = moshi.adapter(
      FHIRStructureMapInputMode::class.java, emptySet(), "mode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(
      Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on first use of the reflective path; concurrent first calls may each look it up, and
   * any of the results works the same.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroupInput>? = null

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroupInput {
    var `documentation`: String? = null
    var `mode`: FHIRStructureMapInputMode? = null
    var `name`: String? = null
    var `type`: String? = null
    var `modifierExtension`: Array<FHIRExtension>? = null
    var `extension`: Array<FHIRExtension>? = null
    var `id`: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `documentation` = nullableStringAdapter.fromJson(reader)
          // Bit n matches the nth constructor parameter: documentation is parameter 0, so bit 0 is
          // cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for a required field fails here, while a missing key fails later
        // when the object is built.
        1 -> `mode` = fHIRStructureMapInputModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode", reader)
        2 -> `name` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> {
          `type` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `modifierExtension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          `id` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff86 leaves bits 1, 2 and 7 set: mode and name have no defaults, and classResourceType
    // is never read, so only the five defaulted fields must all be cleared. An object with just
    // mode and name keeps mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xffffff86.toInt()) {
      // All defaulted parameters were read, so the constructor can be called directly
      return FHIRStructureMapGroupInput(
          `documentation` = `documentation`,
          `mode` = `mode` ?: throw Util.missingProperty("mode", "mode", reader),
          `name` = `name` ?: throw Util.missingProperty("name", "name", reader),
          `type` = `type`,
          `modifierExtension` = `modifierExtension`,
          `fhirExtension` = `extension`,
          `id` = `id`
      )
    } else {
      // The eight constructor parameters are followed by the mask int and the marker, matching the
      // signature Kotlin generates for default arguments.
      val localConstructor: Constructor<FHIRStructureMapGroupInput> = this.constructorRef
          ?: FHIRStructureMapGroupInput::class.java.getDeclaredConstructor(String::class.java,
              FHIRStructureMapInputMode::class.java, String::class.java, String::class.java,
              Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Because bit 7 is still set, the constructor uses classResourceType's default of null.
      return localConstructor.newInstance(
          `documentation`,
          `mode` ?: throw Util.missingProperty("mode", "mode", reader),
          `name` ?: throw Util.missingProperty("name", "name", reader),
          `type`,
          `modifierExtension`,
          `extension`,
          `id`,
          /* classResourceType */ null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupInput?) {
    // Nullable values need the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("mode")
    fHIRStructureMapInputModeAdapter.toJson(writer, value_.mode)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureMapGroupInput)"
}
