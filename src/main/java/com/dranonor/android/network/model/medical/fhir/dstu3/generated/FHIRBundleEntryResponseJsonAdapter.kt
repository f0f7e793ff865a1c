/*
 * Converts FHIRBundleEntryResponse to and from JSON objects with Moshi. toJson writes eight named
 * keys through per-type delegate adapters. fromJson matches keys against the options table and
 * records each optional key it sees by clearing a bit in mask0. When all seven optional keys
 * arrived, it calls the direct constructor; otherwise it calls the cached defaults constructor.
 * "status" is the one key that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRBundleEntryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRBundleEntryResponse>() {
  /**
   * Each name's index is the selectName result that fromJson's when branches match. Each optional
   * key also clears the mask0 bit of that same index, so reordering this list means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "etag",
      "lastModified",
      "location",
      "outcome",
      "status",
      "modifierExtension",
      "extension",
      "id"
  )

  /**
   * One adapter is shared by etag, location and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "etag")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(), "lastModified")

  private val nullableFHIRCBResourceAdapter: JsonAdapter<FHIRCBResource?> =
      moshi.adapter(FHIRCBResource::class.java, emptySet(), "outcome")

  /**
   * This non-null adapter serves the required status key.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * One adapter serves both modifierExtension and extension, since both are Array<FHIRExtension>.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRBundleEntryResponse>? = null

  /**
   * The capacity 45 is 21 characters for the prefix, 23 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FHIRBundleEntryResponse").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: FHIRBundleEntryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and resourceType is never written. Null values go through
    // the nullable adapters, and whether they appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("etag")
    nullableStringAdapter.toJson(writer, value_.etag)
    writer.name("lastModified")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.lastModified)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("outcome")
    nullableFHIRCBResourceAdapter.toJson(writer, value_.outcome)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FHIRBundleEntryResponse {
    reader.beginObject()
    var etag: String? = null
    var lastModified: FHIRCBInstant? = null
    var location: String? = null
    var outcome: FHIRCBResource? = null
    var status: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, meaning the property was absent, and reading a key clears its bit. Bit
    // 4 (status) is never cleared because status has no default. Bit 8 always stays set, so
    // resourceType always gets its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, including resourceType, are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          etag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastModified = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          outcome = nullableFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // An explicit null for status fails at once, while an absent status is caught after the
          // loop.
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were read: only resourceType keeps its default.
    val tmpStatus_0 = if (mask0 == 0xffffff10.toInt()) {
      // The mask does not track status, so its absence has to be checked here explicitly.
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      FHIRBundleEntryResponse(
          etag = etag,
          lastModified = lastModified,
          location = location,
          outcome = outcome,
          status = status,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Some properties were absent: the defaults constructor fills them in from the mask.
      val localConstructor = this.constructorRef
        ?: FHIRBundleEntryResponse::class.java.getDeclaredConstructor(String::class.java,
            FHIRCBInstant::class.java, String::class.java, FHIRCBResource::class.java,
            String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the constructor signature: the eight values, null for resourceType, the
      // mask telling which parameters take defaults, and null for the marker.
      localConstructor.newInstance(
          etag,
          lastModified,
          location,
          outcome,
          if (status == null) {
            throw Util.missingProperty("status", "status", reader)
          } else {
            status
          },
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
    return tmpStatus_0
  }
}
