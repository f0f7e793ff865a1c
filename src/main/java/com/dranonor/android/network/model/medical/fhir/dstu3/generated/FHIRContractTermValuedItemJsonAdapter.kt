/*
 * Converts FHIRContractTermValuedItem objects to and from JSON objects with Moshi, handing each
 * field's value to a nested adapter fetched once from the Moshi instance at construction. fromJson
 * matches names against a fixed option table and records in a bit mask which of the twelve known
 * names appeared. It then calls the constructor with every argument, or, when some names were
 * absent, calls the Kotlin defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes the same twelve names in the same order, and resourceType is neither read nor
 * written.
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

public class FHIRContractTermValuedItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRContractTermValuedItem>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches and mask bits in fromJson: index 3, "factor", clears bit 0x8. Any name not
   * listed, resourceType included, yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("effectiveTime",
      "entityCodeableConcept", "entityReference", "factor", "identifier", "net", "points",
      "quantity", "unitPrice", "modifierExtension", "extension", "id")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "effectiveTime")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "entityCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "entityReference")

  /**
   * This Float adapter serves both factor and points; likewise the FHIRMoney adapter serves net
   * and unitPrice, and the array adapter serves both extension lists. The third argument only
   * labels the field in Moshi's error messages.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "factor")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "net")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRContractTermValuedItem>? = null

  /**
   * An absent name and an explicit JSON null both leave a variable null, but only a present name
   * clears its mask bit, which decides whether the declared default replaces the value.
   */
  override fun fromJson(reader: JsonReader): FHIRContractTermValuedItem {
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
      // A repeated name is read again and its later value overwrites the earlier one, while its
      // bit is already cleared.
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
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is 0xFFFFF000: all twelve low bits cleared, with bit 12 for resourceType and every
    // higher bit still set. For example, JSON holding only "factor" and "id" gives -1 and not
    // 0x808 = -2057, which fails this test.
    if (mask0 == -4096) {
      // Every field was read, so the constructor can be called directly.
      return FHIRContractTermValuedItem(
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
    val localConstructor: Constructor<FHIRContractTermValuedItem> = this.constructorRef ?:
        FHIRContractTermValuedItem::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
        FHIRCodeableConcept::class.java, FHIRCBReference::class.java, Float::class.javaObjectType,
        FHIRIdentifier::class.java, FHIRMoney::class.java, Float::class.javaObjectType,
        FHIRQuantity::class.java, FHIRMoney::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the declared parameter order, then the resourceType slot and mask0; each
    // bit still set, bit 12 at least, makes the defaults constructor use that parameter's declared
    // default, so an explicit JSON null stays null.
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
   * A null value is rejected instead of being written as JSON null; wrapping the adapter with
   * nullSafe() handles that case.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRContractTermValuedItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are always written in option-table order; for a null field, whether the
    // name appears with null depends on the writer's serializeNulls setting.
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
   * The capacity 48 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 26 of
   * the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRContractTermValuedItem").append(')') }
}
