/*
 * Converts imaging-manifest series objects to and from JSON with Moshi. Nested instance objects
 * and endpoint references are handled by whatever adapters the Moshi instance supplies for those
 * classes. fromJson stores each known key's value in a local and records which optional keys
 * appeared as cleared bits in mask0. After endObject, it uses the plain constructor if every
 * optional key was present, and otherwise the cached reflective default-argument constructor.
 * toJson writes the six known keys in declaration order.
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

class FHIRImagingManifestStudySeriesJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImagingManifestStudySeries>() {
  /**
   * Holds the default-argument constructor after its first lookup; volatile so other threads see
   * it, and concurrent first calls can at most look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImagingManifestStudySeries>? = null

  /**
   * Positions here are the branch numbers in fromJson; the resourceType key is absent, so it is
   * treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoint",
      "instance",
      "uid",
      "modifierExtension",
      "extension",
      "id")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "endpoint")

  /**
   * The adapter is declared non-nullable, and fromJson rejects an explicit null for instance
   * itself with unexpectedNull.
   */
  private val arrayOfFHIRImagingManifestStudySeriesInstanceAdapter: JsonAdapter<Array<FHIRImagingManifestStudySeriesInstance>> = moshi.adapter(Types.arrayOf(FHIRImagingManifestStudySeriesInstance::class.java),
      emptySet(), "instance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(FHIRImagingManifestStudySeries)"

  override fun fromJson(reader: JsonReader): FHIRImagingManifestStudySeries {
    var endpoint: Array<FHIRCBReference>? = null
    var instance: Array<FHIRImagingManifestStudySeriesInstance>? = null
    var uid: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set, meaning use the default; bit i maps to constructor parameter i, and only
    // optional parameters ever get their bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // Clears bit 0 for endpoint; an explicit null still clears it, passing null as a real
          // argument.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // instance and uid, parameters 1 and 2, never touch mask0 because they have no default;
          // if absent they fail after the object is closed.
          instance = arrayOfFHIRImagingManifestStudySeriesInstanceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instance", "instance", reader)
        }
        2 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc6 is -1 with bits 0, 3, 4 and 5 cleared, meaning endpoint, modifierExtension,
    // extension and id were all seen, so no default is needed except resourceType at bit 6.
    if (mask0 == 0xffffffc6.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIRImagingManifestStudySeries(
        endpoint = endpoint,
        instance = instance ?: throw Util.missingProperty("instance", "instance", reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // Reached when any optional key is missing; for example, a payload with only instance and
      // uid leaves mask0 at -1.
      val localConstructor:
          Constructor<FHIRImagingManifestStudySeries>? = this.constructorRef
      val constructorRef =
          localConstructor ?: FHIRImagingManifestStudySeries::class.java.getDeclaredConstructor(Array<FHIRCBReference>::class.java,
          Array<FHIRImagingManifestStudySeriesInstance>::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // Argument order is the seven declared parameters, then mask0, then null for the
      // DefaultConstructorMarker; the null for resourceType is replaced by its default because bit
      // 6 is set.
      return constructorRef.newInstance(
          endpoint,
          instance ?: throw Util.missingProperty("instance", "instance", reader),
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
   * The null check runs before beginObject, so nothing is written for a null value; nullSafe() is
   * the way to allow one.
   */
  override fun toJson(writer: JsonWriter, value: FHIRImagingManifestStudySeries?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.endpoint)
    writer.name("instance")
    arrayOfFHIRImagingManifestStudySeriesInstanceAdapter.toJson(writer, value.instance)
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
