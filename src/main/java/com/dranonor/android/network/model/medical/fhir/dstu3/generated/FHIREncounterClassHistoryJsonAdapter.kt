/*
 * Converts JSON objects to and from FHIREncounterClassHistory using Moshi. The constructor
 * resolves one delegate adapter per property type. fromJson streams each name through the options
 * table into local variables and records in a bit mask which optional properties appeared. It then
 * builds the instance either directly or through a cached, reflectively found defaults
 * constructor. toJson writes the same five names back in a fixed order, and the "resourceType" key
 * is not in the options table, so it is skipped on reading and never written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class FHIREncounterClassHistoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIREncounterClassHistory>() {
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("FHIREncounterClassHistory")
      append(')')
  }

  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match, so reordering the names without the branches would route values into the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class",
      "period",
      "modifierExtension",
      "extension",
      "id")

  private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "classProperty")

  private val fHIRPeriodAdapter: JsonAdapter<FHIRPeriod> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  /**
   * One adapter serves both modifierExtension and extension because they share the type
   * Array<FHIRExtension>?.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first read that needs defaults; two threads racing on that first read may each
   * look it up, and both store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIREncounterClassHistory>? = null

  public override fun fromJson(reader: JsonReader): FHIREncounterClassHistory {
    var classProperty: FHIRCoding? = null
    var period: FHIRPeriod? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails here with unexpectedNull, while a key that
        // never appears only fails after the loop with missingProperty.
        0 -> {
          // @Json(name = "class") classProperty: FHIRCoding
          classProperty = fHIRCodingAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("classProperty", "class", reader)
        }
        1 -> {
          // @Json(name = "period") period: FHIRPeriod
          period = fHIRPeriodAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("period", "period", reader)
        }
        2 -> {
          // @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>?
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // Clearing bit 2 stops the default for modifierExtension from being applied; bits 3 and
          // 4 below do the same for extension and id.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // @Json(name = "extension") fhirExtension: Array<FHIRExtension>?
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // @Json(name = "id") id: String?
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, and a
          // "resourceType" key ends up here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2, 3 and 4 cleared is -1 - 4 - 8 - 16 = -29. If only id is absent, bit 4 stays
    // set, mask0 is -13, and the else branch runs.
    if (mask0 == -29) {
      // Every optional property was present in the JSON.
      return FHIREncounterClassHistory(
          classProperty = classProperty ?: throw com.squareup.moshi.internal.Util.missingProperty("classProperty", "class", reader),
          period = period ?: throw com.squareup.moshi.internal.Util.missingProperty("period", "period", reader),
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Absent properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<FHIREncounterClassHistory> = this.constructorRef
          ?: FHIREncounterClassHistory::class.java.getDeclaredConstructor(FHIRCoding::class.java,
          FHIRPeriod::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and the marker, and any bit
      // still set makes the Kotlin defaults constructor use that parameter's default.
      // classResourceType keeps bit 5 set, so its declared default applies.
      return localConstructor.newInstance(
          classProperty ?: throw com.squareup.moshi.internal.Util.missingProperty("classProperty", "class", reader),
          period ?: throw com.squareup.moshi.internal.Util.missingProperty("period", "period", reader),
          modifierExtension,
          fhirExtension,
          id,
          /* classResourceType */ null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null optional properties are still named here; whether they appear in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIREncounterClassHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("class")
    fHIRCodingAdapter.toJson(writer, value_.classProperty)
    writer.name("period")
    fHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
