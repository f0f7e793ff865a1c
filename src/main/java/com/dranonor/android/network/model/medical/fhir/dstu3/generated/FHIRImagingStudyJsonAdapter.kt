/*
 * Converts the FHIR DSTU3 ImagingStudy JSON object to and from FHIRImagingStudy using Moshi. Every
 * nested value is handed to an adapter fetched from the Moshi instance when this adapter is built.
 * Reading matches each name against a fixed options table, stores the value in a local and clears
 * one mask bit per optional property. It then builds the object with the primary constructor when
 * every optional name appeared, or otherwise with a cached reflective default-argument constructor
 * that receives the mask. Writing emits all 28 names in table order, and "patient" and "uid" go
 * through non-null adapters. Three JSON names differ from their properties: description, extension
 * and resourceType map to fhirDescription, fhirExtension and classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance must supply adapters for every nested type. They are requested once here and
 * reused on every call, so the only state that changes later is constructorRef.
 */
public class FHIRImagingStudyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRImagingStudy>() {
  /**
   * The position of each name is the index that selectName returns and that fromJson switches on.
   * Reordering or inserting a name means renumbering those cases and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accession", "availability",
      "basedOn", "context", "endpoint", "description", "identifier", "interpreter", "modalityList",
      "numberOfInstances", "numberOfSeries", "patient", "procedureCode", "procedureReference",
      "reason", "referrer", "series", "started", "uid", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "accession")

  /**
   * Shared by availability, description, id, implicitRules, language and resourceType. A JSON null
   * reads as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availability")

  /**
   * One adapter serves basedOn, endpoint, interpreter and procedureReference, since they share the
   * element type.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "modalityList")

  /**
   * Uses the boxed Int type so that a JSON null can come back as null. Used for both
   * numberOfInstances and numberOfSeries.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfInstances")

  /**
   * The non-null counterpart of nullableFHIRCBReferenceAdapter, used only for the required
   * patient. fromJson turns a null read here into an error.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "procedureCode")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "reason")

  private val nullableArrayOfFHIRImagingStudySeriesAdapter: JsonAdapter<Array<FHIRImagingStudySeries>?> =
      moshi.adapter(Types.arrayOf(FHIRImagingStudySeries::class.java), emptySet(), "series")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "started")

  /**
   * Non-null string adapter kept for the required uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRImagingStudy>? = null

  /**
   * The capacity 38 is exactly the length of "GeneratedJsonAdapter(FHIRImagingStudy)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRImagingStudy").append(')') }

  /**
   * Expects the reader to be positioned at an object and either returns a built FHIRImagingStudy
   * or throws; neither return path yields null. When a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): FHIRImagingStudy? {
    var accession: FHIRIdentifier? = null
    var availability: String? = null
    var basedOn: Array<FHIRCBReference>? = null
    var context: FHIRCBReference? = null
    var endpoint: Array<FHIRCBReference>? = null
    var description: String? = null
    var identifiers: Array<FHIRIdentifier>? = null
    var interpreter: Array<FHIRCBReference>? = null
    var modalityList: Array<FHIRCoding>? = null
    var numberOfInstances: Int? = null
    var numberOfSeries: Int? = null
    var patient: FHIRCBReference? = null
    var procedureCode: Array<FHIRCodeableConcept>? = null
    var procedureReference: Array<FHIRCBReference>? = null
    var reason: FHIRCodeableConcept? = null
    var referrer: FHIRCBReference? = null
    var series: Array<FHIRImagingStudySeries>? = null
    var started: FHIRCBDateTime? = null
    var uid: String? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // All 32 bits start set, and reading the name at options index n clears bit n for each
    // optional index. Patient (11) and uid (18) never clear theirs, and bits 28 to 31 belong to no
    // property, so those six bits always stay set.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accession = nullableFHIRIdentifierAdapter.fromJson(reader)
          // A key present with JSON null still clears its bit. An explicit null therefore replaces
          // the constructor default with null instead of falling back to the default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          availability = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          identifiers = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          interpreter = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          modalityList = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          numberOfInstances = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          numberOfSeries = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        // An explicit null for patient fails here with unexpectedNull. An absent key is only
        // caught after the loop, by missingProperty.
        11 -> patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            unexpectedNull("patient", "patient", reader)

        12 -> {
          procedureCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          procedureReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          referrer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          series = nullableArrayOfFHIRImagingStudySeriesAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        17 -> {
          started = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask = mask and 0x20000.inv()
        }
        // Same rule as patient: an explicit null fails now, and absence fails at construction.
        18 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        19 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask = mask and 0x80000.inv()
        }
        20 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x100000.inv()
        }
        21 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x200000.inv()
        }
        22 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask = mask and 0x400000.inv()
        }
        23 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800000.inv()
        }
        24 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000000.inv()
        }
        25 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000000.inv()
        }
        26 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask = mask and 0x4000000.inv()
        }
        27 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader sits just after this object.
    reader.endObject()
    // 0xf0040800 is the mask left when all 26 optional bits were cleared: only bits 28 to 31, bit
    // 18 (uid) and bit 11 (patient) remain. For example, a body holding only patient, uid and
    // accession leaves 0xFFFFFFFE. That misses this branch and takes the reflective path, so the
    // omitted properties get their declared defaults.
    if (mask == 0xf0040800.toInt()) {
      // Every optional name was seen, so the plain constructor receives all values directly, with
      // no reflection.
      return FHIRImagingStudy(
        accession = accession,
        availability = availability,
        basedOn = basedOn,
        context = context,
        endpoint = endpoint,
        fhirDescription = description,
        identifier = identifiers,
        interpreter = interpreter,
        modalityList = modalityList,
        numberOfInstances = numberOfInstances,
        numberOfSeries = numberOfSeries,
        patient = patient ?: throw missingProperty("patient", "patient", reader),
        procedureCode = procedureCode,
        procedureReference = procedureReference,
        reason = reason,
        referrer = referrer,
        series = series,
        started = started,
        uid = uid ?: throw missingProperty("uid", "uid", reader),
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
    // This is the signature of the synthetic constructor Kotlin emits for default arguments. It
    // lists the 28 parameter types in declaration order, then one Int mask and the
    // DefaultConstructorMarker. The list must track any change to FHIRImagingStudy's parameters,
    // or the lookup fails.
    val localConstructor: Constructor<FHIRImagingStudy> = this.constructorRef ?:
        FHIRImagingStudy::class.java.getDeclaredConstructor(FHIRIdentifier::class.java, String::class.java,
        Array<FHIRCBReference>::class.java, FHIRCBReference::class.java,
        Array<FHIRCBReference>::class.java, String::class.java, Array<FHIRIdentifier>::class.java,
        Array<FHIRCBReference>::class.java, Array<FHIRCoding>::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, FHIRCBReference::class.java,
        Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java,
        FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
        Array<FHIRImagingStudySeries>::class.java, FHIRCBDateTime::class.java, String::class.java,
        Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
        String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells that constructor which arguments to replace with their defaults, and the
    // marker slot is passed as null. The required properties are still checked before the call.
    return localConstructor.newInstance(
      /* accession = */ accession,
      /* availability = */ availability,
      /* basedOn = */ basedOn,
      /* context = */ context,
      /* endpoint = */ endpoint,
      /* description = */ description,
      /* identifier = */ identifiers,
      /* interpreter = */ interpreter,
      /* modalityList = */ modalityList,
      /* numberOfInstances = */ numberOfInstances,
      /* numberOfSeries = */ numberOfSeries,
      /* patient = */ patient ?: throw missingProperty("patient", "patient", reader),
      /* procedureCode = */ procedureCode,
      /* procedureReference = */ procedureReference,
      /* reason = */ reason,
      /* referrer = */ referrer,
      /* series = */ series,
      /* started = */ started,
      /* uid = */ uid ?: throw missingProperty("uid", "uid", reader),
      /* contained = */ contained,
      /* fhirExtension = */ fhirExtension,
      /* modifierExtension = */ modifierExtension,
      /* text = */ text,
      /* id = */ id,
      /* implicitRules = */ implicitRules,
      /* language = */ language,
      /* meta = */ meta,
      /* classResourceType = */ resourceType,
      /* mask = */ mask,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property, passing nulls through the nullable adapters. Whether null-valued names
   * actually appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRImagingStudy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accession")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.accession)
    writer.name("availability")
    nullableStringAdapter.toJson(writer, value_.availability)
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.endpoint)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("interpreter")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.interpreter)
    writer.name("modalityList")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.modalityList)
    writer.name("numberOfInstances")
    nullableIntAdapter.toJson(writer, value_.numberOfInstances)
    writer.name("numberOfSeries")
    nullableIntAdapter.toJson(writer, value_.numberOfSeries)
    writer.name("patient")
    // Patient is written with the non-null adapter, matching the non-null rule on read.
    fHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("procedureCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.procedureCode)
    writer.name("procedureReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.procedureReference)
    writer.name("reason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("referrer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.referrer)
    writer.name("series")
    nullableArrayOfFHIRImagingStudySeriesAdapter.toJson(writer, value_.series)
    writer.name("started")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.started)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // fhirExtension is written under the JSON name "extension", matching index 20 of the options
    // table.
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
    // classResourceType goes out as "resourceType", so a value that was read in is written back
    // under the same key.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
