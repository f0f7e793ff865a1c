/*
 * Converts JSON objects to FHIRExplanationOfBenefitItem instances and back using Moshi. fromJson
 * matches each name against options, passes the value to the delegate adapter for that slot, and
 * clears that slot's bit in an int mask. When every optional property has been seen, it calls the
 * Kotlin constructor directly. Otherwise it reflectively calls the defaults constructor with the
 * mask, so unseen properties keep their declared defaults, and it caches that constructor in
 * constructorRef. toJson writes each property name in options order and delegates each value to
 * the same adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Generated Json adapter for FHIRExplanationOfBenefitItem
 */
@Suppress(
  "LocalVariableName",
  "TooManyFunctions",
  "TooManyMethods",
  "DuplicateStringLiteral",
  "UNCHECKED_CAST",
  "UNUSED_VARIABLE",
  "ReplaceManualRangeWithIndicesCalls",
)
/**
 * Holds one delegate adapter per distinct property type, each resolved once from the given Moshi
 * when this adapter is built. Several JSON names share a delegate when their types match.
 */
class FHIRExplanationOfBenefitItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRExplanationOfBenefitItem>() {
  /**
   * Position in this list is both the index selectName returns and the mask bit fromJson clears,
   * so reordering entries would change which constructor parameter each bit controls. "sequence"
   * sits at index 19 and is the only name whose bit is never cleared.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "adjudication",
      "bodySite",
      "careTeamLinkId",
      "category",
      "detail",
      "diagnosisLinkId",
      "encounter",
      "factor",
      "informationLinkId",
      "locationAddress",
      "locationCodeableConcept",
      "locationReference",
      "modifier",
      "net",
      "noteNumber",
      "procedureLinkId",
      "programCode",
      "quantity",
      "revenue",
      "sequence",
      "service",
      "servicedDate",
      "servicedPeriod",
      "subSite",
      "udi",
      "unitPrice",
      "modifierExtension",
      "extension",
      "id"
    )

  /**
   * The third argument names the property in Moshi's error messages; it does not limit which
   * properties may use this delegate.
   */
  private val nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitItemAdjudication>?> =
    moshi.adapter(Types.arrayOf(FHIRExplanationOfBenefitItemAdjudication::class.java), emptySet(),
        "adjudication")

