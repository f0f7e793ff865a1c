/*
 * Converts FHIR Measure resources between JSON objects and FHIRMeasure instances using Moshi. One
 * FHIRMeasureJsonAdapter holds one delegate adapter per distinct property type, and several
 * properties share a delegate. fromJson matches each key by its position in a fixed name table and
 * delegates the value to one of these adapters. It tracks which properties arrived using two
 * bitmasks, then either calls the constructor with every argument or calls Kotlin's
 * default-argument constructor through reflection. toJson walks the same properties in the same
 * order and writes each under its JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * Adapter for FHIRMeasure; every delegate adapter is resolved from the given Moshi once, in the
 * field initializers, so building this adapter looks up all nested types up front rather than on
 * each read or write.
 */
class FHIRMeasureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMeasure>() {
  /**
   * Positions in this table are the when-branch numbers in fromJson and the bit positions in the
   * masks: index 0 to 31 map to bits 0 to 31 of mask0 and index 32 to 45 map to bits 0 to 13 of
   * mask1, so inserting or reordering a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvalDate",
      "clinicalRecommendationStatement", "compositeScoring", "contact", "contributor", "copyright",
      "date", "definition", "disclaimer", "effectivePeriod", "experimental", "description", "group",
      "guidance", "identifier", "improvementNotation", "jurisdiction", "lastReviewDate", "library",
      "name", "publisher", "purpose", "rateAggregation", "rationale", "relatedArtifact",
      "riskAdjustment", "scoring", "set", "status", "supplementalData", "title", "topic", "type",
      "url", "usage", "useContext", "version", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by approvalDate and lastReviewDate; the name argument only labels the property in
   * Moshi's error messages.
   */
  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter<FHIRCBDate?>(FHIRCBDate::class.java, emptySet(), "approvalDate")

