/*
 * Converts FHIRMedicationPackageBatch to and from JSON with Moshi. fromJson reads the object once,
 * hands each known key to a delegate adapter, and clears one bit in a mask for each key it sees.
 * It then builds the result with the plain constructor if all five keys appeared, and otherwise
 * with the Kotlin default-argument constructor, which it looks up by reflection and caches. toJson
 * writes the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class FHIRMedicationPackageBatchJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMedicationPackageBatch>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on them; resourceType is not listed, so it is skipped on read and never
   * written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "expirationDate", "lotNumber", "modifierExtension", "extension", "id")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "expirationDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "lotNumber")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Holds the synthetic default-argument constructor after the first lookup; if two threads race,
   * each may repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationPackageBatch>? = null

  public override fun fromJson(reader: JsonReader): FHIRMedicationPackageBatch {
    var expirationDate: FHIRCBDateTime? = null
    var lotNumber_: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set, meaning "use the default"; reading the key at options index n clears bit
    // n, and a JSON null clears it too.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expirationDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          lotNumber_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key; resourceType ends up
          // here because it is not in options.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each cleared bit marks a property read from JSON; the others keep their constructor defaults.
    return if (mask0 == -32) {
      // -32 is -1 with bits 0 through 4 cleared, so every key was present, and classResourceType
      // takes its default here.
      FHIRMedicationPackageBatch(
          expirationDate,
          lotNumber_,
          modifierExtension,
          fhirExtension,
          id
      )
    } else {
      // For input with only lotNumber, mask0 is -3, so bits 0, 2, 3, 4 and 5 make the synthetic
      // constructor use defaults for those parameters.
      val localConstructor: Constructor<FHIRMedicationPackageBatch> = this.constructorRef ?:
          FHIRMedicationPackageBatch::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          expirationDate,
          lotNumber_,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * A null argument throws instead of writing; a null field is still passed to its nullable
   * delegate.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRMedicationPackageBatch?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expirationDate")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.expirationDate)

    writer.name("lotNumber")
    nullableStringAdapter.toJson(writer, value_.lotNumber)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * 48 is the exact length of the text built below.
   */
  public override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("FHIRMedicationPackageBatch").append(')')
  }
}
