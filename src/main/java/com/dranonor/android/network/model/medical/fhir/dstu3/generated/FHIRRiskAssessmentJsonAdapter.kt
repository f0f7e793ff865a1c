/*
 * Converts FHIRRiskAssessment objects to and from JSON objects for Moshi. Reading walks the object
 * key by key and stores each known key's value in a local variable, found through the options
 * table. A bitmask records which optional keys were present. The mask then chooses between a
 * direct constructor call and a reflectively found default-arguments constructor, so absent keys
 * get the class defaults. Writing emits all 27 keys in a fixed order through the same per-type
 * delegate adapters, and the cached constructor is the only state shared between calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve one delegate adapter per
 * distinct property type; it is not kept afterwards.
 */
class FHIRRiskAssessmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRRiskAssessment>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting or reordering a name shifts every later branch.
   * The JSON names "extension" and "resourceType" map to the properties fhirExtension and
   * classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basedOn", "basis", "code", "comment",
      "condition", "context", "identifier", "method", "mitigation", "occurrenceDateTime",
      "occurrencePeriod", "parent", "performer", "prediction", "reasonCodeableConcept",
      "reasonReference", "status", "subject", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by all seven single-reference properties (basedOn, condition, context, parent,
   * performer, reasonReference, subject); the name argument only labels the first of them.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "basedOn")

  /**
   * Types.arrayOf builds a generic array type, so Moshi reads and writes a JSON array as
   * Array<FHIRCBReference>.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basis")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Shared by comment, mitigation, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "occurrenceDateTime")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

  private val nullableArrayOfFHIRRiskAssessmentPredictionAdapter:
      JsonAdapter<Array<FHIRRiskAssessmentPrediction>?> = moshi.adapter(Types.arrayOf(FHIRRiskAssessmentPrediction::class.java),
      emptySet(), "prediction")

  /**
   * This is the only delegate typed as non-null, because status is the only constructor parameter
   * without a default.
   */
  private val fHIRObservationStatusAdapter: JsonAdapter<FHIRObservationStatus> =
      moshi.adapter(FHIRObservationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Holds the synthetic default-arguments constructor after its first reflective lookup. Volatile
   * makes a value stored by one thread visible to others; threads that race before the first store
   * each look it up themselves.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRRiskAssessment>? = null

  /**
   * The builder starts with a capacity of 40, enough for the fixed text it holds.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRRiskAssessment").append(')')
  }

  /**
   * Any key not in options is skipped together with its value. A JSON null for an optional key
   * stores null and still counts as present. For status, a JSON null throws unexpectedNull and an
   * absent key throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): FHIRRiskAssessment {
    var basedOn: FHIRCBReference? = null
    var basis: Array<FHIRCBReference>? = null
    var code: FHIRCodeableConcept? = null
    var comment: String? = null
    var condition: FHIRCBReference? = null
    var context: FHIRCBReference? = null
    var identifier: FHIRIdentifier? = null
    var method: FHIRCodeableConcept? = null
    var mitigation: String? = null
    var occurrenceDateTime: FHIRCBDateTime? = null
    var occurrencePeriod: FHIRPeriod? = null
    var parent: FHIRCBReference? = null
    var performer: FHIRCBReference? = null
    var prediction: Array<FHIRRiskAssessmentPrediction>? = null
    var reasonCodeableConcept: FHIRCodeableConcept? = null
    var reasonReference: FHIRCBReference? = null
    // Nullable here only so that an absent key can be detected after the loop; the constructor
    // requires a non-null value.
    var status: FHIRObservationStatus? = null
    var subject: FHIRCBReference? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    // Stays null when the key is absent, but then its mask bit stays set and the constructor
    // default applies instead.
    var resourceType: String? = null
    // Each bit marks a property that was not read and takes its default value
    var mask0 = -1
    // Fails if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys must have both name and value consumed, otherwise the next selectName
          // would see the value as a name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          basedOn = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Bit n corresponds to options index n. Clearing it here marks basedOn as supplied, even
          // when the supplied value is null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          basis = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          condition = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          mitigation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          parent = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          performer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          prediction = nullableArrayOfFHIRRiskAssessmentPredictionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          reasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          reasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          // No mask bit is cleared for status because it has no default. Its bit 0x10000 therefore
          // stays set and is part of the constant tested after the loop.
          status = fHIRObservationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        17 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // If resourceType appears with JSON null, the bit is cleared and classResourceType
          // becomes null rather than its default.
          mask0 = mask0 and 0x4000000.inv()
        }
      }
    }
    // Fails if tokens remain in the object.
    reader.endObject()
    // The constant is -2^27 (bits 27 to 31 set) plus 0x10000 (the status bit), which is -134217728
    // + 65536. The mask reaches it only when all 26 optional keys were read, so no defaults are
    // needed. Example: a body lacking "comment" leaves bit 0x8 set and goes to the reflective
    // branch.
    if (mask0 == -134152192) {
      // The constructor call sees every parameter supplied, so no default values are evaluated
      // here.
      return FHIRRiskAssessment(
        basedOn = basedOn,
        basis = basis,
        code = code,
        comment = comment,
        condition = condition,
        context = context,
        identifier = identifier,
        method = method,
        mitigation = mitigation,
        occurrenceDateTime = occurrenceDateTime,
        occurrencePeriod = occurrencePeriod,
        parent = parent,
        performer = performer,
        prediction = prediction,
        reasonCodeableConcept = reasonCodeableConcept,
        reasonReference = reasonReference,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        subject = subject,
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = resourceType)
    } else {
      // This looks up the compiler's extra constructor that takes the 27 properties followed by an
      // int bitmask and a DefaultConstructorMarker. The parameter types must match the primary
      // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<FHIRRiskAssessment> = this.constructorRef ?:
          FHIRRiskAssessment::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java, String::class.java,
          FHIRCBReference::class.java, FHIRCBReference::class.java, FHIRIdentifier::class.java,
          FHIRCodeableConcept::class.java, String::class.java, FHIRCBDateTime::class.java,
          FHIRPeriod::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java,
          Array<FHIRRiskAssessmentPrediction>::class.java, FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, FHIRObservationStatus::class.java, FHIRCBReference::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is written only after a successful lookup, so a failed lookup is retried on
          // the next call.
          this.constructorRef = it
      }
      // For each set bit in mask0, the constructor ignores the passed value and uses the declared
      // default. Example: "resourceType" absent leaves 0x4000000 set, so classResourceType becomes
      // "RiskAssessment". The trailing null fills the marker parameter, and status is still
      // checked for absence first.
      return localConstructor.newInstance(basedOn, basis, code, comment, condition, context,
          identifier, method, mitigation, occurrenceDateTime, occurrencePeriod, parent, performer,
          prediction, reasonCodeableConcept, reasonReference, status ?: throw
          Util.missingProperty("status", "status", reader), subject, contained, fhirExtension,
          modifierExtension, text, id, implicitRules, language, meta, resourceType, mask0, null)
    }
  }

  /**
   * Every key is written in options order regardless of value. Null properties pass through the
   * nullable delegates, so whether their names appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRRiskAssessment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table in every call.
    writer.beginObject()
    writer.name("basedOn")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("basis")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basis)
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("condition")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.condition)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("method")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.method)
    writer.name("mitigation")
    nullableStringAdapter.toJson(writer, value_.mitigation)
    writer.name("occurrenceDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
    writer.name("occurrencePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
    writer.name("parent")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.parent)
    writer.name("performer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.performer)
    writer.name("prediction")
    nullableArrayOfFHIRRiskAssessmentPredictionAdapter.toJson(writer, value_.prediction)
    writer.name("reasonCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCodeableConcept)
    writer.name("reasonReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("status")
    // status is non-null by type, so this key always carries a value.
    fHIRObservationStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The property fhirExtension is written back under the JSON name "extension", matching the
    // name read in fromJson.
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
    // This writes whatever classResourceType holds, including null, so an object read with an
    // explicit null resourceType is written with null, not "RiskAssessment".
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Closing the object is required before the writer can accept a sibling value or be closed.
    writer.endObject()
  }
}