  /**
   * Shared by bodySite, category, locationCodeableConcept, revenue and service.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
    moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "bodySite")

  /**
   * Int::class.javaObjectType makes the elements boxed Integer, matching Array<Int>. Shared by
   * careTeamLinkId, diagnosisLinkId, informationLinkId, noteNumber and procedureLinkId.
   */
  private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
    moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "careTeamLinkId")

  private val nullableArrayOfFHIRExplanationOfBenefitItemDetailAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitItemDetail>?> =
    moshi.adapter(Types.arrayOf(FHIRExplanationOfBenefitItemDetail::class.java), emptySet(), "detail")

  /**
   * Shared by encounter and udi; the single-reference adapter further down serves
   * locationReference.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
    moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "encounter")

  /**
   * Uses the boxed Float class so the adapter type is nullable, unlike the primitive-int adapter
   * used for sequence.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "factor")

  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java, emptySet(), "locationAddress")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
    moshi.adapter(FHIRCBReference::class.java, emptySet(), "locationReference")

  /**
   * Shared by modifier, programCode and subSite.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
    moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "modifier")

  /**
   * Shared by net and unitPrice.
   */
  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java, emptySet(), "net")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
    moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

  /**
   * Non-null adapter for the one required property; Int::class.java is the primitive int class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
    moshi.adapter(FHIRCBDate::class.java, emptySet(), "servicedDate")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "servicedPeriod")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
    moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitItem>? = null

  /**
   * Reads one JSON object into an item. Locals start null so absent properties can be told apart,
   * and a repeated name overwrites the earlier value. Throws if sequence is absent or read as
   * null.
   */
  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitItem {
    var sequence: Int? = null
    var adjudication: Array<FHIRExplanationOfBenefitItemAdjudication>? = null
    var bodySite: FHIRCodeableConcept? = null
    var careTeamLinkId: Array<Int>? = null
    var category: FHIRCodeableConcept? = null
    var detail: Array<FHIRExplanationOfBenefitItemDetail>? = null
    var diagnosisLinkId: Array<Int>? = null
    var encounter: Array<FHIRCBReference>? = null
    var factor: Float? = null
    var informationLinkId: Array<Int>? = null
    var locationAddress: FHIRAddress? = null
    var locationCodeableConcept: FHIRCodeableConcept? = null
    var locationReference: FHIRCBReference? = null
    var modifier: Array<FHIRCodeableConcept>? = null
    var net: FHIRMoney? = null
    var noteNumber: Array<Int>? = null
    var procedureLinkId: Array<Int>? = null
    var programCode: Array<FHIRCodeableConcept>? = null
    var quantity: FHIRQuantity? = null
    var revenue: FHIRCodeableConcept? = null
    var service: FHIRCodeableConcept? = null
    var servicedDate: FHIRCBDate? = null
    var servicedPeriod: FHIRPeriod? = null
    var subSite: Array<FHIRCodeableConcept>? = null
    var udi: Array<FHIRCBReference>? = null
    var unitPrice: FHIRMoney? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts at 1, meaning "use the declared default", and reading a property clears its
    // bit. Example: an object holding only sequence and id clears bit 28 alone, leaving bits 0-18
    // and 20-27 set, so the defaults constructor path is taken.
    var mask0 = -1
    reader.beginObject()
    // Loops until the object's closing brace, so names may arrive in any order.
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options. An explicit JSON null for a known name
      // still clears its bit, so null is passed instead of the declared default.
      when (reader.selectName(options)) {
        0 -> {
          adjudication = nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          bodySite = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          careTeamLinkId = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          detail = nullableArrayOfFHIRExplanationOfBenefitItemDetailAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          diagnosisLinkId = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          encounter = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          factor = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          informationLinkId = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          locationAddress = nullableFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          locationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          locationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          modifier = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          net = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          noteNumber = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          procedureLinkId = nullableArrayOfIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          programCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          revenue = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        // No mask bit is cleared because sequence is required. A null from the delegate fails
        // here, and absence fails when the constructor arguments are built below.
        19 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence",
              reader)
        }
        20 -> {
          service = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          servicedDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          servicedPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          subSite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          udi = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          unitPrice = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so an unknown subtree is dropped
          // whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before any constructor is called, leaving the reader just past
    // this object when fromJson returns.
    reader.endObject()
    // All optional properties were present, so the default-arguments constructor is not needed
    return if (mask0 == 0xe0080000.toInt()) {
      // Reached only when mask0 equals 0xe0080000. That means bits 0-18 and 20-28 are cleared, so
      // all 28 optional names were seen, while bit 19 (sequence) and the never-touched bits 29-31
      // stay set. sequence is still null-checked here.
      FHIRExplanationOfBenefitItem(
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        adjudication = adjudication,
        bodySite = bodySite,
        careTeamLinkId = careTeamLinkId,
        category = category,
        detail = detail,
        diagnosisLinkId = diagnosisLinkId,
        encounter = encounter,
        factor = factor,
        informationLinkId = informationLinkId,
        locationAddress = locationAddress,
        locationCodeableConcept = locationCodeableConcept,
        locationReference = locationReference,
        modifier = modifier,
        net = net,
        noteNumber = noteNumber,
        procedureLinkId = procedureLinkId,
        programCode = programCode,
        quantity = quantity,
        revenue = revenue,
        service = service,
        servicedDate = servicedDate,
        servicedPeriod = servicedPeriod,
        subSite = subSite,
        udi = udi,
        unitPrice = unitPrice,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // Parameter types follow the constructor's declaration order, not the options order. The
      // trailing primitive int and the Util.DEFAULT_CONSTRUCTOR_MARKER type are the mask and marker slots of the defaults
      // constructor.
      val localConstructor: Constructor<FHIRExplanationOfBenefitItem> =
          this.constructorRef ?:
          FHIRExplanationOfBenefitItem::class.java.getDeclaredConstructor(Array<FHIRExplanationOfBenefitItemAdjudication>::class.java,
          FHIRCodeableConcept::class.java, Array<Int>::class.java, FHIRCodeableConcept::class.java,
          Array<FHIRExplanationOfBenefitItemDetail>::class.java, Array<Int>::class.java,
          Array<FHIRCBReference>::class.java, Float::class.javaObjectType, Array<Int>::class.java,
          FHIRAddress::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
          Array<FHIRCodeableConcept>::class.java, FHIRMoney::class.java, Array<Int>::class.java,
          Array<Int>::class.java, Array<FHIRCodeableConcept>::class.java,
          FHIRQuantity::class.java, FHIRCodeableConcept::class.java, Int::class.javaPrimitiveType,
          FHIRCodeableConcept::class.java, FHIRCBDate::class.java, FHIRPeriod::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java,
          FHIRMoney::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the looked-up constructor so later parses skip getDeclaredConstructor.
          this.constructorRef = it }
      // Arguments go in constructor order, which here matches the options order, so bit i of mask0
      // marks parameter i. For a set bit, Kotlin's defaults constructor ignores the passed value
      // and uses the declaration's default. The null after id fills the thirtieth parameter, which
      // has no JSON name. Because bit 29 is never cleared, that parameter always takes its
      // default.
      localConstructor.newInstance(
          adjudication,
          bodySite,
          careTeamLinkId,
          category,
          detail,
          diagnosisLinkId,
          encounter,
          factor,
          informationLinkId,
          locationAddress,
          locationCodeableConcept,
          locationReference,
          modifier,
          net,
          noteNumber,
          procedureLinkId,
          programCode,
          quantity,
          revenue,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          service,
          servicedDate,
          servicedPeriod,
          subSite,
          udi,
          unitPrice,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          // default constructor marker
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name, even when the value is null. Whether a null entry
   * appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, so reading back this output clears bits in
    // ascending order.
    writer.beginObject()
    writer.name("adjudication")
    nullableArrayOfFHIRExplanationOfBenefitItemAdjudicationAdapter.toJson(writer, value_.adjudication)
    writer.name("bodySite")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.bodySite)
    writer.name("careTeamLinkId")
    nullableArrayOfIntAdapter.toJson(writer, value_.careTeamLinkId)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("detail")
    nullableArrayOfFHIRExplanationOfBenefitItemDetailAdapter.toJson(writer, value_.detail)
    writer.name("diagnosisLinkId")
    nullableArrayOfIntAdapter.toJson(writer, value_.diagnosisLinkId)
    writer.name("encounter")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.encounter)
    writer.name("factor")
    nullableFloatAdapter.toJson(writer, value_.factor)
    writer.name("informationLinkId")
    nullableArrayOfIntAdapter.toJson(writer, value_.informationLinkId)
    writer.name("locationAddress")
    nullableFHIRAddressAdapter.toJson(writer, value_.locationAddress)
    writer.name("locationCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.locationCodeableConcept)
    writer.name("locationReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.locationReference)
    writer.name("modifier")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.modifier)
    writer.name("net")
    nullableFHIRMoneyAdapter.toJson(writer, value_.net)
    writer.name("noteNumber")
    nullableArrayOfIntAdapter.toJson(writer, value_.noteNumber)
    writer.name("procedureLinkId")
    nullableArrayOfIntAdapter.toJson(writer, value_.procedureLinkId)
    writer.name("programCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.programCode)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("revenue")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.revenue)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("service")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.service)
    writer.name("servicedDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.servicedDate)
    writer.name("servicedPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.servicedPeriod)
    writer.name("subSite")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.subSite)
    writer.name("udi")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.udi)
    writer.name("unitPrice")
    nullableFHIRMoneyAdapter.toJson(writer, value_.unitPrice)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The Kotlin property is fhirExtension but the JSON name is extension, mirroring the mapping
    // fromJson uses when it passes extension as fhirExtension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Names the adapter and its target type; 50 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRExplanationOfBenefitItem").append(')')
    }
}
