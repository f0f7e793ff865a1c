/*
 * Converts FHIRConsentExcept objects to and from JSON with Moshi, handing each property to an
 * adapter for its declared type. Reading matches keys against a fixed option list and clears one
 * bit per key seen in a mask. It then builds the object with the ordinary constructor, or, when
 * keys were missing, with a reflective defaults constructor cached in a volatile field. Writing
 * names all thirteen keys in the same order and passes null properties on to their adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRConsentExceptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRConsentExcept>() {
  /**
   * The index of each name here is the branch number in fromJson and the bit it clears, so
   * reordering this list changes which property a key fills; "class" fills classProperty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "action",
      "actor",
      "class",
      "code",
      "data",
      "dataPeriod",
      "period",
      "purpose",
      "securityLabel",
      "type",
      "modifierExtension",
      "extension",
      "id"
      )

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "action")

  private val nullableArrayOfFHIRConsentExceptActorAdapter:
      JsonAdapter<Array<FHIRConsentExceptActor>?> =
      moshi.adapter(Types.arrayOf(FHIRConsentExceptActor::class.java), emptySet(), "actor")

  /**
   * This single adapter serves four keys: "class", "code", "purpose" and "securityLabel".
   */
  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "classProperty")

  private val nullableArrayOfFHIRConsentExceptDataAdapter:
      JsonAdapter<Array<FHIRConsentExceptData>?> =
      moshi.adapter(Types.arrayOf(FHIRConsentExceptData::class.java), emptySet(), "data")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "dataPeriod")

  /**
   * Unlike the others, this adapter is non-nullable, so fromJson throws when "type" holds a JSON
   * null.
   */
  private val fHIRConsentExceptTypeAdapter: JsonAdapter<FHIRConsentExceptType> =
      moshi.adapter(FHIRConsentExceptType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The constructor is looked up once and reused. It is volatile so other threads see it; if two
   * threads race, each just looks it up once.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRConsentExcept>? = null

  /**
   * Returns a new object per JSON object. It throws if "type" is absent or null, and it rejects
   * unknown keys only if the reader itself is set to fail on them.
   */
  public override fun fromJson(reader: JsonReader): FHIRConsentExcept {
    reader.beginObject()
    // Bits still set mark parameters that were absent and take their constructor defaults
    var mask0 = -1
    var action: Array<FHIRCodeableConcept>? = null
    var actor: Array<FHIRConsentExceptActor>? = null
    var classProperty: Array<FHIRCoding>? = null
    var code: Array<FHIRCoding>? = null
    var data: Array<FHIRConsentExceptData>? = null
    var dataPeriod: FHIRPeriod? = null
    var period: FHIRPeriod? = null
    var purpose: Array<FHIRCoding>? = null
    var securityLabel: Array<FHIRCoding>? = null
    var type: FHIRConsentExceptType? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var `extension`: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the option list are consumed without effect.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // Example: mask0 starts as -1 (all bits set); reading "action" clears bit 0, giving
          // 0xfffffffe.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          actor = nullableArrayOfFHIRConsentExceptActorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          classProperty = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          code = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          data = nullableArrayOfFHIRConsentExceptDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          dataPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          purpose = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          securityLabel = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        // "type" never clears a bit, so bit 9 of the mask stays set.
        9 -> type = fHIRConsentExceptTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        else -> {
          // Do nothing.
        }
      }
    }
    reader.endObject()
    // 0xffffe200 has bit 9 and bits 13 to 31 set, which are the bits no branch clears, so it
    // matches only when all twelve other keys were read. Example: a missing "id" leaves bit 12
    // set, giving 0xfffff200, and takes the else branch.
    if (mask0 == 0xffffe200.toInt()) {
      // Every parameter read from JSON is present, so the constructor can be called directly
      return FHIRConsentExcept(
          action = action,
          actor = actor,
          classProperty = classProperty,
          code = code,
          data = data,
          dataPeriod = dataPeriod,
          period = period,
          purpose = purpose,
          securityLabel = securityLabel,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension = modifierExtension,
          fhirExtension = `extension`,
          id = id
      )
    } else {
      // Absent parameters are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<FHIRConsentExcept> = this.constructorRef
          ?: FHIRConsentExcept::class.java.getDeclaredConstructor(
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRConsentExceptActor>::class.java,
              Array<FHIRCoding>::class.java,
              Array<FHIRCoding>::class.java,
              Array<FHIRConsentExceptData>::class.java,
              FHIRPeriod::class.java,
              FHIRPeriod::class.java,
              Array<FHIRCoding>::class.java,
              Array<FHIRCoding>::class.java,
              FHIRConsentExceptType::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order. The extra String slot gets null
      // and keeps bit 13 set so its default applies, followed by the mask and a null marker.
      return localConstructor.newInstance(
          action,
          actor,
          classProperty,
          code,
          data,
          dataPeriod,
          period,
          purpose,
          securityLabel,
          type ?: throw Util.missingProperty("type", "type", reader),
          modifierExtension,
          `extension`,
          id,
          null,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRConsentExcept?) {
    if (value_ == null) {
      // A null value is rejected here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.action)
    writer.name("actor")
    nullableArrayOfFHIRConsentExceptActorAdapter.toJson(writer, value_.actor)
    // The JSON key "class" is written from classProperty, mirroring how fromJson reads it.
    writer.name("class")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.classProperty)
    writer.name("code")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.code)
    writer.name("data")
    nullableArrayOfFHIRConsentExceptDataAdapter.toJson(writer, value_.data)
    writer.name("dataPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.dataPeriod)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("purpose")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.purpose)
    writer.name("securityLabel")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.securityLabel)
    writer.name("type")
    fHIRConsentExceptTypeAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The JSON key "extension" is written from fhirExtension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the resulting string, "GeneratedJsonAdapter(FHIRConsentExcept)".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRConsentExcept").append(')')
    }
}
