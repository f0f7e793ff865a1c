/*
 * Converts imaging-manifest instance objects to and from JSON with Moshi. fromJson reads the
 * object in one pass, matching each key to its position in options. It keeps each value in a local
 * and clears a bit in mask0 for every optional key it sees. After the object closes, it calls the
 * plain constructor when all optional keys were present, and otherwise the Kotlin default-argument
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the five
 * known keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRImagingManifestStudySeriesInstanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRImagingManifestStudySeriesInstance>() {
  /**
   * Cached default-argument constructor; volatile so a lookup made on one thread is seen by
   * others, and a race can at most repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImagingManifestStudySeriesInstance>? = null

  /**
   * Key order fixes the indexes selectName returns, so any reordering must be matched in the when
   * branches of fromJson; resourceType is not listed, so that key is skipped when read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sopClass",
      "uid",
      "modifierExtension",
      "extension",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sopClass")

  /**
   * One adapter serves both extension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(FHIRImagingManifestStudySeriesInstance)"

  override fun fromJson(reader: JsonReader): FHIRImagingManifestStudySeriesInstance {
    var sopClass: String? = null
    var uid: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit i stands for constructor parameter i: -1 sets every bit, meaning use the default, and a
    // bit is cleared once its optional key is read, even when the value is an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key with an explicit JSON null fails here at once, while an absent key
          // fails only after the object ends; a repeated key overwrites the earlier value.
          sopClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sopClass",
              "sopClass", reader)
        }
        1 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // Clears bit 2, the modifierExtension parameter.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three optional keys were present,
    // so every argument is known and resourceType keeps its default of null.
    if (mask0 == 0xffffffe3.toInt()) {
      return FHIRImagingManifestStudySeriesInstance(
          sopClass = sopClass ?: throw Util.missingProperty("sopClass", "sopClass", reader),
          uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Example: if only sopClass and uid appear, mask0 stays -1 and every optional parameter
      // takes its default.
      val localConstructor:
          Constructor<FHIRImagingManifestStudySeriesInstance>? = this.constructorRef
      val constructorRef =
          localConstructor ?: FHIRImagingManifestStudySeriesInstance::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments are the six parameters, then the mask, then null for the marker parameter; the
      // null given for resourceType is ignored because bit 5 stays set.
      return constructorRef.newInstance(
          sopClass ?: throw Util.missingProperty("sopClass", "sopClass", reader),
          uid ?: throw Util.missingProperty("uid", "uid", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null)
    }
  }

  /**
   * Every key is named even when its value is null; whether null pairs reach the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FHIRImagingManifestStudySeriesInstance?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sopClass")
    stringAdapter.toJson(writer, value.sopClass)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
