/*
 * Converts FHIREncounterLocation objects to and from JSON objects through Moshi, handing each
 * property to a per-type adapter that is fetched once from the Moshi instance when the adapter is
 * built. fromJson gathers the six known keys into locals and keeps a bit mask of which optional
 * ones appeared. It then builds the object through the plain constructor, or through Kotlin's
 * defaults constructor, which is found by reflection and cached. toJson writes the same six keys
 * in a fixed order, and resourceType is never read or written here.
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

/**
 * JSON adapter for [FHIREncounterLocation].
 */
class FHIREncounterLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIREncounterLocation>() {
  /**
   * selectName returns an index into this list, so the order must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "location",
      "period",
      "status",
      "modifierExtension",
      "extension",
      "id"
  )

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "location")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class
      .java, emptySet(), "period")

  private val nullableFHIREncounterLocationStatusAdapter: JsonAdapter<FHIREncounterLocationStatus?> =
      moshi.adapter(FHIREncounterLocationStatus::class.java, emptySet(), "status")

  /**
   * One adapter serves both modifierExtension and extension, since both hold Array<FHIRExtension>.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the defaults constructor after the first lookup; Volatile makes one thread's lookup
   * visible to others, and concurrent first calls just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIREncounterLocation>? = null

  override fun toString(): String = "GeneratedJsonAdapter("+"FHIREncounterLocation"+")"

  override fun fromJson(reader: JsonReader): FHIREncounterLocation {
    var location: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var status: FHIREncounterLocationStatus? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set; bit n stands for constructor parameter n, and reading an optional key
    // clears its bit, so any bit still set later means "use the default". location never clears
    // bit 0 because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for location fails here with unexpectedNull, while an absent
          // location fails later with missingProperty.
          location = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
        }
        1 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          status = nullableFHIREncounterLocationStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so only resourceType is left to its default.
    if (mask0 == 0xffffffc1.toInt()) {
      // 0xffffffc1 is -1 with bits 1 to 5 cleared, so bit 0 for location and bit 6 for
      // resourceType are the only ones still set.
      return FHIREncounterLocation(
          location =  location ?: throw Util.missingProperty("location", "location", reader),
          period = period,
          status = status,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // For example, JSON holding only location and id leaves mask0 at 0xffffffdf, so this path
        // runs. The trailing Int and marker parameter pick Kotlin's synthetic defaults
        // constructor.
        localConstructor = FHIREncounterLocation::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java,
            FHIRPeriod::class.java,
            FHIREncounterLocationStatus::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // resourceType is passed as null with bit 6 still set, so the constructor applies its own
      // default; location is checked here because the mask does not cover it.
      return localConstructor.newInstance(
          /* location = */ location ?: throw Util.missingProperty("location", "location", reader),
          /* period = */ period,
          /* status = */ status,
          /* modifierExtension = */ modifierExtension,
          /* extensions = */ extensions,
          /* id = */ id,
          /* resourceType = */ null,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null)
    }
  }

  /**
   * A null object throws; callers that want JSON null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIREncounterLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether those nulls show up in the output.
    writer.beginObject()
    writer.name("location")
    fHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("status")
    nullableFHIREncounterLocationStatusAdapter.toJson(writer, value_.status)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
