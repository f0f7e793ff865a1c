/*
 * Converts FHIR ChargeItem JSON objects to and from FHIRChargeItem values with Moshi, handing each
 * property to a child adapter that is built once in the constructor. fromJson walks the object's
 * keys through the options table, stores each value in a local and clears that property's bit in
 * mask0 or mask1. After the object ends, it calls the primary constructor directly when every
 * defaulted property was seen. Otherwise it calls Kotlin's synthetic defaults constructor, found
 * by reflection and cached in constructorRef, and passes the masks so that absent properties take
 * their declared defaults. toJson writes every property back under the same JSON names, in the
 * same order.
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
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to resolve child adapters; besides those adapters, the only state
 * an instance holds is the cached constructor.
 */
class FHIRChargeItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRChargeItem>() {

  /**
   * The position of each name is the index that selectName returns, and both the when branches in
   * fromJson and the mask bits depend on it: index n clears bit n of mask0 when n is below 32, and
   * bit n-32 of mask1 otherwise. Inserting or reordering a name therefore shifts every later
   * branch and bit. The JSON key extension is stored in the fhirExtension parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "bodysite", "code",
      "context", "definition", "enteredDate", "enterer", "factorOverride", "identifier", "note",
      "occurrenceDateTime", "occurrencePeriod", "occurrenceTiming", "overrideReason", "partOf",
      "participant", "performingOrganization", "priceOverride", "quantity", "reason",
      "requestingOrganization", "service", "status", "subject", "supportingInformation", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Shared by account, partOf, service and supportingInformation.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter:
      JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "account")

  /**
   * Used for both bodysite and reason.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "bodysite")

  /**
   * Non-nullable because code has no default, so fromJson rejects a JSON null for it instead of
   * storing one.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Shared by context, enterer, performingOrganization and requestingOrganization, while subject
   * uses the non-nullable fHIRCBReferenceAdapter.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "context")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "definition")

  /**
   * Used for both enteredDate and occurrenceDateTime.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "enteredDate")

  /**
   * javaObjectType selects the boxed Float so that a JSON null can be held; the primitive float
   * type could not represent it.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "factorOverride")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java,
      emptySet(), "identifier")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "occurrencePeriod")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> = moshi.adapter(FHIRTiming::class.java,
      emptySet(), "occurrenceTiming")

  /**
   * Shared by overrideReason, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "overrideReason")

  private val nullableArrayOfFHIRChargeItemParticipantAdapter:
      JsonAdapter<Array<FHIRChargeItemParticipant>?> = moshi.adapter(Types.arrayOf(FHIRChargeItemParticipant::class.java),
      emptySet(), "participant")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> = moshi.adapter(FHIRMoney::class.java,
      emptySet(), "priceOverride")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> = moshi.adapter(FHIRQuantity::class.java,
      emptySet(), "quantity")

  /**
   * Non-nullable, like the code and subject adapters; the three properties read through these
   * adapters are the only ones with no default.
   */
  private val fHIRChargeItemStatusAdapter: JsonAdapter<FHIRChargeItemStatus> =
      moshi.adapter(FHIRChargeItemStatus::class.java, emptySet(), "status")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "subject")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRChargeItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FHIRChargeItem)"

  /**
   * Reads one JSON object from the reader. Unknown keys are skipped, and a repeated key keeps the
   * last value read. A missing or null code, status or subject ends the read with an exception
   * from Util.
   */
  override fun fromJson(reader: JsonReader): FHIRChargeItem {
    // Each local starts null, which also stands for an absent key; the masks, not these values,
    // tell an absent key apart from an explicit JSON null.
    var account: Array<FHIRCBReference>? = null
    var bodysite: Array<FHIRCodeableConcept>? = null
    var code: FHIRCodeableConcept? = null
    var context: FHIRCBReference? = null
    var definition: Array<String>? = null
    var enteredDate: FHIRCBDateTime? = null
    var enterer: FHIRCBReference? = null
    var factorOverride: Float? = null
    var identifier: FHIRIdentifier? = null
    var note: Array<FHIRAnnotation>? = null
    var occurrenceDateTime: FHIRCBDateTime? = null
    var occurrencePeriod: FHIRPeriod? = null
    var occurrenceTiming: FHIRTiming? = null
    var overrideReason: String? = null
    var partOf: Array<FHIRCBReference>? = null
    var participant: Array<FHIRChargeItemParticipant>? = null
    var performingOrganization: FHIRCBReference? = null
    var priceOverride: FHIRMoney? = null
    var quantity: FHIRQuantity? = null
    var reason: Array<FHIRCodeableConcept>? = null
    var requestingOrganization: FHIRCBReference? = null
    var service: Array<FHIRCBReference>? = null
    var status: FHIRChargeItemStatus? = null
    var subject: FHIRCBReference? = null
    var supportingInformation: Array<FHIRCBReference>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // One bit per constructor parameter; a cleared bit marks a defaulted parameter that was read
    var mask0 = -1
    // A second mask covers parameters 32 and 33, meta and resourceType, because one Int holds only
    // 32 bits.
    var mask1 = -1
    // Throws if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // that is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // The unmatched name and its whole value, including any nested object or array, are
          // consumed so that the loop stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          account = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          // Clearing bit 0 records that account was given, even as a JSON null, so the synthetic
          // constructor passes the value read instead of applying the default; for example,
          // {"account": null} leaves mask0 at 0xfffffffe and account null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bodysite = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit is cleared for code, because it has no default, so bit 2 stays set. An
        // explicit JSON null throws here, while an absent key throws later through
        // missingProperty.
        2 -> code = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)

        // Branch 3 clears bit 3 (0xfffffff7); from here on, index n pairs with bit n, with status
        // and subject as the only exceptions.
        3 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          definition = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          enteredDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          enterer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          factorOverride = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          occurrenceTiming = nullableFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          overrideReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          participant = nullableArrayOfFHIRChargeItemParticipantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          performingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          priceOverride = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          reason = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          requestingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          service = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        // Like code, status clears no bit, which leaves bit 22 set.
        22 -> status = fHIRChargeItemStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        // subject leaves bit 23 set for the same reason.
        23 -> subject = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject",
            reader)

        24 -> {
          supportingInformation = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          language = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in an Int and needs no toInt
          // conversion, unlike the masks above.
          mask0 = mask0 and 0x7fffffff
        }
        // From index 32 on, bits are counted in mask1: meta clears bit 0, and resourceType, at
        // index 33, clears bit 1.
        32 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    // Consumes the closing brace; the checks for required properties below run only after the
    // whole object has been read.
    reader.endObject()
    // Every defaulted parameter was present, so the primary constructor can be called directly
    if (mask0 == 0x00c00004 && mask1 == 0xfffffffc.toInt()) {
      // The JSON key resourceType is passed as classResourceType. code, status and subject are
      // still checked for absence here, because the mask test does not cover them.
      return FHIRChargeItem(
          account = account,
          bodysite = bodysite,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          context = context,
          definition = definition,
          enteredDate = enteredDate,
          enterer = enterer,
          factorOverride = factorOverride,
          identifier = identifier,
          note = note,
          occurrenceDateTime = occurrenceDateTime,
          occurrencePeriod = occurrencePeriod,
          occurrenceTiming = occurrenceTiming,
          overrideReason = overrideReason,
          partOf = partOf,
          participant = participant,
          performingOrganization = performingOrganization,
          priceOverride = priceOverride,
          quantity = quantity,
          reason = reason,
          requestingOrganization = requestingOrganization,
          service = service,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          supportingInformation = supportingInformation,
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
    // Some defaults are needed: go through the synthetic constructor that takes the bit masks
    val localConstructor: Constructor<FHIRChargeItem> = this.constructorRef
        ?: FHIRChargeItem::class.java.getDeclaredConstructor(
            Array<FHIRCBReference>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            FHIRCodeableConcept::class.java,
            FHIRCBReference::class.java,
            Array<String>::class.java,
            FHIRCBDateTime::class.java,
            FHIRCBReference::class.java,
            Float::class.javaObjectType,
            FHIRIdentifier::class.java,
            Array<FHIRAnnotation>::class.java,
            FHIRCBDateTime::class.java,
            FHIRPeriod::class.java,
            FHIRTiming::class.java,
            String::class.java,
            Array<FHIRCBReference>::class.java,
            Array<FHIRChargeItemParticipant>::class.java,
            FHIRCBReference::class.java,
            FHIRMoney::class.java,
            FHIRQuantity::class.java,
            Array<FHIRCodeableConcept>::class.java,
            FHIRCBReference::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRChargeItemStatus::class.java,
            FHIRCBReference::class.java,
            Array<FHIRCBReference>::class.java,
            Array<FHIRCBResource>::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            FHIRMeta::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The types listed for getDeclaredConstructor must match the 34 parameters in declaration
    // order, followed by two Int masks and the marker class. The arguments follow the same order,
    // and a set bit makes the constructor use that parameter's default and ignore the null passed.
    // For example, JSON holding only code, status and subject arrives here with mask0 and mask1
    // still at -1, so all 31 other parameters take their defaults.
    return localConstructor.newInstance(
        account,
        bodysite,
        code ?: throw Util.missingProperty("code", "code", reader),
        context,
        definition,
        enteredDate,
        enterer,
        factorOverride,
        identifier,
        note,
        occurrenceDateTime,
        occurrencePeriod,
        occurrenceTiming,
        overrideReason,
        partOf,
        participant,
        performingOrganization,
        priceOverride,
        quantity,
        reason,
        requestingOrganization,
        service,
        status ?: throw Util.missingProperty("status", "status", reader),
        subject ?: throw Util.missingProperty("subject", "subject", reader),
        supportingInformation,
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
        mask1,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property, required ones included, in the same order as options. No property is
   * skipped here, so whether null values appear in the output is left to the child adapters and
   * the writer.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRChargeItem?) {
    // Only a non-null charge item is accepted; writing a JSON null for the whole item is left to a
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.account)
    writer.name("bodysite")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.bodysite)
    writer.name("code")
    fHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("definition")
    nullableArrayOfStringAdapter.toJson(writer, value_.definition)
    writer.name("enteredDate")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.enteredDate)
    writer.name("enterer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.enterer)
    writer.name("factorOverride")
    nullableFloatAdapter.toJson(writer, value_.factorOverride)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("occurrenceDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
    writer.name("occurrencePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
    writer.name("occurrenceTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.occurrenceTiming)
    writer.name("overrideReason")
    nullableStringAdapter.toJson(writer, value_.overrideReason)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("participant")
    nullableArrayOfFHIRChargeItemParticipantAdapter.toJson(writer, value_.participant)
    writer.name("performingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.performingOrganization)
    writer.name("priceOverride")
    nullableFHIRMoneyAdapter.toJson(writer, value_.priceOverride)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("reason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("requestingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.requestingOrganization)
    writer.name("service")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.service)
    writer.name("status")
    fHIRChargeItemStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    fHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("supportingInformation")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInformation)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The fhirExtension property goes out under the key extension, which is the name fromJson
    // reads at index 26.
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
    // classResourceType goes out as resourceType, the key read back at index 33, so a round trip
    // keeps the value.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
