/*
 * Converts FHIR MeasureReport JSON objects to and from FHIRMeasureReport with Moshi. fromJson
 * reads names in any order and hands each value to a delegate adapter built once in the
 * constructor. It also records in a bit mask which optional fields appeared. toJson writes all
 * nineteen fields in a fixed order through the same delegates. The four required fields (measure,
 * period, status and type) get no mask bit and throw when null or absent; if any optional field is
 * missing, the object is built through a reflected default-argument constructor cached in
 * constructorRef.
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

class FHIRMeasureReportJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMeasureReport>() {
  /**
   * Positions in this list are the indices selectName returns and the cases in fromJson, and index
   * i maps to mask bit 1 shl i, e.g. "meta" at 17 clears 0x20000. The JSON name "extension" fills
   * fhirExtension and "resourceType" fills classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "evaluatedResources",
      "group", "identifier", "measure", "patient", "period", "reportingOrganization", "status",
      "type", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
      "language", "meta", "resourceType")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * Shared by the three optional reference fields evaluatedResources, patient and
   * reportingOrganization.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "evaluatedResources")

  private val nullableArrayOfFHIRMeasureReportGroupAdapter:
      JsonAdapter<Array<FHIRMeasureReportGroup>?> = moshi.adapter(Types.arrayOf(FHIRMeasureReportGroup::class.java),
      emptySet(), "group")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  /**
   * Non-null counterpart of the same reference type, used only for the required measure field so
   * that a JSON null can be rejected.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "measure")

  private val fHIRPeriodAdapter: JsonAdapter<FHIRPeriod> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val fHIRMeasureReportStatusAdapter: JsonAdapter<FHIRMeasureReportStatus> =
      moshi.adapter(FHIRMeasureReportStatus::class.java, emptySet(), "status")

  private val fHIRMeasureReportTypeAdapter: JsonAdapter<FHIRMeasureReportType> =
      moshi.adapter(FHIRMeasureReportType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * One delegate serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Reused for id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMeasureReport>? = null

  override fun fromJson(reader: JsonReader): FHIRMeasureReport {
    var date: FHIRCBDateTime? = null
    var evaluatedResources: FHIRCBReference? = null
    var group: Array<FHIRMeasureReportGroup>? = null
    var identifier: FHIRIdentifier? = null
    var measure: FHIRCBReference? = null
    var patient: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var reportingOrganization: FHIRCBReference? = null
    var status: FHIRMeasureReportStatus? = null
    var type: FHIRMeasureReportType? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Fields can arrive in any order; a repeated name overwrites the earlier value and its bit
      // stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null that is present still clears the bit, so the property becomes an explicit
          // null rather than its default.
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          evaluatedResources = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          group = nullableArrayOfFHIRMeasureReportGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        // Required fields have no mask bit (0x10 would be this one); a JSON null fails here at
        // once, while absence is only detected after endObject.
        4 -> measure = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("measure", "measure", reader)
        5 -> {
          patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> period = fHIRPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        7 -> {
          reportingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> status = fHIRMeasureReportStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        9 -> type = fHIRMeasureReportTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped too, otherwise the reader would still sit on it when the
          // loop next expects a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // -523440 is -1 with the 15 optional bits cleared: they sum to 0x7FCAF, and -1 - 0x7FCAF =
    // -523440, while the required bits 0x10, 0x40, 0x100 and 0x200 stay set. If only date is
    // absent, mask0 is -523439 and the reflective path below runs instead.
    if (mask0 == -523440) {
      // Every optional property was present, so no defaults are needed.
      return FHIRMeasureReport(
          date = date,
          evaluatedResources = evaluatedResources,
          group = group,
          identifier = identifier,
          measure = measure ?: throw Util.missingProperty("measure", "measure", reader),
          patient = patient,
          period = period ?: throw Util.missingProperty("period", "period", reader),
          reportingOrganization = reportingOrganization,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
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
    // Missing optional properties take their defaults through the synthetic constructor.
    val localConstructor: Constructor<FHIRMeasureReport> = this.constructorRef
        ?: FHIRMeasureReport::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
            FHIRCBReference::class.java, Array<FHIRMeasureReportGroup>::class.java,
            FHIRIdentifier::class.java, FHIRCBReference::class.java, FHIRCBReference::class.java,
            FHIRPeriod::class.java, FHIRCBReference::class.java, FHIRMeasureReportStatus::class.java,
            FHIRMeasureReportType::class.java, Array<FHIRCBResource>::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order. mask0 is passed as the Kotlin
    // default-argument mask, where a set bit asks for that parameter's default instead of the null
    // passed in, and the trailing marker is always null. Missing required fields still throw
    // missingProperty here, after the whole object has been consumed.
    return localConstructor.newInstance(
        date,
        evaluatedResources,
        group,
        identifier,
        measure ?: throw Util.missingProperty("measure", "measure", reader),
        patient,
        period ?: throw Util.missingProperty("period", "period", reader),
        reportingOrganization,
        status ?: throw Util.missingProperty("status", "status", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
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
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all nineteen names in a fixed order, whatever order they were read in, and passes null
   * values on to each delegate; only a null report itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value: FHIRMeasureReport?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.date)
    writer.name("evaluatedResources")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.evaluatedResources)
    writer.name("group")
    nullableArrayOfFHIRMeasureReportGroupAdapter.toJson(writer, value.group)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("measure")
    fHIRCBReferenceAdapter.toJson(writer, value.measure)
    writer.name("patient")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.patient)
    writer.name("period")
    fHIRPeriodAdapter.toJson(writer, value.period)
    writer.name("reportingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.reportingOrganization)
    writer.name("status")
    fHIRMeasureReportStatusAdapter.toJson(writer, value.status)
    writer.name("type")
    fHIRMeasureReportTypeAdapter.toJson(writer, value.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // The fhirExtension property goes back out under the JSON name "extension", mirroring option
    // index 11.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    // classResourceType is written under "resourceType", mirroring option index 18.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  override fun toString(): String {
    // 39 is the exact length of "GeneratedJsonAdapter(FHIRMeasureReport)", so the builder never
    // has to grow.
    return (39).let{str ->
      StringBuilder(str).append("GeneratedJsonAdapter(").append("FHIRMeasureReport").append(')').toString()
    }
  }
}
