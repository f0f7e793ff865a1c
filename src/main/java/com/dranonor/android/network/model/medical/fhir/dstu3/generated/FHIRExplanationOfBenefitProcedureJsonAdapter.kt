/*
 * Converts between JSON objects and FHIRExplanationOfBenefitProcedure with Moshi. fromJson matches
 * each key against options, reads its value through a typed delegate adapter and clears that
 * property's bit in mask0, skipping any other key, resourceType included. After the object closes,
 * the mask picks either the primary constructor or a reflectively found defaults constructor
 * cached in constructorRef. sequence is the only required key, and toJson writes the seven keys in
 * a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker

public class FHIRExplanationOfBenefitProcedureJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExplanationOfBenefitProcedure>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches in
   * fromJson; "extension" feeds the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "procedureCodeableConcept",
      "procedureReference", "sequence", "modifierExtension", "extension", "id")

  private val dateAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "date")

  private val procedureCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "procedureCodeableConcept")

  private val procedureReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "procedureReference")

  /**
   * Built from the primitive Int class; sequence is never left to a default, so a null read or an
   * absent key throws.
   */
  private val sequenceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sequence")

  /**
   * One adapter serves both modifierExtension and extension, as both are FHIRExtension arrays.
   */
  private val fhirExtensionArrayAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitProcedure>? = null

  /**
   * 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitProcedure").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitProcedure {
    var date: FHIRCBDateTime? = null
    var procedureCodeableConcept: FHIRCodeableConcept? = null
    var procedureReference: FHIRCBReference? = null
    var sequence: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set and each key read clears its own bit, from date at bit 0 to id at bit 6;
    // the defaults constructor uses the default for any bit still set. Bit 3 for sequence and bit
    // 7 for the eighth parameter are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          procedureCodeableConcept = procedureCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          procedureReference = procedureReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // No mask bit changes here; a null result throws at once, while an absent key is caught
        // only after the loop.
        3 -> sequence = sequenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        4 -> {
          modifierExtension = fhirExtensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extension = fhirExtensionArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be called directly.
    if (mask0 == 0xffffff88.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIRExplanationOfBenefitProcedure(
        date = date,
        procedureCodeableConcept = procedureCodeableConcept,
        procedureReference = procedureReference,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing properties.
    val localConstructorRef = this.constructorRef ?: FHIRExplanationOfBenefitProcedure::class.java.
            getDeclaredConstructor(FHIRCBDateTime::class.java, FHIRCodeableConcept::class.java,
            FHIRCBReference::class.java, Int::class.javaPrimitiveType,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).
            also { this.constructorRef = it }
    // Arguments follow the looked-up signature: eight property values with null for the eighth
    // (bit 7 keeps its default), then mask0, then null for the marker.
    return localConstructorRef.newInstance(date, procedureCodeableConcept, procedureReference,
        sequence ?: throw Util.missingProperty("sequence", "sequence", reader), modifierExtension,
        extension, id, null, mask0, null)
  }

  /**
   * Writes the seven options keys in order, handing each value, null or not, to its delegate.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitProcedure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("procedureCodeableConcept")
    procedureCodeableConceptAdapter.toJson(writer, value_.procedureCodeableConcept)
    writer.name("procedureReference")
    procedureReferenceAdapter.toJson(writer, value_.procedureReference)
    writer.name("sequence")
    sequenceAdapter.toJson(writer, value_.sequence)
    writer.name("modifierExtension")
    fhirExtensionArrayAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    fhirExtensionArrayAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
