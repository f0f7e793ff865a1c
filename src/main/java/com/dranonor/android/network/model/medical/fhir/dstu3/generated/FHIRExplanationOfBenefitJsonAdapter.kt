/*
 * Converts FHIR ExplanationOfBenefit resources between JSON and the FHIRExplanationOfBenefit model
 * using Moshi. Construction resolves one delegate adapter per distinct property type, and several
 * properties of the same type share one delegate. Reading walks the JSON object once, matches each
 * name against a fixed table of 48 keys, and records in two bit masks which properties were
 * present. When all 48 were seen, the primary constructor is called directly; otherwise a
 * reflectively found synthetic constructor receives the masks, so absent properties take their
 * declared defaults. That constructor is looked up once and cached in a volatile field, while
 * writing emits the same 48 keys in table order.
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

/**
 * One instance holds its delegates for its whole life; the Moshi passed in is used only while the
 * fields below are initialised and is not kept as a property.
 */
class FHIRExplanationOfBenefitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefit>() {
  /**
   * Returns a fixed label naming the model type; neither reading nor writing uses it.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(${"FHIRExplanationOfBenefit"})"

  /**
   * The position of each key here is the number selectName returns, so the when branches in
   * fromJson and the bit each branch clears depend on this order: indexes 0 to 31 map to bits 0 to
   * 31 of mask0, and indexes 32 to 47 map to bits 0 to 15 of mask1. The keys are JSON spellings,
   * so "extension" (index 40) fills fhirExtension and "resourceType" (index 47) fills
   * classResourceType. Inserting or reordering a key means renumbering the branches and mask bits
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accident", "addItem",
      "benefitBalance", "billablePeriod", "careTeam", "claim", "claimResponse", "created",
      "diagnosis", "disposition", "employmentImpacted", "enterer", "facility", "form",
      "hospitalization", "identifier", "information", "insurance", "insurer", "item", "organization",
      "originalPrescription", "outcome", "patient", "payee", "payment", "precedence", "prescription",
      "procedure", "processNote", "provider", "referral", "related", "status", "subType",
      "totalBenefit", "totalCost", "type", "unallocDeductable", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * The delegate type is nullable, so a JSON null for accident gives null instead of failing; the
   * last argument names the property for Moshi's lookup and error reporting, not the JSON key.
   */
  private val nullableFHIRExplanationOfBenefitAccidentAdapter:
      JsonAdapter<FHIRExplanationOfBenefitAccident?> =
      moshi.adapter<FHIRExplanationOfBenefitAccident>(FHIRExplanationOfBenefitAccident::class.java,
      emptySet(), "accident")

  /**
   * Array delegates are requested through Types.arrayOf, so Moshi resolves an adapter for the Java
   * array type that reads a JSON array element by element with the element type's own adapter.
   */
  private val nullableArrayOfFHIRExplanationOfBenefitAddItemAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitAddItem>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitAddItem>>(Types.arrayOf(FHIRExplanationOfBenefitAddItem::class.java),
      emptySet(), "addItem")

  /**
   * Each array property with a distinct element type needs its own delegate, because the element
   * adapter is fixed when the delegate is resolved.
   */
  private val nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitBenefitBalance>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitBenefitBalance>>(Types.arrayOf(FHIRExplanationOfBenefitBenefitBalance::class.java),
      emptySet(), "benefitBalance")

  /**
   * Shared by billablePeriod, employmentImpacted and hospitalization; the name passed here is only
   * the first property that uses it.
   */
  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter<FHIRPeriod>(FHIRPeriod::class.java, emptySet(), "billablePeriod")

  private val nullableArrayOfFHIRExplanationOfBenefitCareTeamAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitCareTeam>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitCareTeam>>(Types.arrayOf(FHIRExplanationOfBenefitCareTeam::class.java),
      emptySet(), "careTeam")

