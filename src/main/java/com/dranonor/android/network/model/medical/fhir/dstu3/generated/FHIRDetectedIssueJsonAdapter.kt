/*
 * Converts between a JSON object and FHIRDetectedIssue. The constructor asks Moshi once for one
 * delegate adapter per value type. fromJson collects each field into a local variable and marks in
 * the bitmask mask0 which optional fields it saw. It then builds the object through the primary
 * constructor or through a cached reflective constructor that fills in defaults. toJson writes all
 * twenty keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

public class FHIRDetectedIssueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRDetectedIssue>() {
  /**
   * selectName returns the position of a key in this list, or -1 for an unknown key. Each position
   * is both the branch number in fromJson and the bit that branch clears in mask0. Reordering this
   * list without changing both of those would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "author",
      "category",
      "date",
      "detail",
      "identifier",
      "implicated",
      "mitigation",
      "patient",
      "reference",
      "severity",
      "status",
      "contained",
      "extension",
      "modifierExtension",
      "text",
      "id",
      "implicitRules",
      "language",
      "meta",
      "resourceType")

  /**
   * One delegate instance serves every property of the same type. This adapter reads and writes
   * both author and patient.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * Shared by six fields: detail, reference, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detail")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "implicated")

  private val nullableArrayOfFHIRDetectedIssueMitigationAdapter:
      JsonAdapter<Array<FHIRDetectedIssueMitigation>?> =
      moshi.adapter(Types.arrayOf(FHIRDetectedIssueMitigation::class.java), emptySet(), "mitigation")

  private val nullableFHIRDetectedIssueSeverityAdapter: JsonAdapter<FHIRDetectedIssueSeverity?> =
      moshi.adapter(FHIRDetectedIssueSeverity::class.java, emptySet(), "severity")

  /**
   * This is the only delegate typed as non-nullable, because status is the only property without a
   * default.
   */
  private val fHIRObservationStatusAdapter: JsonAdapter<FHIRObservationStatus> =
      moshi.adapter(FHIRObservationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both "extension" and "modifierExtension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRDetectedIssue>? = null

  /**
   * The capacity of 39 is exactly the length of "GeneratedJsonAdapter(FHIRDetectedIssue)": 21 + 17
   * + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRDetectedIssue").append(')')
  }

  /**
   * Fails if a "status" key carries null or if there is no "status" key at all. Any other key may
   * be missing or null.
   */
  public override fun fromJson(reader: JsonReader): FHIRDetectedIssue {
    var author: FHIRCBReference? = null
    var category: FHIRCodeableConcept? = null
    var date: FHIRCBDateTime? = null
    var detail: kotlin.String? = null
    var identifier: FHIRIdentifier? = null
    var implicated: Array<FHIRCBReference>? = null
    var mitigation: Array<FHIRDetectedIssueMitigation>? = null
    var patient: FHIRCBReference? = null
    var reference: kotlin.String? = null
    var severity: FHIRDetectedIssueSeverity? = null
    var status: FHIRObservationStatus? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: kotlin.String? = null
    var implicitRules: kotlin.String? = null
    var language: kotlin.String? = null
    var meta: FHIRMeta? = null
    var classResourceType: kotlin.String? = null
    // Starts at -1, which has all 32 bits set. Bit i stands for the option at index i and is
    // cleared when that key is read, even if its value is null. A bit that is still set means "use
    // the parameter default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          author = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 off, so this AND clears the author bit. Each later branch
          // clears bit n for option n in the same way: 0xfffffffd clears bit 1, 0xfffffffb clears
          // bit 2, and so on.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          implicated = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mitigation = nullableArrayOfFHIRDetectedIssueMitigationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          reference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          severity = nullableFHIRDetectedIssueSeverityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // No mask bit is cleared here. status has no default, so an explicit null fails at once
          // with unexpectedNull.
          status = fHIRObservationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        11 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          // Clearing bit 19 means that a JSON "resourceType": null leaves classResourceType null.
          // Without this key, the constructor would fill in "DetectedIssue".
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so the primary constructor can be used directly.
    if (mask0 == 0xfff00400.toInt()) {
      // 0xfff00400 has bits 0 to 19 clear except bit 10, which belongs to status and is never
      // cleared. Bits 20 to 31 stay set because no option uses them. So this branch runs only when
      // all nineteen optional keys were read. status is still checked for null here because a
      // missing "status" key leaves it null.
      return FHIRDetectedIssue(author, category, date, detail, identifier, implicated, mitigation,
          patient, reference, severity, status ?: throw Util.missingProperty("status", "status",
          reader), contained, fhirExtension, modifierExtension, text, id, implicitRules, language,
          meta, classResourceType)
    }
    // Reads the volatile field only once, so the null check and the use below see the same value.
    val localConstructorRef = constructorRef
    // This is the Kotlin-generated defaults constructor. It takes the twenty parameters, then an
    // Int mask of parameters to default, then a DefaultConstructorMarker. It is looked up by
    // reflection only on the first call that needs it and is reused afterwards.
    val constructor: Constructor<FHIRDetectedIssue> = localConstructorRef ?:
        FHIRDetectedIssue::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
        FHIRCodeableConcept::class.java, FHIRCBDateTime::class.java, String::class.java,
        FHIRIdentifier::class.java, Array<FHIRCBReference>::class.java,
        Array<FHIRDetectedIssueMitigation>::class.java, FHIRCBReference::class.java,
        String::class.java, FHIRDetectedIssueSeverity::class.java,
        FHIRObservationStatus::class.java, Array<FHIRCBResource>::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // Passes mask0 as the default mask and null for the marker. For example, JSON holding only
    // "status" and "id" leaves mask0 at 0xffff7fff. The constructor then keeps the parsed id and
    // status and defaults every other parameter, so classResourceType becomes "DetectedIssue". A
    // missing "status" is reported here as missingProperty.
    return constructor.newInstance(
        author,
        category,
        date,
        detail,
        identifier,
        implicated,
        mitigation,
        patient,
        reference,
        severity,
        status ?: throw Util.missingProperty("status", "status", reader),
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected because this adapter writes objects only. Callers that need to write
   * null must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRDetectedIssue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null. Moshi's JsonWriter drops a null-valued
    // key unless serializeNulls is turned on.
    writer.beginObject()
    writer.name("author")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.author)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("implicated")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.implicated)
    writer.name("mitigation")
    nullableArrayOfFHIRDetectedIssueMitigationAdapter.toJson(writer, value_.mitigation)
    writer.name("patient")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.name("severity")
    nullableFHIRDetectedIssueSeverityAdapter.toJson(writer, value_.severity)
    writer.name("status")
    fHIRObservationStatusAdapter.toJson(writer, value_.status)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The property fhirExtension is written under the JSON key "extension", matching how fromJson
    // reads it.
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
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
