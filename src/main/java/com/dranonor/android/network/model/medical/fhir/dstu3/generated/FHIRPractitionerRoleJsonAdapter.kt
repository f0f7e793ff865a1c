/*
 * Reads and writes FHIRPractitionerRole objects as JSON objects through Moshi. The constructor
 * gets one delegate adapter per field type from Moshi. fromJson matches each key to an index in
 * options, reads the value with the matching delegate, and clears one bit of a mask for each key
 * it saw. It then either calls the primary constructor or a cached reflective constructor that
 * fills in defaults for absent keys. toJson writes all twenty-three keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIRPractitionerRoleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPractitionerRole>() {
  /**
   * selectName returns a position in this list, so that position is both the when branch and the
   * mask bit in fromJson; reordering or inserting a name means renumbering both. Note that
   * "extension" lands in the fhirExtension variable and "resourceType" in classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "availabilityExceptions", "availableTime", "code", "endpoint", "healthcareService",
      "identifier", "location", "notAvailable", "organization", "period", "practitioner",
      "specialty", "telecom", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * The boxed Boolean class is requested so the adapter's type can carry null for an absent or
   * null "active".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * Reused for every plain string key: availabilityExceptions, id, implicitRules, language and
   * resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availabilityExceptions")

  private val nullableArrayOfFHIRPractitionerRoleAvailableTimeAdapter:
      JsonAdapter<Array<FHIRPractitionerRoleAvailableTime>?> =
      moshi.adapter(Types.arrayOf(FHIRPractitionerRoleAvailableTime::class.java), emptySet(),
      "availableTime")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "code")

  /**
   * One adapter serves the three reference-array keys endpoint, healthcareService and location.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "endpoint")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRPractitionerRoleNotAvailableAdapter:
      JsonAdapter<Array<FHIRPractitionerRoleNotAvailable>?> =
      moshi.adapter(Types.arrayOf(FHIRPractitionerRoleNotAvailable::class.java), emptySet(),
      "notAvailable")

  /**
   * Serves both single-reference keys, organization and practitioner.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "organization")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by "extension" and "modifierExtension"; the last argument is only the field name Moshi
   * reports in errors.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Volatile so a constructor stored by one thread is seen by others; if two threads race, both
   * look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRPractitionerRole>? = null

  /**
   * 42 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FHIRPractitionerRole").append(')') }

  override fun fromJson(reader: JsonReader): FHIRPractitionerRole {
    var active: Boolean? = null
    var availabilityExceptions: String? = null
    var availableTime: Array<FHIRPractitionerRoleAvailableTime>? = null
    var code: Array<FHIRCodeableConcept>? = null
    var endpoint: Array<FHIRCBReference>? = null
    var healthcareService: Array<FHIRCBReference>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var location: Array<FHIRCBReference>? = null
    var notAvailable: Array<FHIRPractitionerRoleNotAvailable>? = null
    var organization: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var practitioner: FHIRCBReference? = null
    var specialty: Array<FHIRCodeableConcept>? = null
    var telecom: Array<FHIRContactPoint>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Starts with all 32 bits set; bit i is cleared when the key at options index i is read, even
    // if its value is null. Example: a body with only "active" and "id" clears bits 0 and 18,
    // leaving 0xfffbfffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0. A repeated key overwrites the earlier value and leaves the
          // already-cleared bit cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availabilityExceptions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          availableTime = nullableArrayOfFHIRPractitionerRoleAvailableTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          code = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Same delegate as endpoint; each call reads one fresh value, so the arrays stay
          // separate.
          healthcareService = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          location = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          notAvailable = nullableArrayOfFHIRPractitionerRoleNotAvailableAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          organization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          practitioner = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          specialty = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // Elements are read as the base FHIRCBResource type, so contained resources come back
          // only as whatever that type's adapter builds.
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, are skipped, so extra keys
          // never fail the read.
          reader.skipValue()
        }
      }
    }
    // Throws if the reader is not at the end of this object, so a malformed body fails here rather
    // than returning a partial object.
    reader.endObject()
    // 0xff800000 has bits 0 to 22 clear, which happens only when all 23 keys appeared. Then every
    // parameter has a value read from JSON and the primary constructor can be called directly.
    if (mask0 == 0xff800000.toInt()) {
      return FHIRPractitionerRole(
        active = active,
        availabilityExceptions = availabilityExceptions,
        availableTime = availableTime,
        code = code,
        endpoint = endpoint,
        healthcareService = healthcareService,
        identifier = identifier,
        location = location,
        notAvailable = notAvailable,
        organization = organization,
        period = period,
        practitioner = practitioner,
        specialty = specialty,
        telecom = telecom,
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
    } else {
      // Otherwise use Kotlin's synthetic defaults constructor: the normal parameters, then an Int
      // mask, then a DefaultConstructorMarker. Each set bit in the mask tells it to use that
      // parameter's declared default instead of the passed value. Example: a body missing only
      // "period" leaves bit 10 set, so period gets its default and the nulls passed for it are
      // ignored. The type list must match the declared parameter order exactly, or the lookup
      // throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRPractitionerRole> = this.constructorRef ?:
          FHIRPractitionerRole::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          String::class.java,
          Array<FHIRPractitionerRoleAvailableTime>::class.java,
          Array<FHIRCodeableConcept>::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRIdentifier>::class.java,
          Array<FHIRCBReference>::class.java,
          Array<FHIRPractitionerRoleNotAvailable>::class.java,
          FHIRCBReference::class.java,
          FHIRPeriod::class.java,
          FHIRCBReference::class.java,
          Array<FHIRCodeableConcept>::class.java,
          Array<FHIRContactPoint>::class.java,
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
          DefaultConstructorMarker::class.java)
          .also {
        // Stored after the first lookup, so reflection runs once per adapter instance.
        this.constructorRef = it
      }
      // Arguments follow the parameter order above. The JSON resourceType value goes in the
      // classResourceType slot, mask0 is passed as the defaults mask, and null fills the marker.
      return localConstructor.newInstance(
        active,
        availabilityExceptions,
        availableTime,
        code,
        endpoint,
        healthcareService,
        identifier,
        location,
        notAvailable,
        organization,
        period,
        practitioner,
        specialty,
        telecom,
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
   * Writes the fields in the same order as options, so output keys always appear in this sequence.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRPractitionerRole?) {
    if (value_ == null) {
      // A null root value is rejected here; callers that need JSON null must use the nullSafe()
      // wrapper, which handles null before reaching this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A name is written for every field even when its value is null; whether null pairs appear in
    // the output is up to the writer's serializeNulls setting.
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("availabilityExceptions")
    nullableStringAdapter.toJson(writer, value_.availabilityExceptions)
    writer.name("availableTime")
    nullableArrayOfFHIRPractitionerRoleAvailableTimeAdapter.toJson(writer, value_.availableTime)
    writer.name("code")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.endpoint)
    writer.name("healthcareService")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.healthcareService)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("location")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("notAvailable")
    nullableArrayOfFHIRPractitionerRoleNotAvailableAdapter.toJson(writer, value_.notAvailable)
    writer.name("organization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.organization)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("practitioner")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.practitioner)
    writer.name("specialty")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialty)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension goes out under "extension", mirroring option index 15 on
    // the read side.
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
    // classResourceType is written back under the JSON key "resourceType", so a read followed by a
    // write keeps that key unchanged.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
