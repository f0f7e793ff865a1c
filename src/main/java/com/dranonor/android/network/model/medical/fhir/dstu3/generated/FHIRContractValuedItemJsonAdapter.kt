/*
 * Converts FHIRContractValuedItem objects to and from JSON objects with Moshi, handing each
 * field's value to a nested adapter fetched once from the Moshi instance at construction. fromJson
 * matches names against a fixed option table and tracks in a bit mask which of the twelve known
 * names appeared. When every name is present it calls the constructor directly; otherwise it calls
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson emits
 * the same twelve names in the same order and never writes resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor

public class FHIRContractValuedItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractValuedItem>()
    {
  /**
   * Each name's position is the index selectName returns and must match the when branches and mask
   * bits in fromJson: index 8, "unitPrice", clears bit 0x100. Unlisted names, resourceType
   * included, yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("effectiveTime",
      "entityCodeableConcept", "entityReference", "factor", "identifier", "net", "points",
      "quantity", "unitPrice", "modifierExtension", "extension", "id")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "effectiveTime")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "entityCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "entityReference")

  /**
   * One Float adapter is reused for factor and points, the FHIRMoney adapter for net and
   * unitPrice, and the array adapter for both extension lists; the third argument only labels the
   * field in Moshi's error messages.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "factor")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "net")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRContractValuedItem>? = null

  /**
   * A variable stays null both for an absent name and for an explicit JSON null; only a present
   * name clears its bit, which is what keeps an explicit null from being replaced by a default.
   */
  override fun fromJson(reader: JsonReader): FHIRContractValuedItem {
    var effectiveTime: FHIRCBDateTime? = null
    var entityCodeableConcept: FHIRCodeableConcept? = null
    var entityReference: FHIRCBReference? = null
    var factor: Float? = null
    var identifier: FHIRIdentifier? = null
    var net: FHIRMoney? = null
    var points: Float? = null
    var quantity: FHIRQuantity? = null
    var unitPrice: FHIRMoney? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one and the already-cleared bit
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          effectiveTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          entityCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          entityReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          factor = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          net = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          points = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          unitPrice = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value, nested structures included, so reading continues
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 equals 0xFFFFF000, meaning all twelve low bits are cleared while bit 12 for
    // resourceType stays set. For example, JSON with only "net" and "points" gives -1 and not 0x60
    // = -97, so the defaults path runs.
    if (mask0 == -4096) {
      // Every field was read, so the constructor can be called directly.
      return FHIRContractValuedItem(
          effectiveTime = effectiveTime,
          entityCodeableConcept = entityCodeableConcept,
          entityReference = entityReference,
          factor = factor,
          identifier = identifier,
          net = net,
          points = points,
          quantity = quantity,
          unitPrice = unitPrice,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Missing fields fall back to their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<FHIRContractValuedItem> = this.constructorRef ?:
        FHIRContractValuedItem::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
        FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Float::class.javaObjectType,
        FHIRIdentifier::class.java, FHIRMoney::class.java, Float::class.javaObjectType,
        FHIRQuantity::class.java, FHIRMoney::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the declared parameter order, then resourceType and mask0; the defaults
    // constructor replaces each parameter whose bit is still set with its declared default, so
    // resourceType, never read, always takes its default of null.
    return localConstructor.newInstance(
        effectiveTime,
        entityCodeableConcept,
        entityReference,
        factor,
        identifier,
        net,
        points,
        quantity,
        unitPrice,
        modifierExtension,
        extension,
        id,
        /* resourceType */ null,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null value throws instead of producing JSON null; wrap the adapter with nullSafe() to allow
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRContractValuedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are always written in option-table order; whether a null field's name
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("effectiveTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.effectiveTime)
    writer.name("entityCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.entityCodeableConcept)
    writer.name("entityReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.entityReference)
    writer.name("factor")
    nullableFloatAdapter.toJson(writer, value_.factor)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("net")
    nullableFHIRMoneyAdapter.toJson(writer, value_.net)
    writer.name("points")
    nullableFloatAdapter.toJson(writer, value_.points)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("unitPrice")
    nullableFHIRMoneyAdapter.toJson(writer, value_.unitPrice)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 22 of
   * the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRContractValuedItem").append(')') }
}
