/*
 * Converts FHIREncounterParticipant objects to and from JSON objects through Moshi, using per-type
 * adapters fetched once when this adapter is built. fromJson reads the six known keys into locals
 * and clears one mask bit for each key it sees. If all six were seen, it calls the ordinary
 * constructor; otherwise it calls Kotlin's defaults constructor through a reflectively found,
 * cached Constructor, so absent keys take their declared defaults. toJson writes the six keys back
 * in a fixed order and leaves resourceType out.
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
 * JSON adapter for [FHIREncounterParticipant].
 */
class FHIREncounterParticipantJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIREncounterParticipant>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "individual",
      "period",
      "type",
      "modifierExtension",
      "extension",
      "id"
  )

  /**
   * Nullable, because individual has a default and a JSON null is accepted without error.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "individual")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class
      .java, emptySet(), "period")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "type")

  /**
   * One adapter serves both extension keys, since they share the Array<FHIRExtension> type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Cached after the first reflective lookup; Volatile lets other threads see it, and at worst
   * they repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIREncounterParticipant>? = null

  override fun toString(): String = "GeneratedJsonAdapter("+"FHIREncounterParticipant"+")"

  override fun fromJson(reader: JsonReader): FHIREncounterParticipant {
    var individual: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var type: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every constructor parameter here has a default, so each of the six keys clears its own bit,
    // individual included at bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names outside the options list are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          individual = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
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
    // Every property was read, so only resourceType is left to its default.
    if (mask0 == 0xffffffc0.toInt()) {
      // 0xffffffc0 means bits 0 to 5 are all cleared, so only bit 6 for resourceType is still set.
      return FHIREncounterParticipant(
          individual = individual,
          period = period,
          type = type,
          modifierExtension = modifierExtension,
          extensions = extensions,
          id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // For example, an empty object {} leaves mask0 at -1 and skips the plain constructor, so
        // all seven parameters take their defaults. The Int and marker types select the synthetic
        // defaults constructor.
        localConstructor = FHIREncounterParticipant::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java,
            FHIRPeriod::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // resourceType goes in as null with bit 6 set, so the constructor substitutes its default
      // value.
      return localConstructor.newInstance(
          /* individual = */ individual,
          /* period = */ period,
          /* type = */ type,
          /* modifierExtension = */ modifierExtension,
          /* extensions = */ extensions,
          /* id = */ id,
          /* resourceType = */ null,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null)
    }
  }

  /**
   * A null object throws here; wrap the adapter with nullSafe() to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: FHIREncounterParticipant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named, and the writer's serializeNulls setting decides whether
    // they appear in the output.
    writer.beginObject()
    writer.name("individual")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.individual)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
