/*
 * Reads and writes FHIRContactPoint as a JSON object through Moshi, with one nested adapter per
 * property type. fromJson visits keys in whatever order they arrive, clears one mask0 bit for each
 * recognised key and skips the others. If all seven keys were seen it calls the constructor
 * directly; otherwise it uses a cached reflective constructor that defaults the missing ones.
 * toJson emits the seven names in declaration order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRContactPointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRContactPoint>() {
  /**
   * Indexes 0 to 6 here map to mask bits 1 through 64. Reordering the names without changing the
   * when branches would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period", "rank", "system", "use",
      "value", "extension", "id")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  /**
   * The boxed Integer type matches the nullable rank and the Int? slot of the reflective
   * constructor.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableFHIRContactPointSystemAdapter: JsonAdapter<FHIRContactPointSystem?> =
      moshi.adapter(FHIRContactPointSystem::class.java, emptySet(), "system")

  private val nullableFHIRContactPointUseAdapter: JsonAdapter<FHIRContactPointUse?> =
      moshi.adapter(FHIRContactPointUse::class.java, emptySet(), "use")

  /**
   * Serves both value and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRContactPoint>? = null

  override public fun fromJson(reader: JsonReader): FHIRContactPoint {
    reader.beginObject()
    var period: FHIRPeriod? = null
    var rank: Int? = null
    var system: FHIRContactPointSystem? = null
    var use: FHIRContactPointUse? = null
    var `value`: String? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Example: an object with only system and value keys hits indexes 2 and 4, leaving -1 with
    // bits 4 and 16 cleared, which is 0xffffffeb. That differs from 0xffffff80, so period, rank,
    // use, extensions and id default to null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          system = nullableFHIRContactPointSystemAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          use = nullableFHIRContactPointUseAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          `value` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // For an unknown key, both its name and its value are consumed so the loop continues at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read; only resourceType falls back to its default.
    if (mask0 == 0xffffff80.toInt()) {
      return FHIRContactPoint(period, rank, system, use, `value`, extensions, id)
    }
    // Properties missing from the JSON keep their defaults via the synthetic default-arguments constructor.
    val localConstructor: Constructor<FHIRContactPoint> = constructorRef ?:
        FHIRContactPoint::class.java.getDeclaredConstructor(FHIRPeriod::class.java,
        Int::class.javaObjectType, FHIRContactPointSystem::class.java,
        FHIRContactPointUse::class.java, String::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also {
        constructorRef = it }
    // The null for classResourceType is replaced by its default, ContactPoint, because bit 128 of
    // mask0 is never cleared; the last null fills the marker parameter.
    return localConstructor.newInstance(period, rank, system, use, `value`, extensions, id,
        null, mask0, null)
  }

  override public fun toJson(writer: JsonWriter, value_: FHIRContactPoint?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written; null properties become JSON nulls or are dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("system")
    nullableFHIRContactPointSystemAdapter.toJson(writer, value_.system)
    writer.name("use")
    nullableFHIRContactPointUseAdapter.toJson(writer, value_.use)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override public fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("FHIRContactPoint").append(')') }
}
