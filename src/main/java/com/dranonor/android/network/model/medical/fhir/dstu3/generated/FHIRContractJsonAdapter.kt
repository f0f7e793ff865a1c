/*
 * Converts FHIR Contract resources between JSON objects and FHIRContract instances with Moshi. The
 * constructor resolves one nested adapter per distinct property type, and fromJson and toJson both
 * hand each property to those adapters, so several properties of the same type share one adapter.
 * fromJson matches keys against the options table and records which of the 33 properties appeared
 * in two bit masks. If all 33 appeared it calls the primary constructor; otherwise it uses a
 * defaults constructor, found by reflection once and cached in constructorRef, which fills the
 * absent ones from their declared defaults. toJson writes all 33 keys in the same order as the
 * options table.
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
 * Moshi adapter for [FHIRContract].
 */
public class FHIRContractJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRContract>() {
  /**
   * The position of each name is what selectName returns and what fromJson's branches and mask
   * bits are keyed on, so inserting or reordering a name shifts every branch after it. For
   * example, "resourceType" is index 32, the only name whose bit lives in mask1. Three JSON names
   * differ from the property they fill: "extension" fills fhirExtension, "id" fills id through the
   * local resourceId, and "resourceType" fills classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "actionReason", "agent", "applies", "authority", "bindingAttachment", "bindingReference", "contentDerivative", "decisionType", "domain", "friendly", "identifier", "issued", "legal", "rule", "securityLabel", "signer", "status", "subType", "subject", "term", "topic", "type", "valuedItem", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by action, actionReason and subType, which are all arrays of FHIRCodeableConcept. The
   * last argument only names a property for Moshi's error reporting; matching JSON keys is done by
   * options.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "action")

  private val nullableArrayOfFHIRContractAgentAdapter: JsonAdapter<Array<FHIRContractAgent>?> =
      moshi.adapter(Types.arrayOf(FHIRContractAgent::class.java), emptySet(), "agent")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "applies")

  /**
   * One adapter serves the four reference-array properties authority, domain, subject and topic.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "authority")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "bindingAttachment")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "bindingReference")

  /**
   * Serves the three single-value properties contentDerivative, decisionType and type, separate
   * from the array adapter above.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "contentDerivative")

  private val nullableArrayOfFHIRContractFriendlyAdapter: JsonAdapter<Array<FHIRContractFriendly>?> =
      moshi.adapter(Types.arrayOf(FHIRContractFriendly::class.java), emptySet(), "friendly")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "issued")

  private val nullableArrayOfFHIRContractLegalAdapter: JsonAdapter<Array<FHIRContractLegal>?> =
      moshi.adapter(Types.arrayOf(FHIRContractLegal::class.java), emptySet(), "legal")

  private val nullableArrayOfFHIRContractRuleAdapter: JsonAdapter<Array<FHIRContractRule>?> =
      moshi.adapter(Types.arrayOf(FHIRContractRule::class.java), emptySet(), "rule")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "securityLabel")

  private val nullableArrayOfFHIRContractSignerAdapter: JsonAdapter<Array<FHIRContractSigner>?> =
      moshi.adapter(Types.arrayOf(FHIRContractSigner::class.java), emptySet(), "signer")

  /**
   * All five string properties (status, id, implicitRules, language and resourceType) pass through
   * this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRContractTermAdapter: JsonAdapter<Array<FHIRContractTerm>?> =
      moshi.adapter(Types.arrayOf(FHIRContractTerm::class.java), emptySet(), "term")

  private val nullableArrayOfFHIRContractValuedItemAdapter: JsonAdapter<Array<FHIRContractValuedItem>?> =
      moshi.adapter(Types.arrayOf(FHIRContractValuedItem::class.java), emptySet(), "valuedItem")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both extension and modifierExtension, which have the same element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRContract>? = null

  /**
   * Each local starts null and each mask bit starts set. Reading a known key stores its value and
   * clears its bit, so after the loop a set bit means the key never appeared. A key given as JSON
   * null still clears its bit, so that property ends up null rather than its default. A repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FHIRContract {
    var actions: Array<FHIRCodeableConcept>? = null
    var actionReasons: Array<FHIRCodeableConcept>? = null
    var agents: Array<FHIRContractAgent>? = null
    var applies: FHIRPeriod? = null
    var authorities: Array<FHIRCBReference>? = null
    var bindingAttachment: FHIRAttachment? = null
    var bindingReference: FHIRCBReference? = null
    var contentDerivative: FHIRCodeableConcept? = null
    var decisionType: FHIRCodeableConcept? = null
    var domains: Array<FHIRCBReference>? = null
    var friendlies: Array<FHIRContractFriendly>? = null
    var identifier: FHIRIdentifier? = null
    var issued: FHIRCBDateTime? = null
    var legals: Array<FHIRContractLegal>? = null
    var rules: Array<FHIRContractRule>? = null
    var securityLabels: Array<FHIRCoding>? = null
    var signers: Array<FHIRContractSigner>? = null
    var status: String? = null
    var subTypes: Array<FHIRCodeableConcept>? = null
    var subjects: Array<FHIRCBReference>? = null
    var terms: Array<FHIRContractTerm>? = null
    var topics: Array<FHIRCBReference>? = null
    var type: FHIRCodeableConcept? = null
    var valuedItems: Array<FHIRContractValuedItem>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var resourceId: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Bits 0 to 31 of mask0 track options 0 to 31, and bit 0 of mask1 tracks option 32. The value
    // -1 has every bit set, meaning nothing has been seen yet.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the option's index for a known name and -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Both skips are needed: skipping only the name would leave the reader on the value, and
          // the next selectName call would then fail on it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actions = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this marks option 0 as present. Every branch
          // follows the same rule, where index n clears bit n; for example, index 5 uses
          // 0xffffffdf, which is ~(1 shl 5).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actionReasons = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          agents = nullableArrayOfFHIRContractAgentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          applies = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          authorities = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bindingAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          bindingReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentDerivative = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          decisionType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          domains = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          friendlies = nullableArrayOfFHIRContractFriendlyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          issued = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          legals = nullableArrayOfFHIRContractLegalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          rules = nullableArrayOfFHIRContractRuleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          securityLabels = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          signers = nullableArrayOfFHIRContractSignerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          subTypes = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          subjects = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          terms = nullableArrayOfFHIRContractTermAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          topics = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          valuedItems = nullableArrayOfFHIRContractValuedItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // The JSON "id" is held in resourceId and passed on as the constructor's id parameter.
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          // Index 31 clears the top bit, 0x7fffffff being every bit but bit 31, which fills mask0;
          // that is why the next index moves to mask1.
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        32 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // Only bit 0 of mask1 is ever cleared, and its other 31 bits stay set. So the
          // full-presence check compares mask1 with 0xfffffffe rather than with 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for the caller.
    reader.endObject()
    @Suppress("KotlinConstantConditions", "KotlinConditionalExpressionInspection")
    // Every property was present, so the primary constructor can be called directly
    if (mask0 == 0x00000000 && mask1 == 0xfffffffe.toInt()) {
      // With no bit set, no parameter needs its default, so the plain constructor is called and
      // reflection is skipped.
      return FHIRContract(
          actions = actions,
          actionReasons = actionReasons,
          agents = agents,
          applies = applies,
          authorities = authorities,
          bindingAttachment = bindingAttachment,
          bindingReference = bindingReference,
          contentDerivative = contentDerivative,
          decisionType = decisionType,
          domains = domains,
          friendlies = friendlies,
          identifier = identifier,
          issued = issued,
          legals = legals,
          rules = rules,
          securityLabels = securityLabels,
          signers = signers,
          status = status,
          subTypes = subTypes,
          subjects = subjects,
          terms = terms,
          topics = topics,
          type = type,
          valuedItems = valuedItems,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = resourceId,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    }
    // Reflection lookup of the defaults constructor, cached after the first use
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FHIRContract> = this.constructorRef ?:
        FHIRContract::class.java.getDeclaredConstructor(
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRContractAgent>::class.java,
            FHIRPeriod::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRAttachment::class.java,
            FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java,
            FHIRCodeableConcept::class.java,
            Array<FHIRCBReference>::class.java,
            Array<FHIRContractFriendly>::class.java,
            FHIRIdentifier::class.java,
            FHIRCBDateTime::class.java,
            Array<FHIRContractLegal>::class.java,
            Array<FHIRContractRule>::class.java,
            Array<FHIRCoding>::class.java,
            Array<FHIRContractSigner>::class.java,
            String::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRCBReference>::class.java,
            Array<FHIRContractTerm>::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRCodeableConcept::class.java,
            Array<FHIRContractValuedItem>::class.java,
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
    // The two trailing Ints are the masks. A set bit tells the defaults constructor to use that
    // parameter's declared default in place of the null passed here, and the final null fills the
    // marker parameter. For example, a JSON object holding only "status" leaves mask0 at
    // 0xfffdffff and mask1 at -1, so every parameter except status takes its default. Any
    // exception thrown inside the constructor reaches the caller wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        /* action = */actions,
        /* actionReason = */actionReasons,
        /* agent = */agents,
        /* applies = */applies,
        /* authority = */authorities,
        /* bindingAttachment = */bindingAttachment,
        /* bindingReference = */bindingReference,
        /* contentDerivative = */contentDerivative,
        /* decisionType = */decisionType,
        /* domain = */domains,
        /* friendly = */friendlies,
        /* identifier = */identifier,
        /* issued = */issued,
        /* legal = */legals,
        /* rule = */rules,
        /* securityLabel = */securityLabels,
        /* signer = */signers,
        /* status = */status,
        /* subType = */subTypes,
        /* subject = */subjects,
        /* term = */terms,
        /* topic = */topics,
        /* type = */type,
        /* valuedItem = */valuedItems,
        /* contained = */contained,
        /* fhirExtension = */fhirExtension,
        /* modifierExtension = */modifierExtension,
        /* text = */text,
        /* resourceId = */resourceId,
        /* implicitRules = */implicitRules,
        /* language = */language,
        /* meta = */meta,
        /* classResourceType = */resourceType,
        /* mask0 = */mask0,
        /* mask1 = */mask1,
        /* constructorMarker = */null
    )
  }

  /**
   * Writes all 33 properties whatever their values, using the same key names that fromJson
   * accepts, so its output can be read back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value: FHIRContract?) {
    // The adapter never writes a top-level JSON null itself; a null contract stops here before
    // anything is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Name and value are written in pairs, one pair per property, following the order of options.
    writer.beginObject()
    writer.name("action")
    // A null property is still handed to its adapter after its name is written. How an absent
    // value appears in the output is therefore decided by that adapter and the writer's null
    // settings, not here.
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.actions)
    writer.name("actionReason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.actionReasons)
    writer.name("agent")
    nullableArrayOfFHIRContractAgentAdapter.toJson(writer, value.agents)
    writer.name("applies")
    nullableFHIRPeriodAdapter.toJson(writer, value.applies)
    writer.name("authority")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.authorities)
    writer.name("bindingAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value.bindingAttachment)
    writer.name("bindingReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.bindingReference)
    writer.name("contentDerivative")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.contentDerivative)
    writer.name("decisionType")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.decisionType)
    writer.name("domain")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.domains)
    writer.name("friendly")
    nullableArrayOfFHIRContractFriendlyAdapter.toJson(writer, value.friendlies)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("issued")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.issued)
    writer.name("legal")
    nullableArrayOfFHIRContractLegalAdapter.toJson(writer, value.legals)
    writer.name("rule")
    nullableArrayOfFHIRContractRuleAdapter.toJson(writer, value.rules)
    writer.name("securityLabel")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value.securityLabels)
    writer.name("signer")
    nullableArrayOfFHIRContractSignerAdapter.toJson(writer, value.signers)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("subType")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.subTypes)
    writer.name("subject")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.subjects)
    writer.name("term")
    nullableArrayOfFHIRContractTermAdapter.toJson(writer, value.terms)
    writer.name("topic")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.topics)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.type)
    writer.name("valuedItem")
    nullableArrayOfFHIRContractValuedItemAdapter.toJson(writer, value.valuedItems)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    writer.name("extension")
    // The property fhirExtension goes out under the key "extension", matching option 25 on the
    // read side.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    // Written under "id"; on read the value is held in resourceId and passed back as id, so it
    // round-trips.
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    writer.name("resourceType")
    // classResourceType is written under "resourceType" as whatever string it holds. The read side
    // stores that key as-is too, with no comparison against a fixed value.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 12 for "FHIRContract" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRContract").append(')')
    }
}
