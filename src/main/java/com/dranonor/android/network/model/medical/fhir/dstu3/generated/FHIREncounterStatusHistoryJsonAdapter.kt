/*
 * Converts FHIREncounterStatusHistory objects to and from JSON with Moshi, passing each field to a
 * sub-adapter fetched once from the Moshi instance. fromJson matches keys by their position in a
 * fixed options list, requires non-null period and status, and clears a bit in a mask for each
 * optional key it sees. When all three optional keys appeared, it calls the constructor directly.
 * Otherwise it calls a cached constructor reflectively, passing the mask so absent fields take
 * their declared defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class FHIREncounterStatusHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIREncounterStatusHistory>() {

  /**
   * selectName returns the index in this list, so the when branches in fromJson depend on this
   * exact order; "extension" at index 3 fills the extensions variable.
   */
  private val options = JsonReader.Options.of("period", "status", "modifierExtension", "extension",
      "id")

  private val fhirPeriodAdapter = moshi.adapter<FHIRPeriod>(FHIRPeriod::class.java,
      emptySet(), "period")

  private val fhirEncounterStatusAdapter = moshi.adapter<FHIREncounterStatus>(FHIREncounterStatus::class.java,
      emptySet(), "status")

  private val nullableArrayOfFHIRExtensionAdapter =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Caches the reflective constructor across calls; if two threads race, the lookup only happens
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<FHIREncounterStatusHistory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "FHIREncounterStatusHistory" + ")"

  override fun fromJson(reader: JsonReader): FHIREncounterStatusHistory {
    var period: FHIRPeriod? = null
    var status: FHIREncounterStatus? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set; reading modifierExtension, extension or id clears bit value 4, 8 or 16
    // respectively, even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for period throws here, separately from the missing-key check
          // after the loop.
          period = fhirPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
        }
        1 -> {
          status = fhirEncounterStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4, 8 and 16 cleared is -29, meaning all optional keys were present; seeing only
    // id gives -17, which takes the reflective branch.
    if (mask0 == -29) {
      return FHIREncounterStatusHistory(
          period = period ?: throw Util.missingProperty("period", "period", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          modifierExtension = modifierExtension,
          extensions = extensions,
          id = id
      )
    } else {
      var localconstructorRef = constructorRef
      if (localconstructorRef == null) {
        // The signature has two String slots and an int mask before the marker; the call below
        // passes null for the second String and for the marker.
        localconstructorRef = FHIREncounterStatusHistory::class.java.getDeclaredConstructor(FHIRPeriod::class.java, FHIREncounterStatus::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          constructorRef = this
        }
      }
      return localconstructorRef.newInstance(
          period ?: throw Util.missingProperty("period", "period", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIREncounterStatusHistory?) {
    if (value_ == null) {
      // Nullable values must go through a nullSafe wrapper instead of this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    fhirPeriodAdapter.toJson(writer, value_.period)
    writer.name("status")
    fhirEncounterStatusAdapter.toJson(writer, value_.status)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The fhirExtension property is written under the key "extension", which matches option index
    // 3 on read.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
