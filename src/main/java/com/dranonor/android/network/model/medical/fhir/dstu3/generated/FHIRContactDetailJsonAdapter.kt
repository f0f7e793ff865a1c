/*
 * Reads and writes FHIRContactDetail as a JSON object through Moshi. fromJson decodes keys by
 * their index in options, records which were seen in mask0 and skips the rest, including
 * resourceType. The mask then picks the direct constructor or a cached reflective one that applies
 * defaults. toJson writes the four names back in order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRContactDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRContactDetail>() {
  /**
   * Index order matters: name, telecom, extension and id clear mask bits 1, 2, 4 and 8 in turn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "telecom", "extension",
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRContactDetail>? = null

  override public fun fromJson(reader: JsonReader): FHIRContactDetail {
    reader.beginObject()
    var name: String? = null
    var telecom: Array<FHIRContactPoint>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Example: an object with only name ends at -1 with bit 1 cleared, 0xfffffffe. Bits 2 to 16
    // stay set, so telecom, extension and id become null and classResourceType becomes
    // ContactDetail.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // For an unknown key, skipping both its name and its value keeps the reader on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read; only resourceType falls back to its default.
    if (mask0 == 0xfffffff0.toInt()) {
      return FHIRContactDetail(name, telecom, extensions, id)
    }
    // Properties missing from the JSON keep their defaults via the synthetic default-arguments constructor.
    val localConstructor: Constructor<FHIRContactDetail> = constructorRef ?:
        FHIRContactDetail::class.java.getDeclaredConstructor(String::class.java,
        Array<FHIRContactPoint>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        constructorRef = it }
    // The null in the classResourceType slot is ignored because its bit 16 is still set; the last
    // null fills the marker.
    return localConstructor.newInstance(name, telecom, extensions, id, null, mask0, null)
  }

  override public fun toJson(writer: JsonWriter, value_: FHIRContactDetail?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null values, and whether nulls survive depends on the
    // writer's serializeNulls setting; classResourceType is never written.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override public fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FHIRContactDetail").append(')') }
}