  /**
   * One instance reads and writes every plain String property of the resource, including id, url,
   * name and resourceType, although only the first property is named here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(),
      "clinicalRecommendationStatement")

  /**
   * Shared by compositeScoring and scoring, which both hold a single FHIRCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
      "compositeScoring")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter<Array<FHIRContactDetail>?>(Types.arrayOf(FHIRContactDetail::class.java),
      emptySet(), "contact")

  private val nullableArrayOfFHIRContributorAdapter: JsonAdapter<Array<FHIRContributor>?> =
      moshi.adapter<Array<FHIRContributor>?>(Types.arrayOf(FHIRContributor::class.java), emptySet(),
      "contributor")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter<Array<String>?>(Types.arrayOf(String::class.java), emptySet(), "definition")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java, emptySet(), "effectivePeriod")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean so that a JSON null or an
   * absent experimental flag can stay null rather than becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "experimental")

  private val nullableArrayOfFHIRMeasureGroupAdapter: JsonAdapter<Array<FHIRMeasureGroup>?> =
      moshi.adapter<Array<FHIRMeasureGroup>?>(Types.arrayOf(FHIRMeasureGroup::class.java),
      emptySet(), "group")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")

  /**
   * Shared by jurisdiction, topic and type, which are all arrays of FHIRCodeableConcept.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "jurisdiction")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "library")

  private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> =
      moshi.adapter<Array<FHIRRelatedArtifact>?>(Types.arrayOf(FHIRRelatedArtifact::class.java),
      emptySet(), "relatedArtifact")

  /**
   * Unlike the other delegates this one is typed non-null, because status is the only property
   * without a default; fromJson still checks its result, since the adapter can return null for a
   * JSON null.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter<FHIRPublicationStatus>(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRMeasureSupplementalDataAdapter:
      JsonAdapter<Array<FHIRMeasureSupplementalData>?> =
      moshi.adapter<Array<FHIRMeasureSupplementalData>?>(Types.arrayOf(FHIRMeasureSupplementalData::class.java),
      emptySet(), "supplementalData")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter<Array<FHIRUsageContext>?>(Types.arrayOf(FHIRUsageContext::class.java), emptySet(),
      "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
      "contained")

  /**
   * Serves both "extension" and "modifierExtension"; the JSON key "extension" maps to the Kotlin
   * property fhirExtension, which is the label given here.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMeasure>? = null

  /**
   * The capacity 33 equals the finished text's length: 21 characters for "GeneratedJsonAdapter(",
   * 11 for "FHIRMeasure" and 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FHIRMeasure").append(')')
    }

  /**
   * Reads one JSON object into a FHIRMeasure, failing with a JsonDataException from Util when
   * status is null or absent; keys may come in any order, and a repeated key overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): FHIRMeasure {
    // Every local starts as null so that a property missing from the JSON can be told apart
    // through the masks, not through its value.
    var approvalDate: FHIRCBDate? = null
    var clinicalRecommendationStatement: String? = null
    var compositeScoring: FHIRCodeableConcept? = null
    var contact: Array<FHIRContactDetail>? = null
    var contributor: Array<FHIRContributor>? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var definition: Array<String>? = null
    var disclaimer: String? = null
    var effectivePeriod: FHIRPeriod? = null
    var experimental: Boolean? = null
    var description: String? = null
    var group: Array<FHIRMeasureGroup>? = null
    var guidance: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var improvementNotation: String? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var lastReviewDate: FHIRCBDate? = null
    var library: Array<FHIRCBReference>? = null
    var name: String? = null
    var publisher: String? = null
    var purpose: String? = null
    var rateAggregation: String? = null
    var rationale: String? = null
    var relatedArtifact: Array<FHIRRelatedArtifact>? = null
    var riskAdjustment: String? = null
    var scoring: FHIRCodeableConcept? = null
    var set: String? = null
    var status: FHIRPublicationStatus? = null
    var supplementalData: Array<FHIRMeasureSupplementalData>? = null
    var title: String? = null
    var topic: Array<FHIRCodeableConcept>? = null
    var type: Array<FHIRCodeableConcept>? = null
    var url: String? = null
    var usage: String? = null
    var useContext: Array<FHIRUsageContext>? = null
    var version: String? = null
    var contained: Array<FHIRCBResource>? = null
    var extension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Each set bit marks a property not yet seen; -1 starts all 32 bits of each mask set. A branch
    // clears its bit even when the JSON value is null, so an explicit null reaches the constructor
    // as null instead of its default.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object; a top-level JSON null needs this
    // adapter wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table index of the next key, or -1 for a key not in options, and
      // consumes the name only on a match.
      when (reader.selectName(options)) {
        0 -> {
          approvalDate = nullableFHIRCBDateAdapter.fromJson(reader)
          // 1.inv() is every bit except bit 0, so the and clears only the approvalDate bit; each
          // later branch clears the bit equal to its own index, for example 4096 for index 12,
          // group.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          clinicalRecommendationStatement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          compositeScoring = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          contributor = nullableArrayOfFHIRContributorAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          definition = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          disclaimer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          group = nullableArrayOfFHIRMeasureGroupAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          guidance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          improvementNotation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          lastReviewDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          library = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          rateAggregation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          rationale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          relatedArtifact = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          riskAdjustment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          scoring = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          set = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        // status never clears a mask bit, so bit 28 of mask0 stays set; a JSON null here throws at
        // once, while a missing key is caught only after the whole object is read.
        28 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        29 -> {
          supplementalData =
              nullableArrayOfFHIRMeasureSupplementalDataAdapter.fromJson(reader)

          mask0 = mask0 and (536870912.inv())
        }
        30 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1073741824.inv())
        }
        31 -> {
          topic = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // 0x7fffffff is every bit but bit 31, the sign bit, so it clears topic's bit the same
          // way (1 shl 31).inv() would.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // Index 32 is the first property past mask0's 32 bits, so counting restarts at bit 0 of
          // mask1.
          mask1 = mask1 and (1.inv())
        }
        33 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
        34 -> {
          usage = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (4.inv())
        }
        35 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask1 = mask1 and (8.inv())
        }
        36 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (16.inv())
        }
        37 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask1 = mask1 and (32.inv())
        }
        38 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and (64.inv())
        }
        39 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and (128.inv())
        }
        40 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask1 = mask1 and (256.inv())
        }
        41 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (512.inv())
        }
        42 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1024.inv())
        }
        43 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (2048.inv())
        }
        44 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and (4096.inv())
        }
        45 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // 8192 is bit 13, the last of the 14 bits in mask1 for indices 32 to 45; bits 14 to 31
          // are never cleared.
          mask1 = mask1 and (8192.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key outside the table was not consumed by selectName, so both its name and its whole
          // value, even a nested object or array, are skipped to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not positioned at the end of this object, so a malformed document
    // errors here before any constructor runs.
    reader.endObject()
    // The direct call is taken only when every defaulted property arrived: mask0 then has only bit
    // 28, status, set, which is 0x10000000, and mask1 has only bits 14 to 31 set. For example,
    // JSON that omits "title" leaves bit 30 set, so mask0 becomes 0x50000000 and the reflective
    // path runs.
    if (mask0 == 0x10000000 && mask1 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRMeasure(
          approvalDate = approvalDate,
          clinicalRecommendationStatement = clinicalRecommendationStatement,
          compositeScoring = compositeScoring,
          contact = contact,
          contributor = contributor,
          copyright = copyright,
          date = date,
          definition = definition,
          disclaimer = disclaimer,
          effectivePeriod = effectivePeriod,
          experimental = experimental,
          fhirDescription = description,
          group = group,
          guidance = guidance,
          identifier = identifier,
          improvementNotation = improvementNotation,
          jurisdiction = jurisdiction,
          lastReviewDate = lastReviewDate,
          library = library,
          name = name,
          publisher = publisher,
          purpose = purpose,
          rateAggregation = rateAggregation,
          rationale = rationale,
          relatedArtifact = relatedArtifact,
          riskAdjustment = riskAdjustment,
          scoring = scoring,
          set = set,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          supplementalData = supplementalData,
          title = title,
          topic = topic,
          type = type,
          url = url,
          usage = usage,
          useContext = useContext,
          version = version,
          contained = contained,
          fhirExtension = extension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    } else {
      // We have to use the constructor and the array, because either defaults or missing parameters
      val localConstructor: Constructor<FHIRMeasure> = this.constructorRef ?:
          FHIRMeasure::class.java.getDeclaredConstructor(FHIRCBDate::class.java,
          String::class.java,
          FHIRCodeableConcept::class.java,
          Array<FHIRContactDetail>::class.java,
          Array<FHIRContributor>::class.java,
          String::class.java,
          FHIRCBDateTime::class.java,
          Array<String>::class.java,
          String::class.java,
          FHIRPeriod::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          Array<FHIRMeasureGroup>::class.java,
          String::class.java,
          Array<FHIRIdentifier>::class.java,
          String::class.java,
          Array<FHIRCodeableConcept>::class.java,
          FHIRCBDate::class.java,
          Array<FHIRCBReference>::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Array<FHIRRelatedArtifact>::class.java,
          String::class.java,
          FHIRCodeableConcept::class.java,
          String::class.java,
          FHIRPublicationStatus::class.java,
          Array<FHIRMeasureSupplementalData>::class.java,
          String::class.java,
          Array<FHIRCodeableConcept>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          String::class.java,
          String::class.java,
          Array<FHIRUsageContext>::class.java,
          String::class.java,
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The 46 values are passed in declaration order, followed by mask0, mask1 and a null marker;
      // for the Kotlin default-argument constructor a set bit means that parameter takes its
      // default, and status is still checked here because a missing status also lands on this
      // path.
      return localConstructor.newInstance(
          approvalDate,
          clinicalRecommendationStatement,
          compositeScoring,
          contact,
          contributor,
          copyright,
          date,
          definition,
          disclaimer,
          effectivePeriod,
          experimental,
          description,
          group,
          guidance,
          identifier,
          improvementNotation,
          jurisdiction,
          lastReviewDate,
          library,
          name,
          publisher,
          purpose,
          rateAggregation,
          rationale,
          relatedArtifact,
          riskAdjustment,
          scoring,
          set,
          status ?: throw Util.missingProperty("status", "status", reader),
          supplementalData,
          title,
          topic,
          type,
          url,
          usage,
          useContext,
          version,
          contained,
          extension,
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
  }

  /**
   * Writes the measure as one JSON object whose keys match the names in options, in the same
   * order; the Kotlin properties fhirDescription, fhirExtension and classResourceType are written
   * back under "description", "extension" and "resourceType".
   */
  override fun toJson(writer: JsonWriter, value_: FHIRMeasure?) {
    // This adapter does not accept null itself; callers that can hold a null measure must use
    // nullSafe(), which writes JSON null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, even when null; whether a null value appears as
    // null or drops its key depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("approvalDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.approvalDate)
    writer.name("clinicalRecommendationStatement")
    nullableStringAdapter.toJson(writer, value_.clinicalRecommendationStatement)
    writer.name("compositeScoring")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.compositeScoring)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("contributor")
    nullableArrayOfFHIRContributorAdapter.toJson(writer, value_.contributor)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("definition")
    nullableArrayOfStringAdapter.toJson(writer, value_.definition)
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.name("effectivePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    // The Kotlin property fhirDescription is written under the JSON name "description", matching
    // how fromJson reads it.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("group")
    nullableArrayOfFHIRMeasureGroupAdapter.toJson(writer, value_.group)
    writer.name("guidance")
    nullableStringAdapter.toJson(writer, value_.guidance)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("improvementNotation")
    nullableStringAdapter.toJson(writer, value_.improvementNotation)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("lastReviewDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.lastReviewDate)
    writer.name("library")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.library)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("rateAggregation")
    nullableStringAdapter.toJson(writer, value_.rateAggregation)
    writer.name("rationale")
    nullableStringAdapter.toJson(writer, value_.rationale)
    writer.name("relatedArtifact")
    nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.relatedArtifact)
    writer.name("riskAdjustment")
    nullableStringAdapter.toJson(writer, value_.riskAdjustment)
    writer.name("scoring")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.scoring)
    writer.name("set")
    nullableStringAdapter.toJson(writer, value_.`set`)
    writer.name("status")
    // status is non-null in FHIRMeasure, so this is the only key always written with a value.
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("supplementalData")
    nullableArrayOfFHIRMeasureSupplementalDataAdapter.toJson(writer, value_.supplementalData)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("topic")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.topic)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("usage")
    nullableStringAdapter.toJson(writer, value_.usage)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // fhirExtension goes out under "extension", the key fromJson maps back to the same property.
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
    writer.name("resourceType")
    // classResourceType is written under "resourceType" and, like every other string here, through
    // the shared String adapter.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Closes the object opened at the start of this method; an exception thrown by any delegate
    // adapter leaves the writer mid-object.
    writer.endObject()
  }
}
