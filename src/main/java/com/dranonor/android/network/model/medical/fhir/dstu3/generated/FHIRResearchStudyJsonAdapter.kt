/*
 * Converts FHIR ResearchStudy JSON to FHIRResearchStudy objects and back with Moshi. It uses one
 * delegate adapter per property type, built once in the constructor and shared by keys of the same
 * type. fromJson matches each key against a fixed option list, reads the value into a local, and
 * clears one mask bit for each optional property it sees. It then calls the primary constructor
 * when every optional key appeared, or otherwise a reflectively found defaults constructor that
 * receives the mask. status is the only property that must appear and be non-null, and toJson
 * writes the same keys in the same order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only mutable state is the cached constructor, so one instance can serve many fromJson and
 * toJson calls. The Moshi passed in is used here only to look up the delegate adapters.
 */
class FHIRResearchStudyJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRResearchStudy>() {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson test. Inserting or reordering a name therefore means renumbering those branches and
   * the mask bits that follow from them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("arm", "category", "contact",
      "enrollment", "description", "protocol", "focus", "identifier", "jurisdiction", "keyword",
      "note", "partOf", "period", "principalInvestigator", "reasonStopped", "relatedArtifact",
      "site", "sponsor", "status", "title", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * The third argument is a property name that Moshi uses only in error messages when it cannot
   * build the adapter; it does not change which JSON key is read.
   */
  private val nullableArrayOfFHIRResearchStudyArmAdapter: JsonAdapter<Array<FHIRResearchStudyArm>?> =
      moshi.adapter(Types.arrayOf(FHIRResearchStudyArm::class.java), emptySet(), "arm")

  /**
   * Shared by category, focus, jurisdiction and keyword, since all four hold CodeableConcept
   * arrays.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "category")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  /**
   * Serves enrollment, protocol, partOf and site, which all hold reference arrays. The
   * single-reference fields principalInvestigator and sponsor use the separate non-array adapter
   * declared below.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "enrollment")

  /**
   * Reads and writes every plain string property: description, title, id, implicitRules, language
   * and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "period")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "principalInvestigator")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reasonStopped")

  private val nullableArrayOfFHIRRelatedArtifactAdapter: JsonAdapter<Array<FHIRRelatedArtifact>?> =
      moshi.adapter(Types.arrayOf(FHIRRelatedArtifact::class.java), emptySet(), "relatedArtifact")

  private val fHIRResearchStudyStatusAdapter: JsonAdapter<FHIRResearchStudyStatus> =
      moshi.adapter(FHIRResearchStudyStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both the extension and the modifierExtension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRResearchStudy>? = null

  /**
   * Each local starts as null, meaning not yet seen. Keys may arrive in any order, and a repeated
   * key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): FHIRResearchStudy {
    var arm: Array<FHIRResearchStudyArm>? = null
    var category: Array<FHIRCodeableConcept>? = null
    var contact: Array<FHIRContactDetail>? = null
    var enrollment: Array<FHIRCBReference>? = null
    var fhirDescription: String? = null
    var protocol: Array<FHIRCBReference>? = null
    var focus: Array<FHIRCodeableConcept>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var keyword: Array<FHIRCodeableConcept>? = null
    var note: Array<FHIRAnnotation>? = null
    var partOf: Array<FHIRCBReference>? = null
    var period: FHIRPeriod? = null
    var principalInvestigator: FHIRCBReference? = null
    var reasonStopped: FHIRCodeableConcept? = null
    var relatedArtifact: Array<FHIRRelatedArtifact>? = null
    var site: Array<FHIRCBReference>? = null
    var sponsor: FHIRCBReference? = null
    var status: FHIRResearchStudyStatus? = null
    var title: String? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // One bit per optional property; a cleared bit means the property was read.
    var mask0 = -1
    // beginObject throws if the next token is not an object, so a JSON array or null at this
    // position fails the parse.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key against options and returns its index, or -1 for a key
      // not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, including nested objects and
          // arrays, so extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          arm = nullableArrayOfFHIRResearchStudyArmAdapter.fromJson(reader)
          // Clears bit 0 for arm, and every branch clears the bit equal to its option index; for
          // example, 0xfffffffd clears bit 1 for category. A key present with a JSON null still
          // clears its bit, so the constructor then receives null instead of the property's
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enrollment = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          protocol = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          focus = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          keyword = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          principalInvestigator = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          reasonStopped = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          relatedArtifact = nullableArrayOfFHIRRelatedArtifactAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          site = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          sponsor = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // Status clears no mask bit and is checked directly instead. An explicit null fails here
          // with unexpectedNull, while an absent key is caught later by missingProperty.
          status = fHIRResearchStudyStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        19 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
      }
    }
    // endObject runs after the loop has consumed every name and value, which leaves the reader
    // positioned just past this object for the caller.
    reader.endObject()
    // Every optional property was present, so no defaults are needed.
    if (mask0 == 0xe0040000.toInt()) {
      // Reached when the mask equals 0xe0040000: clearing bits 0–17 and 19–28 leaves only bit 18,
      // which status never clears, and bits 29–31, which no property uses. If, say, title is
      // missing, bit 19 stays set, the mask becomes 0xe00c0000, and the code falls through to the
      // reflective path.
      return FHIRResearchStudy(
          arm,
          category,
          contact,
          enrollment,
          fhirDescription,
          protocol,
          focus,
          identifier,
          jurisdiction,
          keyword,
          note,
          partOf,
          period,
          principalInvestigator,
          reasonStopped,
          relatedArtifact,
          site,
          sponsor,
          status ?: throw Util.missingProperty("status", "status", reader),
          title,
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          resourceType
      )
    }
    // Otherwise use the synthetic defaults constructor, which reads the mask.
    val localConstructor: Constructor<FHIRResearchStudy> = this.constructorRef ?:
        FHIRResearchStudy::class.java.getDeclaredConstructor(
            Array<FHIRResearchStudyArm>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRContactDetail>::class.java,
            Array<FHIRCBReference>::class.java,
            String::class.java,
            Array<FHIRCBReference>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRIdentifier>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRCodeableConcept>::class.java,
            Array<FHIRAnnotation>::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRPeriod::class.java,
            FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java,
            Array<FHIRRelatedArtifact>::class.java,
            Array<FHIRCBReference>::class.java,
            FHIRCBReference::class.java,
            FHIRResearchStudyStatus::class.java,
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
            Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The arguments follow the lookup above: the 29 property values in declaration order, then
    // mask0, whose set bits tell the constructor which parameters to replace with defaults, then
    // null for the marker parameter. The status check repeats here because this path is taken
    // whenever any optional key was missing.
    return localConstructor.newInstance(
        arm,
        category,
        contact,
        enrollment,
        fhirDescription,
        protocol,
        focus,
        identifier,
        jurisdiction,
        keyword,
        note,
        partOf,
        period,
        principalInvestigator,
        reasonStopped,
        relatedArtifact,
        site,
        sponsor,
        status ?: throw Util.missingProperty("status", "status", reader),
        title,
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

  /**
   * Writes every property under its JSON key, in the same order as options. A null property is
   * written as a JSON null, which Moshi's JsonWriter drops together with its name unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRResearchStudy?) {
    // A null top-level value throws instead of being written as JSON null; wrapping the adapter
    // with nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arm")
    nullableArrayOfFHIRResearchStudyArmAdapter.toJson(writer, value_.arm)
    writer.name("category")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("enrollment")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.enrollment)
    // The Kotlin property is fhirDescription, but the key stays description, matching what
    // fromJson reads at option 4.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("protocol")
    // fromJson reads protocol into a local of that name, but here it is written from the property
    // fhirProtocol.
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.fhirProtocol)
    writer.name("focus")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.focus)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("keyword")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.keyword)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("principalInvestigator")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.principalInvestigator)
    writer.name("reasonStopped")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reasonStopped)
    writer.name("relatedArtifact")
    nullableArrayOfFHIRRelatedArtifactAdapter.toJson(writer, value_.relatedArtifact)
    writer.name("site")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.site)
    writer.name("sponsor")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.sponsor)
    writer.name("status")
    // Status is written without a null check, and the enum adapter outputs its @Json name; for
    // example, IN_PROGRESS becomes in-progress.
    fHIRResearchStudyStatusAdapter.toJson(writer, value_.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension is written back under the plain extension key, option 21.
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
    writer.name("resourceType")
    // classResourceType is written as resourceType, the same key that fromJson reads into its
    // resourceType local.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of the result: 21 characters for GeneratedJsonAdapter(
   * plus 17 for FHIRResearchStudy plus the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("FHIRResearchStudy")
    append(')')
  }
}
