/*
 * Converts FHIRMedicationAdministrationDosage to and from JSON with Moshi. fromJson matches each
 * key against a fixed name table, decodes each value with one shared adapter per value type, and
 * records in a bitmask which of the ten fields appeared. It then calls the constructor directly
 * when all ten appeared, or else the defaults-aware constructor found by reflection, which is
 * cached. toJson writes the same ten keys in table order. The only state kept between calls is
 * that cached constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRMedicationAdministrationDosageJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMedicationAdministrationDosage>() {
  /**
   * The index of each name here is the branch number in fromJson. Any key not listed,
   * "resourceType" included, falls to the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dose", "method", "rateQuantity",
      "rateRatio", "route", "site", "text", "modifierExtension", "extension", "id")

  /**
   * dose and rateQuantity both use this adapter; the name argument only labels error messages.
   */
  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "dose")

  /**
   * Shared by method, route and site.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "method")

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
      moshi.adapter(FHIRRatio::class.java, emptySet(), "rateRatio")

  /**
   * Shared by text and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on first use. Threads that race may each look the constructor up, and either result is
   * stored.
   */
  @Volatile
  private var constructorRef:
      Constructor<FHIRMedicationAdministrationDosage>? = null

  override fun fromJson(reader: JsonReader): FHIRMedicationAdministrationDosage? {
    var dose: FHIRQuantity? = null
    var method: FHIRCodeableConcept? = null
    var rateQuantity: FHIRQuantity? = null
    var rateRatio: FHIRRatio? = null
    var route: FHIRCodeableConcept? = null
    var site: FHIRCodeableConcept? = null
    var text: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null

    // Starts with every bit set. Each field read clears its own bit: field 0 clears bit 0 (and
    // -2), field 3 clears bit 3 (and -9), field 9 clears bit 9 (and -513). A key present with a
    // JSON null still clears its bit.
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dose = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }

        1 -> {
          method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        2 -> {
          rateQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }

        3 -> {
          rateRatio = nullableFHIRRatioAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }

        4 -> {
          route = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }

        5 -> {
          site = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }

        6 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }

        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }

        8 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }

        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -513
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all ten keys were seen, only the low ten bits are clear, so mask0 equals 0xFFFFFC00.
    // Example: if only "dose" and "text" appear, bits 0 and 6 are clear and the reflective path
    // runs instead.
    if (mask0 == 0xFFFFFC00.toInt()) {
      return FHIRMedicationAdministrationDosage(dose, method, rateQuantity, rateRatio, route, site,
          text, modifierExtension, fhirExtension, id
      )
    } else {
      // The parameter list is the ten fields, then classResourceType, then the mask and the
      // marker. This is the shape of the defaults constructor Kotlin generates.
      val localConstructor: Constructor<FHIRMedicationAdministrationDosage> =
          this.constructorRef ?:
          FHIRMedicationAdministrationDosage::class.java.getDeclaredConstructor(FHIRQuantity::class.java, FHIRCodeableConcept::class.java, FHIRQuantity::class.java, FHIRRatio::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // classResourceType is passed as null. Its mask bit is still set, so the constructor falls
      // back to its declared default.
      return localConstructor.newInstance(dose, method, rateQuantity, rateRatio, route, site, text,
          modifierExtension, fhirExtension, id, null, mask0, null)
    }
  }

  /**
   * All ten names are written even when a value is null. Whether null entries appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRMedicationAdministrationDosage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dose")
    nullableFHIRQuantityAdapter.toJson(writer, value_.dose)
    writer.name("method")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.method)
    writer.name("rateQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.rateQuantity)
    writer.name("rateRatio")
    nullableFHIRRatioAdapter.toJson(writer, value_.rateRatio)
    writer.name("route")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.route)
    writer.name("site")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.site)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(${"FHIRMedicationAdministrationDosage"})"
}
