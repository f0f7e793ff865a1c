/*
 * Converts a FHIR ClaimResponse between JSON and FHIRClaimResponse using Moshi. fromJson reads
 * each name in the object and matches it against the options table by index. It passes the value
 * to a per-type child adapter and clears that option's bit in a 32-bit mask. The mask then picks
 * either the full constructor or the default-arguments constructor, which is found by reflection
 * and cached in constructorRef. toJson writes the same 32 keys in the same order through the same
 * child adapters, so the options order, the when branches, the mask bits and the constructor
 * parameter order must change together.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRClaimResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRClaimResponse>() {
  /**
   * The index of each name is what selectName returns, the bit number in mask0 and the position of
   * the constructor argument. "extension" and "resourceType" are the JSON keys for the
   * fhirExtension and classResourceType properties. Exactly 32 names fill the 32 bits of one Int
   * mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addItem",
      "communicationRequest", "created", "disposition", "error", "form",
      "identifier", "insurance", "insurer", "item", "outcome", "patient",
      "payeeType", "payment", "processNote", "request", "requestOrganization",
      "requestProvider", "reserved", "status", "totalBenefit", "totalCost",
      "unallocDeductable", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Child adapters are built once per adapter instance from the Moshi passed in. The trailing
   * string names the field for Moshi's error messages and is not used to match JSON keys, which is
   * why the extension adapter can say "fhirExtension".
   */
  private val nullableArrayOfFHIRClaimResponseAddItemAdapter:
      JsonAdapter<Array<FHIRClaimResponseAddItem>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseAddItem::class.java),
      emptySet(), "addItem")

  private val nullableArrayOfFHIRCBReferenceAdapter:
      JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
      emptySet(), "communicationRequest")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disposition")

  private val nullableArrayOfFHIRClaimResponseErrorAdapter:
      JsonAdapter<Array<FHIRClaimResponseError>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseError::class.java),
      emptySet(), "error")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "form")

  private val nullableArrayOfFHIRIdentifierAdapter:
      JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")

  private val nullableArrayOfFHIRClaimResponseInsuranceAdapter:
      JsonAdapter<Array<FHIRClaimResponseInsurance>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseInsurance::class.java),
      emptySet(), "insurance")

  /**
   * One FHIRCBReference adapter serves five single-reference keys (insurer, patient, request,
   * requestOrganization, requestProvider). The CodeableConcept, Money and String adapters are
   * likewise shared by several keys, so changing one of them changes all of those fields.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "insurer")

  private val nullableArrayOfFHIRClaimResponseItemAdapter:
      JsonAdapter<Array<FHIRClaimResponseItem>?> = moshi.adapter(Types.arrayOf(FHIRClaimResponseItem::class.java),
      emptySet(), "item")

  private val nullableFHIRClaimResponsePaymentAdapter: JsonAdapter<FHIRClaimResponsePayment?> =
      moshi.adapter(FHIRClaimResponsePayment::class.java, emptySet(), "payment")

  private val nullableArrayOfFHIRClaimResponseProcessNoteAdapter:
      JsonAdapter<Array<FHIRClaimResponseProcessNote>?> =
      moshi.adapter(Types.arrayOf(FHIRClaimResponseProcessNote::class.java), emptySet(), "processNote")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "reserved")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter(FHIRMoney::class.java, emptySet(), "totalBenefit")

  private val nullableArrayOfFHIRCBResourceAdapter:
      JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      emptySet(), "contained")

  /**
   * Serves both "extension" and "modifierExtension".
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRClaimResponse>? = null

  /**
   * beginObject throws unless the reader is at a JSON object. Keys that are absent keep their
   * constructor defaults, unknown keys are skipped, and a key that appears twice keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): FHIRClaimResponse {
    reader.beginObject()
    // Bit n is cleared once option n has been read.
    var mask0 = -1
    // extensionArgN holds the value for option N and becomes constructor argument N. Every one
    // starts as null.
    var extensionArg0: Array<FHIRClaimResponseAddItem>? = null
    var extensionArg1: Array<FHIRCBReference>? = null
    var extensionArg2: FHIRCBDateTime? = null
    var extensionArg3: String? = null
    var extensionArg4: Array<FHIRClaimResponseError>? = null
    var extensionArg5: FHIRCodeableConcept? = null
    var extensionArg6: Array<FHIRIdentifier>? = null
    var extensionArg7: Array<FHIRClaimResponseInsurance>? = null
    var extensionArg8: FHIRCBReference? = null
    var extensionArg9: Array<FHIRClaimResponseItem>? = null
    var extensionArg10: FHIRCodeableConcept? = null
    var extensionArg11: FHIRCBReference? = null
    var extensionArg12: FHIRCodeableConcept? = null
    var extensionArg13: FHIRClaimResponsePayment? = null
    var extensionArg14: Array<FHIRClaimResponseProcessNote>? = null
    var extensionArg15: FHIRCBReference? = null
    var extensionArg16: FHIRCBReference? = null
    var extensionArg17: FHIRCBReference? = null
    var extensionArg18: FHIRCoding? = null
    var extensionArg19: String? = null
    var extensionArg20: FHIRMoney? = null
    var extensionArg21: FHIRMoney? = null
    var extensionArg22: FHIRMoney? = null
    var extensionArg23: Array<FHIRCBResource>? = null
    var extensionArg24: Array<FHIRExtension>? = null
    var extensionArg25: Array<FHIRExtension>? = null
    var extensionArg26: FHIRNarrative? = null
    var extensionArg27: String? = null
    var extensionArg28: String? = null
    var extensionArg29: String? = null
    var extensionArg30: FHIRMeta? = null
    var extensionArg31: String? = null
    // Runs until the object's closing brace. selectName returns the option's index, or -1 when the
    // name is not in the table.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // iteration starts at a name.
          reader.skipValue()
        }
        0 -> {
          extensionArg0 = nullableArrayOfFHIRClaimResponseAddItemAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, which clears bit 0 only. The bit is
          // cleared even when the JSON value is an explicit null, so null is then passed instead
          // of the parameter's default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          extensionArg1 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extensionArg2 = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extensionArg3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extensionArg4 = nullableArrayOfFHIRClaimResponseErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extensionArg5 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          extensionArg6 = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extensionArg7 = nullableArrayOfFHIRClaimResponseInsuranceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          extensionArg8 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Example: 0xfffffeff is ~(1 shl 8), so only bit 8 goes to zero and all earlier cleared
          // bits stay cleared.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          extensionArg9 = nullableArrayOfFHIRClaimResponseItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // "outcome" (option 10) reuses the CodeableConcept adapter that also reads "form" and
          // "payeeType".
          extensionArg10 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          extensionArg11 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          extensionArg12 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          extensionArg13 = nullableFHIRClaimResponsePaymentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          extensionArg14 = nullableArrayOfFHIRClaimResponseProcessNoteAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          extensionArg15 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          extensionArg16 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          extensionArg17 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          extensionArg18 = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          extensionArg19 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          extensionArg20 = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          extensionArg21 = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          extensionArg22 = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          extensionArg23 = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          extensionArg24 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          // "modifierExtension" goes to argument 25 through the same adapter as "extension". The
          // two are kept apart only by their option index.
          extensionArg25 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          extensionArg26 = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          extensionArg27 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          extensionArg28 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          extensionArg29 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          extensionArg30 = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          extensionArg31 = nullableStringAdapter.fromJson(reader)
          // Option 31 clears the sign bit. 0x7fffffff is the only mask here that is positive as an
          // Int.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
      }
    }
    // endObject consumes the closing brace, so the caller's reader is positioned after this
    // object.
    reader.endObject()
    // Every field was read: no defaults needed.
    if (mask0 == 0x0) {
      return FHIRClaimResponse(extensionArg0, extensionArg1, extensionArg2, extensionArg3,
          extensionArg4, extensionArg5, extensionArg6, extensionArg7, extensionArg8, extensionArg9,
          extensionArg10, extensionArg11, extensionArg12, extensionArg13, extensionArg14,
          extensionArg15, extensionArg16, extensionArg17, extensionArg18, extensionArg19,
          extensionArg20, extensionArg21, extensionArg22, extensionArg23, extensionArg24,
          extensionArg25, extensionArg26, extensionArg27, extensionArg28, extensionArg29,
          extensionArg30, extensionArg31)
    }
    // Otherwise some bits are still set, and the constructor Kotlin provides for default arguments
    // is needed. Its parameters are the 32 property types followed by an Int mask and a
    // DefaultConstructorMarker. getDeclaredConstructor must list them in exactly this order, or it
    // throws NoSuchMethodException on first use.
    val constructor = this.constructorRef ?: FHIRClaimResponse::class.java.getDeclaredConstructor(Array<FHIRClaimResponseAddItem>::class.java,
        Array<FHIRCBReference>::class.java, FHIRCBDateTime::class.java, String::class.java, Array<FHIRClaimResponseError>::class.java,
        FHIRCodeableConcept::class.java, Array<FHIRIdentifier>::class.java, Array<FHIRClaimResponseInsurance>::class.java,
        FHIRCBReference::class.java, Array<FHIRClaimResponseItem>::class.java, FHIRCodeableConcept::class.java,
        FHIRCBReference::class.java, FHIRCodeableConcept::class.java, FHIRClaimResponsePayment::class.java, Array<FHIRClaimResponseProcessNote>::class.java,
        FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRCoding::class.java, String::class.java,
        FHIRMoney::class.java, FHIRMoney::class.java, FHIRMoney::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java)
        .also { this.constructorRef = it }
    // Each bit still set in mask0 makes that constructor use the default for the matching
    // parameter. Example: JSON holding only "status" clears just bit 19, so mask0 is 0xfff7ffff
    // and the other 31 parameters take their defaults. The final null fills the marker parameter.
    return constructor.newInstance(extensionArg0, extensionArg1, extensionArg2, extensionArg3,
        extensionArg4, extensionArg5, extensionArg6, extensionArg7, extensionArg8, extensionArg9,
        extensionArg10, extensionArg11, extensionArg12, extensionArg13, extensionArg14,
        extensionArg15, extensionArg16, extensionArg17, extensionArg18, extensionArg19,
        extensionArg20, extensionArg21, extensionArg22, extensionArg23, extensionArg24,
        extensionArg25, extensionArg26, extensionArg27, extensionArg28, extensionArg29,
        extensionArg30, extensionArg31, mask0, null)
  }

  /**
   * Writes all 32 keys in options order whatever the values are. Whether a null property shows up
   * in the output depends on its child adapter and on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRClaimResponse?) {
    if (value_ == null) {
      // A null cannot be written as an object here. A nullSafe() wrapper handles null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("addItem")
    this.nullableArrayOfFHIRClaimResponseAddItemAdapter.toJson(writer, value_.addItem)
    writer.name("communicationRequest")
    this.nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.communicationRequest)
    writer.name("created")
    this.nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    writer.name("disposition")
    this.nullableStringAdapter.toJson(writer, value_.disposition)
    writer.name("error")
    this.nullableArrayOfFHIRClaimResponseErrorAdapter.toJson(writer, value_.error)
    writer.name("form")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.form)
    writer.name("identifier")
    this.nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("insurance")
    this.nullableArrayOfFHIRClaimResponseInsuranceAdapter.toJson(writer, value_.insurance)
    writer.name("insurer")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.insurer)
    writer.name("item")
    this.nullableArrayOfFHIRClaimResponseItemAdapter.toJson(writer, value_.item)
    writer.name("outcome")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
    writer.name("patient")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("payeeType")
    this.nullableFHIRCodeableConceptAdapter.toJson(writer, value_.payeeType)
    writer.name("payment")
    this.nullableFHIRClaimResponsePaymentAdapter.toJson(writer, value_.payment)
    writer.name("processNote")
    this.nullableArrayOfFHIRClaimResponseProcessNoteAdapter.toJson(writer, value_.processNote)
    writer.name("request")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.request)
    writer.name("requestOrganization")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestOrganization)
    writer.name("requestProvider")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestProvider)
    writer.name("reserved")
    this.nullableFHIRCodingAdapter.toJson(writer, value_.reserved)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("totalBenefit")
    this.nullableFHIRMoneyAdapter.toJson(writer, value_.totalBenefit)
    writer.name("totalCost")
    this.nullableFHIRMoneyAdapter.toJson(writer, value_.totalCost)
    writer.name("unallocDeductable")
    this.nullableFHIRMoneyAdapter.toJson(writer, value_.unallocDeductable)
    writer.name("contained")
    this.nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The JSON key "extension" takes its value from fhirExtension, mirroring option 24 on the read
    // side.
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    this.nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    this.nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    this.nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    this.nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    // classResourceType supplies "resourceType", the last option. The output is whatever value the
    // object carries.
    this.nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * Identifies this adapter when it is printed, for example in logs or error messages.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "FHIRClaimResponse" + ')'
  }
}