  /**
   * One delegate serves all eleven reference properties: claim, claimResponse, enterer, facility,
   * insurer, organization, originalPrescription, patient, prescription, provider and referral.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "claim")

  /**
   * Used only for created; how the date-time text is parsed is left to the adapter Moshi resolves
   * for FHIRCBDateTime.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime>(FHIRCBDateTime::class.java, emptySet(), "created")

  private val nullableArrayOfFHIRExplanationOfBenefitDiagnosisAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitDiagnosis>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitDiagnosis>>(Types.arrayOf(FHIRExplanationOfBenefitDiagnosis::class.java),
      emptySet(), "diagnosis")

  /**
   * Shared by disposition, id, implicitRules, language and resourceType, so all five read and
   * write plain JSON strings or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "disposition")

  /**
   * Shared by form, outcome and type; the array form used by subType is a separate delegate
   * further down.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(), "form")

  /**
   * identifier is one of the array properties, so a single JSON object in its place is not
   * accepted by this array delegate.
   */
  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter<Array<FHIRIdentifier>>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")

  private val nullableArrayOfFHIRExplanationOfBenefitInformationAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitInformation>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitInformation>>(Types.arrayOf(FHIRExplanationOfBenefitInformation::class.java),
      emptySet(), "information")

  private val nullableFHIRExplanationOfBenefitInsuranceAdapter:
      JsonAdapter<FHIRExplanationOfBenefitInsurance?> =
      moshi.adapter<FHIRExplanationOfBenefitInsurance>(FHIRExplanationOfBenefitInsurance::class.java,
      emptySet(), "insurance")

  private val nullableArrayOfFHIRExplanationOfBenefitItemAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitItem>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitItem>>(Types.arrayOf(FHIRExplanationOfBenefitItem::class.java),
      emptySet(), "item")

  /**
   * Single-object delegate for payee; unlike the array delegates, it expects one JSON object or
   * null.
   */
  private val nullableFHIRExplanationOfBenefitPayeeAdapter:
      JsonAdapter<FHIRExplanationOfBenefitPayee?> =
      moshi.adapter<FHIRExplanationOfBenefitPayee>(FHIRExplanationOfBenefitPayee::class.java,
      emptySet(), "payee")

  private val nullableFHIRExplanationOfBenefitPaymentAdapter:
      JsonAdapter<FHIRExplanationOfBenefitPayment?> =
      moshi.adapter<FHIRExplanationOfBenefitPayment>(FHIRExplanationOfBenefitPayment::class.java,
      emptySet(), "payment")

  /**
   * Requested with the boxed Integer class so precedence can be null; a value the integer adapter
   * cannot read as an Int makes it throw, which aborts the whole fromJson call.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "precedence")

  private val nullableArrayOfFHIRExplanationOfBenefitProcedureAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitProcedure>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitProcedure>>(Types.arrayOf(FHIRExplanationOfBenefitProcedure::class.java),
      emptySet(), "procedure")

  private val nullableArrayOfFHIRExplanationOfBenefitProcessNoteAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitProcessNote>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitProcessNote>>(Types.arrayOf(FHIRExplanationOfBenefitProcessNote::class.java),
      emptySet(), "processNote")

  private val nullableArrayOfFHIRExplanationOfBenefitRelatedAdapter:
      JsonAdapter<Array<FHIRExplanationOfBenefitRelated>?> =
      moshi.adapter<Array<FHIRExplanationOfBenefitRelated>>(Types.arrayOf(FHIRExplanationOfBenefitRelated::class.java),
      emptySet(), "related")

  /**
   * The JSON form status takes is decided entirely by the adapter Moshi supplies for
   * FHIRExplanationOfBenefitStatus.
   */
  private val nullableFHIRExplanationOfBenefitStatusAdapter:
      JsonAdapter<FHIRExplanationOfBenefitStatus?> =
      moshi.adapter<FHIRExplanationOfBenefitStatus>(FHIRExplanationOfBenefitStatus::class.java,
      emptySet(), "status")

