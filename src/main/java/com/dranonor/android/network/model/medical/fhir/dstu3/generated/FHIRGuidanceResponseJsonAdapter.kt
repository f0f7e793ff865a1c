/*
 * Converts JSON objects to FHIRGuidanceResponse instances and back, using one Moshi adapter per
 * property type; each adapter is looked up once at construction and then reused. Reading matches
 * each key against a fixed option list and records in a bit mask which defaultable parameters were
 * present. At the end it calls the public constructor if all of them were present; otherwise it
 * calls the default-argument constructor, found by reflection and cached, and passes it that mask.
 * The required module and status keys raise errors when null or absent. Writing names all 24 keys
 * in a fixed order.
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

class FHIRGuidanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRGuidanceResponse>() {
  /**
   * The position of each name here is the index selectName returns, and it is also the bit
   * fromJson clears in mask0 (index n clears 1 shl n). Reordering or inserting names must
   * therefore be matched in the when branches and in the 0xff002010 check. "extension" sits at
   * index 16 and feeds fhirExtension.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context",
      "dataRequirement", "evaluationMessage", "identifier", "module", "note",
      "occurrenceDateTime", "outputParameters", "performer",
      "reasonCodeableConcept", "reasonReference", "requestId", "result", "status",
      "subject", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Serves all six single nullable reference properties: context, outputParameters, performer,
   * reasonReference, result and subject. The last argument only names the first property that uses
   * it.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableArrayOfFHIRDataRequirementAdapter:
      JsonAdapter<Array<FHIRDataRequirement>?> = moshi.adapter(Types.arrayOf(FHIRDataRequirement::class.java),
      emptySet(), "dataRequirement")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "evaluationMessage")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  /**
   * Looks up the same reference type, but typed non-null for the required module key, so that
   * fromJson rejects a JSON null instead of storing it.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "module")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "occurrenceDateTime")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reasonCodeableConcept")

  /**
   * Shared by requestId, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestId")

  private val fHIRGuidanceResponseStatusAdapter: JsonAdapter<FHIRGuidanceResponseStatus> =
      moshi.adapter(FHIRGuidanceResponseStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRGuidanceResponse>? = null

  /**
   * Produces "GeneratedJsonAdapter(FHIRGuidanceResponse)"; 42 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRGuidanceResponse").append(')')
  }

  /**
   * Every local starts null, including module and status, so that their absence can be detected
   * after the loop. mask0 starts at -1, with all 32 bits set, meaning every parameter would take
   * its default.
   */
  override fun fromJson(reader: JsonReader): FHIRGuidanceResponse {
    var context: FHIRCBReference? = null
    var dataRequirement: Array<FHIRDataRequirement>? = null
    var evaluationMessage: Array<FHIRCBReference>? = null
    var identifier: FHIRIdentifier? = null
    var module: FHIRCBReference? = null
    var note: Array<FHIRAnnotation>? = null
    var occurrenceDateTime: FHIRCBDateTime? = null
    var outputParameters: FHIRCBReference? = null
    var performer: FHIRCBReference? = null
    var reasonCodeableConcept: FHIRCodeableConcept? = null
    var reasonReference: FHIRCBReference? = null
    var requestId: String? = null
    var result: FHIRCBReference? = null
    var status: FHIRGuidanceResponseStatus? = null
    var subject: FHIRCBReference? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and clearing its bit a second time changes
      // nothing.
      when (reader.selectName(options)) {
        0 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          dataRequirement = nullableArrayOfFHIRDataRequirementAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          evaluationMessage = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        // module clears no mask bit because it has no default. A JSON null fails here at once,
        // while a missing key is caught only after endObject.
        4 -> module = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("module", "module", reader)
        5 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          outputParameters = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          performer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          reasonCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          reasonReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          result = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        // status likewise clears no bit, so bit 0x2000 (index 13) stays set, just as bit 0x10 does
        // for module.
        13 -> status = fHIRGuidanceResponseStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        14 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          // This bit is cleared even for an explicit null, so the constructor then receives null
          // rather than the "GuidanceResponse" default.
          mask0 = mask0 and 0x800000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both missingProperty checks run after this call, so the whole object is consumed before a
    // missing module or status is reported.
    reader.endObject()
    // Worked value: with all 22 defaultable keys present, bits 0 to 23 are cleared except 0x10
    // (module) and 0x2000 (status), and bits 24 to 31 are never touched. That gives 0xff000000 or
    // 0x2000 or 0x10 = 0xff002010, and only then can every argument be passed directly without
    // reflection.
    if (mask0 == 0xff002010.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRGuidanceResponse(
          context = context,
          dataRequirement = dataRequirement,
          evaluationMessage = evaluationMessage,
          identifier = identifier,
          module = module ?: throw Util.missingProperty("module", "module", reader),
          note = note,
          occurrenceDateTime = occurrenceDateTime,
          outputParameters = outputParameters,
          performer = performer,
          reasonCodeableConcept = reasonCodeableConcept,
          reasonReference = reasonReference,
          requestId = requestId,
          result = result,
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
          classResourceType = classResourceType
      )
    }
    // Any absent optional key leads here. Example: JSON holding only module and status leaves
    // mask0 at -1, so the constructor applies every default, including "GuidanceResponse" for
    // resourceType. The parameter types mirror the primary constructor in order, followed by the
    // Int mask and the marker type, so any change to the class's parameters must be repeated here.
    val localConstructor = this.constructorRef ?:
        FHIRGuidanceResponse::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
        Array<FHIRDataRequirement>::class.java, Array<FHIRCBReference>::class.java,
        FHIRIdentifier::class.java, FHIRCBReference::class.java,
        Array<FHIRAnnotation>::class.java, FHIRCBDateTime::class.java,
        FHIRCBReference::class.java, FHIRCBReference::class.java,
        FHIRCodeableConcept::class.java, FHIRCBReference::class.java, String::class.java,
        FHIRCBReference::class.java, FHIRGuidanceResponseStatus::class.java,
        FHIRCBReference::class.java, Array<FHIRCBResource>::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot. module and status are checked again on this path,
    // so a payload missing either one still throws missingProperty.
    return localConstructor.newInstance(
        context,
        dataRequirement,
        evaluationMessage,
        identifier,
        module ?: throw Util.missingProperty("module", "module", reader),
        note,
        occurrenceDateTime,
        outputParameters,
        performer,
        reasonCodeableConcept,
        reasonReference,
        requestId,
        result,
        status ?: throw Util.missingProperty("status", "status", reader),
        subject,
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
   * Writes with the same adapters fromJson uses. Whether null optional values appear as explicit
   * nulls or are dropped depends on the JsonWriter's serializeNulls setting. When nulls are
   * dropped, a null classResourceType is omitted, and reading that output back yields
   * "GuidanceResponse".
   */
  override fun toJson(writer: JsonWriter, value_: FHIRGuidanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("dataRequirement")
    nullableArrayOfFHIRDataRequirementAdapter.toJson(writer, value_.dataRequirement)
    writer.name("evaluationMessage")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.evaluationMessage)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("module")
    fHIRCBReferenceAdapter.toJson(writer, value_.module)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("occurrenceDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
    writer.name("outputParameters")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.outputParameters)
    writer.name("performer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.performer)
    writer.name("reasonCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCodeableConcept)
    writer.name("reasonReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.name("result")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.result)
    writer.name("status")
    fHIRGuidanceResponseStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension is written under the JSON key "extension", matching index 16 in options.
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
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
