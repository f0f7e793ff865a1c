/*
 * Converts the FHIR DSTU3 Immunization resource between JSON objects and FHIRImmunization
 * instances as a Moshi JsonAdapter. fromJson matches each JSON name against a fixed list of names,
 * reads the value with the adapter for that property, and records which optional properties
 * appeared in a bit mask. When every optional property appeared, it calls the ordinary
 * constructor. Otherwise it calls the synthetic default-argument constructor through reflection,
 * which is looked up once and cached. toJson writes all thirty properties in the same fixed order,
 * each through the same adapter that fromJson uses.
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
 * The property adapters are resolved once, when the adapter is built, from the Moshi instance
 * passed in. After that, fromJson and toJson only read them, apart from the cached constructor.
 */
public class FHIRImmunizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRImmunization>() {
  /**
   * The order of this list matters. selectName returns the position of the matched name, and the
   * when branches in fromJson and the mask bits both key off that position. For example,
   * "notGiven" is at position 9, so it maps to bit 512. JSON "extension" feeds the fhirExtension
   * property, and JSON "resourceType" feeds classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "doseQuantity",
      "encounter", "expirationDate", "explanation", "identifier", "location", "lotNumber",
      "manufacturer", "notGiven", "note", "patient", "practitioner", "primarySource", "reaction",
      "reportOrigin", "route", "site", "status", "vaccinationProtocol", "vaccineCode", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "doseQuantity")

  /**
   * One adapter instance serves encounter, location and manufacturer, because all three have the
   * same nullable reference type.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "encounter")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "expirationDate")

  private val nullableFHIRImmunizationExplanationAdapter: JsonAdapter<FHIRImmunizationExplanation?>
      = moshi.adapter(FHIRImmunizationExplanation::class.java, emptySet(), "explanation")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * Shared by lotNumber, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lotNumber")

  /**
   * Resolved from the primitive boolean class and used for both notGiven and primarySource. Any
   * null it yields is turned into an unexpectedNull error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "notGiven")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  /**
   * A non-nullable adapter, separate from nullableFHIRCBReferenceAdapter, because patient is a
   * required property and may not be null.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

  private val nullableArrayOfFHIRImmunizationPractitionerAdapter:
      JsonAdapter<Array<FHIRImmunizationPractitioner>?> = moshi.adapter(Types.arrayOf(FHIRImmunizationPractitioner::class.java),
      emptySet(), "practitioner")

  private val nullableArrayOfFHIRImmunizationReactionAdapter:
      JsonAdapter<Array<FHIRImmunizationReaction>?> =
      moshi.adapter(Types.arrayOf(FHIRImmunizationReaction::class.java), emptySet(), "reaction")

  /**
   * Shared by reportOrigin, route and site. The required vaccineCode uses the non-nullable
   * fHIRCodeableConceptAdapter instead.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reportOrigin")

  private val fHIRMedicationAdministrationStatusAdapter:
      JsonAdapter<FHIRMedicationAdministrationStatus> =
      moshi.adapter(FHIRMedicationAdministrationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRImmunizationVaccinationProtocolAdapter:
      JsonAdapter<Array<FHIRImmunizationVaccinationProtocol>?> = moshi.adapter(Types.arrayOf(FHIRImmunizationVaccinationProtocol::class.java),
      emptySet(), "vaccinationProtocol")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "vaccineCode")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRImmunization>? = null

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for "FHIRImmunization" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRImmunization").append(')')
    }

  /**
   * Reads one JSON object into locals, then builds the instance. The five required properties
   * (notGiven, patient, primarySource, status, vaccineCode) throw unexpectedNull when present but
   * null, and missingProperty when absent. A repeated name overwrites the earlier value, and its
   * mask bit simply stays cleared.
   */
  override fun fromJson(reader: JsonReader): FHIRImmunization {
    var date: FHIRCBDateTime? = null
    var doseQuantity: FHIRQuantity? = null
    var encounter: FHIRCBReference? = null
    var expirationDate: FHIRCBDate? = null
    var explanation: FHIRImmunizationExplanation? = null
    var identifier: Array<FHIRIdentifier>? = null
    var location: FHIRCBReference? = null
    var lotNumber: String? = null
    var manufacturer: FHIRCBReference? = null
    var notGiven: Boolean? = null
    var note: Array<FHIRAnnotation>? = null
    var patient: FHIRCBReference? = null
    var practitioner: Array<FHIRImmunizationPractitioner>? = null
    var primarySource: Boolean? = null
    var reaction: Array<FHIRImmunizationReaction>? = null
    var reportOrigin: FHIRCodeableConcept? = null
    var route: FHIRCodeableConcept? = null
    var site: FHIRCodeableConcept? = null
    var status: FHIRMedicationAdministrationStatus? = null
    var vaccinationProtocol: Array<FHIRImmunizationVaccinationProtocol>? = null
    var vaccineCode: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Each optional property that is read clears its bit in the mask.
    var mask0 = -1
    // mask0 starts as -1, with every bit set. Bit i stands for the property at position i in
    // options. Only optional positions ever clear their bit, so bits 9, 11, 13, 18 and 20 (the
    // required ones), along with bits 30 and 31, are never cleared.
    reader.beginObject()
    while (reader.hasNext()) {
      // An index from 0 to 29 means a known name. -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // Clearing bit 0 (1.inv() is all ones except bit 0) marks date as supplied, even if its
          // value was JSON null. That explicit null is then passed to the constructor instead of
          // the default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          doseQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          expirationDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          explanation = nullableFHIRImmunizationExplanationAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          location = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          lotNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          manufacturer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        // This branch does not touch mask0. Presence of a required property is checked later by
        // testing the local for null.
        9 -> notGiven = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notGiven",
            "notGiven", reader)
        10 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patient",
            "patient", reader)
        12 -> {
          practitioner = nullableArrayOfFHIRImmunizationPractitionerAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> primarySource = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primarySource",
            "primarySource", reader)
        14 -> {
          reaction = nullableArrayOfFHIRImmunizationReactionAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          reportOrigin = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          route = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          site = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        // A missing or null status is rejected, because the field holds the non-nullable enum-like
        // status type.
        18 -> status = fHIRMedicationAdministrationStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        19 -> {
          vaccinationProtocol =
              nullableArrayOfFHIRImmunizationVaccinationProtocolAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> vaccineCode = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vaccineCode", "vaccineCode", reader)
        21 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          // The JSON name "extension" is stored in fhirExtension. It shares the array adapter with
          // modifierExtension at index 23.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        28 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (268435456.inv())
        }
        29 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (536870912.inv())
        }
        -1 -> {
          // Unknown names are dropped together with their whole value, including nested objects
          // and arrays, so an unrecognized field never fails the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Any malformed end of the object fails here, before construction
    // begins.
    reader.endObject()
    // All optional properties were present, so no defaults are needed.
    return if (mask0 == -1072420352) {
      // The mask is -1072420352 exactly when all 25 optional bits were cleared. Bits 30 and 31
      // give -1073741824, and the required bits 512 + 2048 + 8192 + 262144 + 1048576 add 1321472,
      // for a total of -1072420352. The required properties are still checked for null here, since
      // the mask says nothing about them.
      FHIRImmunization(
        date = date,
        doseQuantity = doseQuantity,
        encounter = encounter,
        expirationDate = expirationDate,
        explanation = explanation,
        identifier = identifier,
        location = location,
        lotNumber = lotNumber,
        manufacturer = manufacturer,
        notGiven = notGiven ?: throw Util.missingProperty("notGiven", "notGiven", reader),
        note = note,
        patient = patient ?: throw Util.missingProperty("patient", "patient", reader),
        practitioner = practitioner,
        primarySource = primarySource ?: throw Util.missingProperty("primarySource", "primarySource",
            reader),
        reaction = reaction,
        reportOrigin = reportOrigin,
        route = route,
        site = site,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        vaccinationProtocol = vaccinationProtocol,
        vaccineCode = vaccineCode ?: throw Util.missingProperty("vaccineCode", "vaccineCode", reader),
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = resourceType,
      )
    } else {
      // Synthetic constructor that fills in defaults for the bits still set in the mask.
      val localConstructorRef = this.constructorRef ?:
          FHIRImmunization::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
          FHIRQuantity::class.java, FHIRCBReference::class.java, FHIRCBDate::class.java,
          FHIRImmunizationExplanation::class.java, Array<FHIRIdentifier>::class.java,
          FHIRCBReference::class.java, String::class.java, FHIRCBReference::class.java,
          Boolean::class.javaPrimitiveType, Array<FHIRAnnotation>::class.java,
          FHIRCBReference::class.java, Array<FHIRImmunizationPractitioner>::class.java,
          Boolean::class.javaPrimitiveType, Array<FHIRImmunizationReaction>::class.java,
          FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
          FHIRCodeableConcept::class.java, FHIRMedicationAdministrationStatus::class.java,
          Array<FHIRImmunizationVaccinationProtocol>::class.java, FHIRCodeableConcept::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The thirty values are passed positionally in constructor order, followed by mask0 so the
      // synthetic constructor knows which parameters to default, and null for the marker
      // parameter. Arguments are evaluated left to right, so with an empty object the constructor
      // lookup happens first, and then notGiven is the first to throw missingProperty.
      localConstructorRef.newInstance(
        date,
        doseQuantity,
        encounter,
        expirationDate,
        explanation,
        identifier,
        location,
        lotNumber,
        manufacturer,
        notGiven ?: throw Util.missingProperty("notGiven", "notGiven", reader),
        note,
        patient ?: throw Util.missingProperty("patient", "patient", reader),
        practitioner,
        primarySource ?: throw Util.missingProperty("primarySource", "primarySource", reader),
        reaction,
        reportOrigin,
        route,
        site,
        status ?: throw Util.missingProperty("status", "status", reader),
        vaccinationProtocol,
        vaccineCode ?: throw Util.missingProperty("vaccineCode", "vaccineCode", reader),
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
  }

  /**
   * Writes every property, with the JSON names taken from options, in the same order. Nullable
   * values go through their nullable adapters. Whether a null value is actually emitted is left to
   * the JsonWriter's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRImmunization?) {
    // A null root value is refused. Callers that need null support wrap this adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing is written before this check, so a null value fails without leaving a half-open
    // object in the writer.
    writer.beginObject()
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("doseQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.doseQuantity)
    writer.name("encounter")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.encounter)
    writer.name("expirationDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.expirationDate)
    writer.name("explanation")
    nullableFHIRImmunizationExplanationAdapter.toJson(writer, value_.explanation)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("lotNumber")
    nullableStringAdapter.toJson(writer, value_.lotNumber)
    writer.name("manufacturer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.manufacturer)
    writer.name("notGiven")
    booleanAdapter.toJson(writer, value_.notGiven)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("patient")
    // patient, status and vaccineCode go through non-nullable adapters, matching the required
    // properties that fromJson enforces.
    fHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("practitioner")
    nullableArrayOfFHIRImmunizationPractitionerAdapter.toJson(writer, value_.practitioner)
    writer.name("primarySource")
    booleanAdapter.toJson(writer, value_.primarySource)
    writer.name("reaction")
    nullableArrayOfFHIRImmunizationReactionAdapter.toJson(writer, value_.reaction)
    writer.name("reportOrigin")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reportOrigin)
    writer.name("route")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.route)
    writer.name("site")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.site)
    writer.name("status")
    fHIRMedicationAdministrationStatusAdapter.toJson(writer, value_.status)
    writer.name("vaccinationProtocol")
    nullableArrayOfFHIRImmunizationVaccinationProtocolAdapter.toJson(writer,
        value_.vaccinationProtocol)
    writer.name("vaccineCode")
    fHIRCodeableConceptAdapter.toJson(writer, value_.vaccineCode)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The fhirExtension property is written under the JSON name "extension", the reverse of the
    // mapping in fromJson, so a round trip keeps the field.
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
    // classResourceType is written under "resourceType", the reverse of how fromJson fills it, so
    // reading the output back restores the same value.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