  /**
   * Used only for subType, the one codeable-concept property that holds an array.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "subType")

  /**
   * Shared by totalBenefit, totalCost and unallocDeductable.
   */
  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter<FHIRMoney>(FHIRMoney::class.java, emptySet(), "totalBenefit")

  /**
   * The element type is FHIRCBResource, so how each contained resource is decoded depends on the
   * adapter Moshi resolves for that type.
   */
  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
      "contained")

  /**
   * Serves both the "extension" key and modifierExtension; it was requested under the Kotlin
   * property name fhirExtension rather than the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative>(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Used only for meta, which is read and written like the other single-object properties.
   */
  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter<FHIRMeta>(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Holds the synthetic constructor for the partial-object path and stays null until the first
   * read that misses a key. Volatile makes a stored reference visible to other threads; two
   * threads racing on their first miss may each do the lookup, and whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefit>? = null

  /**
   * beginObject is called unconditionally, so the next token must be an object; keys may arrive in
   * any order, and keys outside the table are skipped.
   */
  public override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefit {
    // Each local stays null when its key is absent, so absence and an explicit JSON null look the
    // same here; only the masks below tell them apart.
    var accident: FHIRExplanationOfBenefitAccident? = null
    var addItem: Array<FHIRExplanationOfBenefitAddItem>? = null
    var benefitBalance: Array<FHIRExplanationOfBenefitBenefitBalance>? = null
    var billablePeriod: FHIRPeriod? = null
    var careTeam: Array<FHIRExplanationOfBenefitCareTeam>? = null
    var claim: FHIRCBReference? = null
    var claimResponse: FHIRCBReference? = null
    var created: FHIRCBDateTime? = null
    var diagnosis: Array<FHIRExplanationOfBenefitDiagnosis>? = null
    var disposition: String? = null
    var employmentImpacted: FHIRPeriod? = null
    var enterer: FHIRCBReference? = null
    var facility: FHIRCBReference? = null
    var form: FHIRCodeableConcept? = null
    var hospitalization: FHIRPeriod? = null
    var identifier: Array<FHIRIdentifier>? = null
    var information: Array<FHIRExplanationOfBenefitInformation>? = null
    var insurance: FHIRExplanationOfBenefitInsurance? = null
    var insurer: FHIRCBReference? = null
    var item: Array<FHIRExplanationOfBenefitItem>? = null
    var organization: FHIRCBReference? = null
    var originalPrescription: FHIRCBReference? = null
    var outcome: FHIRCodeableConcept? = null
    var patient: FHIRCBReference? = null
    var payee: FHIRExplanationOfBenefitPayee? = null
    var payment: FHIRExplanationOfBenefitPayment? = null
    var precedence: Int? = null
    var prescription: FHIRCBReference? = null
    var procedure: Array<FHIRExplanationOfBenefitProcedure>? = null
    var processNote: Array<FHIRExplanationOfBenefitProcessNote>? = null
    var provider: FHIRCBReference? = null
    var referral: FHIRCBReference? = null
    var related: Array<FHIRExplanationOfBenefitRelated>? = null
    var status: FHIRExplanationOfBenefitStatus? = null
    var subType: Array<FHIRCodeableConcept>? = null
    var totalBenefit: FHIRMoney? = null
    var totalCost: FHIRMoney? = null
    var type: FHIRCodeableConcept? = null
    var unallocDeductable: FHIRMoney? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // All 32 bits start set, meaning "not seen", and each matched key clears its own bit. In
    // Kotlin's synthetic default constructor, a set bit means "use the declared default", so keys
    // never seen keep their defaults.
    var mask0: Int = -1
    // Holds properties 32 to 47 in bits 0 to 15; its top 16 bits are never cleared, because there
    // are only 48 properties.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its table index; with no match, it
      // returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value and clears the same bit again, so the last
        // occurrence wins.
        0 -> {
          // An explicit null still clears the bit, so null, not the declared default, reaches the
          // constructor for this property.
          accident = nullableFHIRExplanationOfBenefitAccidentAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          addItem =
              nullableArrayOfFHIRExplanationOfBenefitAddItemAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          benefitBalance =
              nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          billablePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          careTeam =
              nullableArrayOfFHIRExplanationOfBenefitCareTeamAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // The shared reference delegate reads claim; each reference key below reuses it but
          // clears its own distinct bit.
          claim = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          claimResponse = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          diagnosis =
              nullableArrayOfFHIRExplanationOfBenefitDiagnosisAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          disposition = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0x200.inv()
        }
        // Same Period delegate as billablePeriod, but a separate bit, so the two properties are
        // tracked independently.
        10 -> {
          employmentImpacted = nullableFHIRPeriodAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          enterer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          facility = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          form = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          hospitalization = nullableFHIRPeriodAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          information =
              nullableArrayOfFHIRExplanationOfBenefitInformationAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          insurance = nullableFHIRExplanationOfBenefitInsuranceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          insurer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          item = nullableArrayOfFHIRExplanationOfBenefitItemAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          originalPrescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          payee = nullableFHIRExplanationOfBenefitPayeeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          payment = nullableFHIRExplanationOfBenefitPaymentAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 0x2000000.inv()
        }
        // Stored as Int? from the boxed delegate; the synthetic constructor is later looked up
        // with the boxed Integer type to match.
        26 -> {
          precedence = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          prescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          procedure =
              nullableArrayOfFHIRExplanationOfBenefitProcedureAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          processNote =
              nullableArrayOfFHIRExplanationOfBenefitProcessNoteAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          provider = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 0x40000000.inv()
        }
        // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as a Long; toInt() turns
        // it into the Int with only the sign bit set before inverting, so bit 31 is cleared like
        // the others.
        31 -> {
          referral = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 31).inv()
          mask0 = mask0 and 0x80000000.toInt().inv()
        }
        // From index 32 on, bits go into mask1 starting again at bit 0: index 32 clears bit 0, and
        // index 47 clears bit 15 (0x8000).
        32 -> {
          related =
              nullableArrayOfFHIRExplanationOfBenefitRelatedAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          status = nullableFHIRExplanationOfBenefitStatusAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          subType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          totalBenefit = nullableFHIRMoneyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask1 = mask1 and 0x8.inv()
        }
        36 -> {
          totalCost = nullableFHIRMoneyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask1 = mask1 and 0x10.inv()
        }
        37 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask1 = mask1 and 0x20.inv()
        }
        38 -> {
          unallocDeductable = nullableFHIRMoneyAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask1 = mask1 and 0x40.inv()
        }
        39 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask1 = mask1 and 0x80.inv()
        }
        // The JSON key for this branch is "extension", stored in the local named fhirExtension.
        40 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask1 = mask1 and 0x100.inv()
        }
        41 -> {
          // modifierExtension reuses the extension delegate but clears its own bit 9 of mask1.
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask1 = mask1 and 0x200.inv()
        }
        42 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask1 = mask1 and 0x400.inv()
        }
        43 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask1 = mask1 and 0x800.inv()
        }
        44 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask1 = mask1 and 0x1000.inv()
        }
        45 -> {
          language = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask1 = mask1 and 0x2000.inv()
        }
        46 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask1 = mask1 and 0x4000.inv()
        }
        // resourceType is taken as plain text and is not checked against any expected value, so a
        // missing or different string is accepted.
        47 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask1 = mask1 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run first because selectName left the unmatched name unread; skipValue
          // then discards the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for whatever the caller
    // reads next.
    reader.endObject()

    // The fast path applies only when every key was present: a fully cleared mask0 is 0, and mask1
    // with bits 0 to 15 cleared and 16 to 31 still set is 0xffff0000. Example: JSON holding only
    // "id" (index 43, bit 11) and "status" (index 33, bit 1) leaves mask0 at -1 and makes mask1
    // 0xfffff7fd, so the reflective path runs.
    if (mask0 == 0 && mask1 == 0xffff0000.toInt()) {

      // Named arguments make this call independent of parameter order; the local resourceType
      // feeds the property classResourceType.
      return FHIRExplanationOfBenefit(
          accident = accident,
          addItem = addItem,
          benefitBalance = benefitBalance,
          billablePeriod = billablePeriod,
          careTeam = careTeam,
          claim = claim,
          claimResponse = claimResponse,
          created = created,
          diagnosis = diagnosis,
          disposition = disposition,
          employmentImpacted = employmentImpacted,
          enterer = enterer,
          facility = facility,
          form = form,
          hospitalization = hospitalization,
          identifier = identifier,
          information = information,
          insurance = insurance,
          insurer = insurer,
          item = item,
          organization = organization,
          originalPrescription = originalPrescription,
          outcome = outcome,
          patient = patient,
          payee = payee,
          payment = payment,
          precedence = precedence,
          prescription = prescription,
          procedure = procedure,
          processNote = processNote,
          provider = provider,
          referral = referral,
          related = related,
          status = status,
          subType = subType,
          totalBenefit = totalBenefit,
          totalCost = totalCost,
          type = type,
          unallocDeductable = unallocDeductable,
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
    }
    else {
      // Reuses a constructor cached by an earlier partial read, so the reflective lookup is not
      // repeated on each call.
      @Suppress("UNCHECKED_CAST") var constructor = this.constructorRef as
          Constructor<FHIRExplanationOfBenefit>?
      if (constructor == null) {
        // Finds the synthetic constructor by its exact parameter types in declaration order: the
        // 48 property types, then one primitive int per mask, then DefaultConstructorMarker.
        // Array.newInstance(X, 0).javaClass yields the array class X[] for array properties, and
        // .componentType unwraps it back to X for single-valued ones. Any change to the model's
        // parameters, their order or their types makes getDeclaredConstructor throw
        // NoSuchMethodException.
        constructor =
            FHIRExplanationOfBenefit::class.java.getDeclaredConstructor(
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitAccident::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitAddItem::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitBenefitBalance::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRPeriod::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitCareTeam::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBDateTime::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitDiagnosis::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(String::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRPeriod::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCodeableConcept::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRPeriod::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRIdentifier::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitInformation::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitInsurance::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitItem::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCodeableConcept::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitPayee::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitPayment::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(Int::class.javaObjectType, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitProcedure::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitProcessNote::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBReference::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitRelated::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExplanationOfBenefitStatus::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCodeableConcept::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRMoney::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRMoney::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCodeableConcept::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRMoney::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRCBResource::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExtension::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRExtension::class.java, 0).javaClass,
            java.lang.reflect.Array.newInstance(FHIRNarrative::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(String::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(String::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(String::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(FHIRMeta::class.java, 0).javaClass.componentType,
            java.lang.reflect.Array.newInstance(String::class.java, 0).javaClass.componentType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also {
            // Caches the result as a side effect of the lookup, so the assignment to constructor
            // and the cache hold the same object.
            this.constructorRef = it
          }
      }
      // Arguments follow the lookup's order; the two masks tell the constructor which of the 48
      // values to replace with defaults, and the final null fills the DefaultConstructorMarker
      // slot. An exception thrown inside the model's initialiser reaches the caller wrapped in
      // InvocationTargetException by reflection.
      return constructor.newInstance(*arrayOf(accident, addItem, benefitBalance, billablePeriod,
          careTeam, claim, claimResponse, created, diagnosis, disposition, employmentImpacted,
          enterer, facility, form, hospitalization, identifier, information, insurance, insurer,
          item, organization, originalPrescription, outcome, patient, payee, payment, precedence,
          prescription, procedure, processNote, provider, referral, related, status, subType,
          totalBenefit, totalCost, type, unallocDeductable, contained, fhirExtension,
          modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, mask1,
          null))
    }
  }

  /**
   * Writes all 48 keys in table order whether or not their values are set, so output key order
   * never depends on the input's.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefit?) {
    if (value_ == null) {
      // The check runs before beginObject, so a null root leaves the writer untouched rather than
      // half-written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When a delegate writes a JSON null for a null property, Moshi's JsonWriter drops the pending
    // name unless serializeNulls is enabled, so absent properties normally vanish from the output.
    writer.name("accident")
    nullableFHIRExplanationOfBenefitAccidentAdapter.toJson(writer, value_.accident)
    writer.name("addItem")
    nullableArrayOfFHIRExplanationOfBenefitAddItemAdapter.toJson(writer, value_.addItem)
    writer.name("benefitBalance")
    nullableArrayOfFHIRExplanationOfBenefitBenefitBalanceAdapter.toJson(writer,
        value_.benefitBalance)
    writer.name("billablePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.billablePeriod)
    writer.name("careTeam")
    nullableArrayOfFHIRExplanationOfBenefitCareTeamAdapter.toJson(writer, value_.careTeam)
    writer.name("claim")
    // Every reference property is written through the same delegate as claim, matching the reading
    // side.
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.claim)
    writer.name("claimResponse")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.claimResponse)
    writer.name("created")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    writer.name("diagnosis")
    nullableArrayOfFHIRExplanationOfBenefitDiagnosisAdapter.toJson(writer, value_.diagnosis)
    writer.name("disposition")
    nullableStringAdapter.toJson(writer, value_.disposition)
    writer.name("employmentImpacted")
    nullableFHIRPeriodAdapter.toJson(writer, value_.employmentImpacted)
    writer.name("enterer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.enterer)
    writer.name("facility")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.facility)
    writer.name("form")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.form)
    writer.name("hospitalization")
    nullableFHIRPeriodAdapter.toJson(writer, value_.hospitalization)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("information")
    nullableArrayOfFHIRExplanationOfBenefitInformationAdapter.toJson(writer, value_.information)
    writer.name("insurance")
    nullableFHIRExplanationOfBenefitInsuranceAdapter.toJson(writer, value_.insurance)
    writer.name("insurer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.insurer)
    writer.name("item")
    nullableArrayOfFHIRExplanationOfBenefitItemAdapter.toJson(writer, value_.item)
    writer.name("organization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
    writer.name("originalPrescription")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.originalPrescription)
    writer.name("outcome")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
    writer.name("patient")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("payee")
    nullableFHIRExplanationOfBenefitPayeeAdapter.toJson(writer, value_.payee)
    writer.name("payment")
    nullableFHIRExplanationOfBenefitPaymentAdapter.toJson(writer, value_.payment)
    writer.name("precedence")
    // A null precedence is written as JSON null rather than a zero, so a read-back keeps it null.
    nullableIntAdapter.toJson(writer, value_.precedence)
    writer.name("prescription")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.prescription)
    writer.name("procedure")
    nullableArrayOfFHIRExplanationOfBenefitProcedureAdapter.toJson(writer, value_.procedure)
    writer.name("processNote")
    nullableArrayOfFHIRExplanationOfBenefitProcessNoteAdapter.toJson(writer, value_.processNote)
    writer.name("provider")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.provider)
    writer.name("referral")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.referral)
    writer.name("related")
    nullableArrayOfFHIRExplanationOfBenefitRelatedAdapter.toJson(writer, value_.related)
    writer.name("status")
    nullableFHIRExplanationOfBenefitStatusAdapter.toJson(writer, value_.status)
    writer.name("subType")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.subType)
    writer.name("totalBenefit")
    nullableFHIRMoneyAdapter.toJson(writer, value_.totalBenefit)
    writer.name("totalCost")
    nullableFHIRMoneyAdapter.toJson(writer, value_.totalCost)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("unallocDeductable")
    nullableFHIRMoneyAdapter.toJson(writer, value_.unallocDeductable)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The JSON key "extension" comes from the Kotlin property fhirExtension, mirroring index 40 of
    // the options table.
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
    // Written from classResourceType, so a round trip keeps whatever string was read and sets no
    // fixed resource type of its own.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Must pair with the beginObject above; the writer throws if its nesting is left unbalanced.
    writer.endObject()
  }
}
