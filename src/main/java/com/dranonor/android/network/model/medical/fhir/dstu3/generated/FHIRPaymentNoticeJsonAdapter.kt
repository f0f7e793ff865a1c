/*
 * Converts FHIRPaymentNotice objects to and from JSON objects using Moshi. The constructor gets
 * one child adapter for each distinct property type from the supplied Moshi, and several
 * properties share one adapter. fromJson matches each key against a fixed name table, reads its
 * value with the matching child adapter and clears one bit of a mask for each key found. The mask
 * then decides between the primary constructor and a defaults constructor found by reflection and
 * cached in a shared field. toJson writes every property back under its JSON key, in table order.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIRPaymentNoticeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPaymentNotice>() {
  /**
   * The position of each name here is what fromJson's branches match on: index n fills one
   * property and clears mask bit 1 shl n. Inserting a name therefore means renumbering the later
   * branches and their bits. The key "extension" maps to fhirExtension and "resourceType" maps to
   * classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "identifier",
      "organization", "paymentStatus", "provider", "request", "response", "status", "statusDate",
      "target", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
      "language", "meta", "resourceType")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * Shared by organization, provider, request, response and target, because all five hold a
   * FHIRCBReference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "organization")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "paymentStatus")

  /**
   * Shared by status, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "statusDate")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension. Its third argument is the property name
   * fhirExtension, not the JSON key "extension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRPaymentNotice>? = null

  override fun fromJson(reader: JsonReader): FHIRPaymentNotice {
    // Starts with all 32 bits set. Each key read clears its bit (1 shl index), so any set bit
    // among the low 19 marks a property that was absent from the JSON.
    var mask0 = -1
    // Each local stays null unless its key appears. A key given as JSON null also leaves the local
    // null but still clears its bit, so the explicit null overrides the constructor default.
    var created: FHIRCBDateTime? = null
    var identifier: Array<FHIRIdentifier>? = null
    var organization: FHIRCBReference? = null
    var paymentStatus: FHIRCodeableConcept? = null
    var provider: FHIRCBReference? = null
    var request: FHIRCBReference? = null
    var response: FHIRCBReference? = null
    var status: String? = null
    var statusDate: FHIRCBDate? = null
    var target: FHIRCBReference? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key. A
      // repeated key is read again, and its later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values, nested content included, are dropped so the reader
          // stays positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // 0x1.inv() is every bit except bit 0. The same pattern continues up to 0x40000 for
          // index 18.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          paymentStatus = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          provider = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          request = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          response = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          statusDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          target = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, else let the defaults constructor fill the missing ones.
    return if (mask0 == 0xfff80000.toInt()) {
      // Reached only when all 19 low bits are clear. 0xfff80000 is -1 with bits 0 to 18 cleared,
      // so every value read, even a null resourceType, goes straight to its parameter.
      FHIRPaymentNotice(
          created = created,
          identifier = identifier,
          organization = organization,
          paymentStatus = paymentStatus,
          provider = provider,
          request = request,
          response = response,
          status = status,
          statusDate = statusDate,
          target = target,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    } else {
      // The lookup lists the 19 property types in constructor order, followed by an Int mask and a
      // DefaultConstructorMarker. That is the shape Kotlin gives the synthetic constructor that
      // fills defaults. If FHIRPaymentNotice's parameter list differs, getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: FHIRPaymentNotice::class.java.getDeclaredConstructor(
          FHIRCBDateTime::class.java,
          Array<FHIRIdentifier>::class.java,
          FHIRCBReference::class.java,
          FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java,
          FHIRCBReference::class.java,
          FHIRCBReference::class.java,
          String::class.java,
          FHIRCBDate::class.java,
          FHIRCBReference::class.java,
          Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          FHIRMeta::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java
          ).also { constructorRef = it }
      // mask0 is passed unchanged: a set bit tells the constructor to ignore the value given and
      // use that parameter's default. For example, JSON holding only "id" leaves mask0 as -1 and
      // 0x4000.inv(), so id is used and the other 18 parameters take their defaults. The trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          created,
          identifier,
          organization,
          paymentStatus,
          provider,
          request,
          response,
          status,
          statusDate,
          target,
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          resourceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRPaymentNotice?) {
    // A null notice is refused here rather than written as JSON null. Callers that need null
    // written wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as the options table, with each
    // name followed by its child adapter's output. How null values appear depends on those
    // adapters and on the writer's settings.
    writer.beginObject()
    writer.name("created")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("organization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
    writer.name("paymentStatus")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.paymentStatus)
    writer.name("provider")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.provider)
    writer.name("request")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
    writer.name("response")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.response)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.statusDate)
    writer.name("target")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.target)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The key "extension" is written from fhirExtension, matching index 11 when reading.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    // classResourceType is written under "resourceType", the key that fromJson reads at index 18.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity 39 equals the length of the built text: 21 characters for
   * "GeneratedJsonAdapter(", 17 for "FHIRPaymentNotice" and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("FHIRPaymentNotice").append(')')
  }
}
