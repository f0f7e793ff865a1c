/*
 * Converts FHIRSpecimenProcessing objects to and from JSON objects with Moshi, passing each field
 * to a nested adapter that the constructor obtains once from the Moshi instance. fromJson matches
 * keys against a fixed name table and records in a bitmask which of the eight properties were
 * present. It then either calls the primary constructor directly or reflectively calls Kotlin's
 * defaults-aware constructor, so absent properties keep their declared defaults. toJson writes the
 * same eight keys in table order, and the reflective constructor is looked up lazily and cached in
 * a shared volatile field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

class FHIRSpecimenProcessingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSpecimenProcessing>() {
  /**
   * Index order here is the contract with the when branches in fromJson: position 0 is additive
   * and position 7 is id, so inserting or reordering a name shifts every branch. The JSON keys
   * "description" and "extension" feed fhirDescription and fhirExtension.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additive",
      "description",
      "procedure",
      "timeDateTime",
      "timePeriod",
      "modifierExtension",
      "extension",
      "id")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "additive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fhirDescription")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "procedure")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "timeDateTime")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "timePeriod")

  /**
   * modifierExtension and extension share this adapter, just as description and id share
   * nullableStringAdapter.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled by the first fromJson call that needs defaults; concurrent first calls may each do the
   * lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSpecimenProcessing>? = null

  override fun fromJson(reader: JsonReader): FHIRSpecimenProcessing? {
    var additive: Array<FHIRCBReference>? = null
    var fhirDescription: String? = null
    var procedure: FHIRCodeableConcept? = null
    var timeDateTime: FHIRCBDateTime? = null
    var timePeriod: FHIRPeriod? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set, and each key read clears its own bit, from bit 0 for additive up
    // to bit 7 for id. A key given as JSON null still clears its bit, so an explicit null
    // overrides the default, and a repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additive = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          procedure = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timeDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          timePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all eight keys were seen, leaving bits 0 to 7 cleared and the higher bits
    // set. Example: input holding only additive and id gives 0xffffff7e, which fails this test and
    // takes the reflective path.
    if (mask0 == 0xffffff00.toInt()) {
      return FHIRSpecimenProcessing(
        additive = additive,
        fhirDescription = fhirDescription,
        procedure = procedure,
        timeDateTime = timeDateTime,
        timePeriod = timePeriod,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // Properties not read from the JSON take their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FHIRSpecimenProcessing> =
          this.constructorRef ?: FHIRSpecimenProcessing::class.java.getDeclaredConstructor(
          Array<FHIRCBReference>::class.java,
          String::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBDateTime::class.java, FHIRPeriod::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Arguments follow the parameter list looked up above: the eight values, then null for a
      // ninth parameter, then the mask, where set bits select defaults, then null for the marker.
      // Bit 8 is never cleared, so the ninth parameter always takes its default.
      return localConstructor.newInstance(
        additive,
        fhirDescription,
        procedure,
        timeDateTime,
        timePeriod,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers that need nulls wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRSpecimenProcessing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null, in the same order as the option table;
    // how a null then appears is up to the writer and the nested adapters.
    writer.beginObject()
    writer.name("additive")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.additive)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("procedure")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.procedure)
    writer.name("timeDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.timeDateTime)
    writer.name("timePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.timePeriod)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "FHIRSpecimenProcessing" + ")"
}
