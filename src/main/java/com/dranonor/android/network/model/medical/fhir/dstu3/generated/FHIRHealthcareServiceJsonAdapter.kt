/*
 * Converts JSON objects to FHIRHealthcareService instances and back using Moshi. The options table
 * sets the order of the 33 accepted JSON names, and fromJson follows that same order twice: each
 * name's index picks its branch in the when block and picks the bit it clears in mask0 or mask1.
 * Every value goes through one of the delegate adapters held in the fields, and several properties
 * of the same type share one delegate. fromJson calls the primary constructor only when every name
 * was seen; otherwise it uses a defaults constructor, found by reflection and cached in
 * constructorRef. toJson visits all 33 properties in table order.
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

class FHIRHealthcareServiceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRHealthcareService>() {
  /**
   * selectName returns a name's position in this list, so each position must match its branch and
   * its bit in fromJson. For example, "comment" is index 6: branch 6 handles it and clears bit 6
   * (0x40) of mask0. Names not in the list give -1. "extension" feeds the fhirExtension property
   * and "resourceType" feeds classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "appointmentRequired",
      "availabilityExceptions", "availableTime", "category", "characteristic", "comment",
      "coverageArea", "eligibility", "eligibilityNote", "endpoint", "extraDetails", "identifier",
      "location", "name", "notAvailable", "photo", "programName", "providedBy", "referralMethod",
      "serviceProvisionCode", "specialty", "telecom", "type", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Uses the boxed Boolean type so that a JSON null is kept as null rather than becoming false;
   * active and appointmentRequired share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(),
      "active")

  /**
   * This one adapter serves all nine string properties, from availabilityExceptions through
   * classResourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "availabilityExceptions")

  private val nullableArrayOfFHIRHealthcareServiceAvailableTimeAdapter:
      JsonAdapter<Array<FHIRHealthcareServiceAvailableTime>?> = moshi.adapter(Types.arrayOf(FHIRHealthcareServiceAvailableTime::class.java),
      setOf(), "availableTime")

  /**
   * Shared by category and eligibility, the two single CodeableConcept properties.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java,
     setOf(), "category")

  /**
   * Shared by the five CodeableConcept array properties: characteristic, referralMethod,
   * serviceProvisionCode, specialty and type.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      setOf(), "characteristic")

  /**
   * Shared by the coverageArea, endpoint and location arrays; providedBy, which holds a single
   * reference, has its own adapter below.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
      setOf(), "coverageArea")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java),
      setOf(), "identifier")

  private val nullableArrayOfFHIRHealthcareServiceNotAvailableAdapter:
      JsonAdapter<Array<FHIRHealthcareServiceNotAvailable>?> = moshi.adapter(Types.arrayOf(FHIRHealthcareServiceNotAvailable::class.java),
      setOf(), "notAvailable")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> = moshi.adapter(FHIRAttachment::class.java,
     setOf(), "photo")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      setOf(), "programName")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
     setOf(), "providedBy")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> = moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java),
      setOf(), "telecom")

  /**
   * Elements are declared as FHIRCBResource, so the concrete element objects come from whatever
   * adapter the given Moshi instance returns for that type.
   */
  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      setOf(), "contained")

  /**
   * Shared by extension and modifierExtension, which have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      setOf(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
     setOf(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
     setOf(), "meta")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRHealthcareService>? = null

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 21 for the class name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRHealthcareService").append(')')
  }

  /**
   * Reads each value into a local and records which names appeared, then builds the object with a
   * single constructor call. beginObject throws if the next token is not an object.
   */
  override fun fromJson(reader: JsonReader): FHIRHealthcareService {
    // A name that never appears leaves its local null, but its mask bit stays set, so the
    // constructor default is used in place of that null.
    var active0: Boolean? = null
    var appointmentRequired1: Boolean? = null
    var availabilityExceptions2: String? = null
    var availableTime3: Array<FHIRHealthcareServiceAvailableTime>? = null
    var category4: FHIRCodeableConcept? = null
    var characteristic5: Array<FHIRCodeableConcept>? = null
    var comment6: String? = null
    var coverageArea7: Array<FHIRCBReference>? = null
    var eligibility8: FHIRCodeableConcept? = null
    var eligibilityNote9: String? = null
    var endpoint10: Array<FHIRCBReference>? = null
    var extraDetails11: String? = null
    var identifier12: Array<FHIRIdentifier>? = null
    var location13: Array<FHIRCBReference>? = null
    var name14: String? = null
    var notAvailable15: Array<FHIRHealthcareServiceNotAvailable>? = null
    var photo16: FHIRAttachment? = null
    var programName17: Array<String>? = null
    var providedBy18: FHIRCBReference? = null
    var referralMethod19: Array<FHIRCodeableConcept>? = null
    var serviceProvisionCode20: Array<FHIRCodeableConcept>? = null
    var specialty21: Array<FHIRCodeableConcept>? = null
    var telecom22: Array<FHIRContactPoint>? = null
    var type23: Array<FHIRCodeableConcept>? = null
    var contained24: Array<FHIRCBResource>? = null
    var fhirExtension25: Array<FHIRExtension>? = null
    var modifierExtension26: Array<FHIRExtension>? = null
    var text27: FHIRNarrative? = null
    var id28: String? = null
    var implicitRules29: String? = null
    var language30: String? = null
    var meta31: FHIRMeta? = null
    var classResourceType32: String? = null
    // A cleared bit marks a property that was present in the JSON; set bits get the constructor defaults.
    var mask0 = 0xffffffff.toInt()
    // Only bit 0 of mask1 is ever used (resourceType, the 33rd name). Its other 31 bits always
    // stay set, which is why the full-presence test compares it to 0xfffffffe and not to 0.
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // The value is read right after its name; the order of keys in the JSON does not matter.
      when (reader.selectName(options)) {
        -1 -> {
          // The name and its whole value are both discarded, including nested objects or arrays,
          // unless the reader was set to fail on unknown names.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null and still clears the bit, so an explicit null overrides
          // the constructor default.
          active0 = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0. In general branch n clears bit n: branch 9, for instance,
          // uses 0xfffffdff, which clears 0x200. If a key appears twice, the later value
          // overwrites the local and the bit stays cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appointmentRequired1 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          availabilityExceptions2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          availableTime3 = nullableArrayOfFHIRHealthcareServiceAvailableTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          category4 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          characteristic5 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          comment6 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          coverageArea7 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          eligibility8 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          eligibilityNote9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          endpoint10 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          extraDetails11 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          identifier12 = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          location13 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          name14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          notAvailable15 = nullableArrayOfFHIRHealthcareServiceNotAvailableAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          photo16 = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          programName17 = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          providedBy18 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          referralMethod19 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          serviceProvisionCode20 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          specialty21 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          telecom22 = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          type23 = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          contained24 = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          fhirExtension25 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          modifierExtension26 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          text27 = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          id28 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          implicitRules29 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          language30 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          meta31 = nullableFHIRMetaAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so it needs no toInt()
          // conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          classResourceType32 = nullableStringAdapter.fromJson(reader)
          // Index 32 does not fit in mask0's 32 bits, so it clears bit 0 of mask1 instead.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        else -> Unit
      }
    }
    // Consumes the closing brace once hasNext reports no more names.
    reader.endObject()
    // Both masks match only when all 33 names appeared, so no default is needed and the direct
    // constructor call skips reflection. For example, JSON that holds only "name" leaves mask0 at
    // 0xffffbfff and takes the else path.
    if (mask0 == 0x0.toInt() && mask1 == 0xfffffffe.toInt()) {
      return FHIRHealthcareService(
        active = active0,
        appointmentRequired = appointmentRequired1,
        availabilityExceptions = availabilityExceptions2,
        availableTime = availableTime3,
        category = category4,
        characteristic = characteristic5,
        comment = comment6,
        coverageArea = coverageArea7,
        eligibility = eligibility8,
        eligibilityNote = eligibilityNote9,
        endpoint = endpoint10,
        extraDetails = extraDetails11,
        identifier = identifier12,
        location = location13,
        name = name14,
        notAvailable = notAvailable15,
        photo = photo16,
        programName = programName17,
        providedBy = providedBy18,
        referralMethod = referralMethod19,
        serviceProvisionCode = serviceProvisionCode20,
        specialty = specialty21,
        telecom = telecom22,
        type = type23,
        contained = contained24,
        fhirExtension = fhirExtension25,
        modifierExtension = modifierExtension26,
        text = text27,
        id = id28,
        implicitRules = implicitRules29,
        language = language30,
        meta = meta31,
        classResourceType = classResourceType32
      )
    } else {
      // The synthetic defaults constructor is looked up once and cached.
      val localConstructor = constructorRef
      // The parameter types are the 33 property types in constructor order, then two Int masks,
      // then the marker type. They must match the declared constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val constructor = localConstructor
          ?: FHIRHealthcareService::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java,
          arrayOf<FHIRHealthcareServiceAvailableTime>()::class.java, FHIRCodeableConcept::class.java,
          arrayOf<FHIRCodeableConcept>()::class.java, String::class.java,
          arrayOf<FHIRCBReference>()::class.java, FHIRCodeableConcept::class.java, String::class.java,
          arrayOf<FHIRCBReference>()::class.java, String::class.java,
          arrayOf<FHIRIdentifier>()::class.java, arrayOf<FHIRCBReference>()::class.java, String::class.java,
          arrayOf<FHIRHealthcareServiceNotAvailable>()::class.java, FHIRAttachment::class.java,
          arrayOf<String>()::class.java, FHIRCBReference::class.java,
          arrayOf<FHIRCodeableConcept>()::class.java, arrayOf<FHIRCodeableConcept>()::class.java,
          arrayOf<FHIRCodeableConcept>()::class.java, arrayOf<FHIRContactPoint>()::class.java,
          arrayOf<FHIRCodeableConcept>()::class.java, arrayOf<FHIRCBResource>()::class.java,
          arrayOf<FHIRExtension>()::class.java, arrayOf<FHIRExtension>()::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Two threads making their first call at the same time may both do the lookup; either
        // result is kept.
        constructorRef = it
      }
      // The arguments follow the same order as the lookup. mask0 and mask1 tell the constructor
      // which parameters to replace with their defaults, and the trailing null fills the marker
      // slot. Any exception thrown by the constructor arrives wrapped in
      // InvocationTargetException.
      return constructor.newInstance(active0, appointmentRequired1, availabilityExceptions2,
          availableTime3, category4, characteristic5, comment6, coverageArea7, eligibility8,
          eligibilityNote9, endpoint10, extraDetails11, identifier12, location13, name14,
          notAvailable15, photo16, programName17, providedBy18, referralMethod19, serviceProvisionCode20,
          specialty21, telecom22, type23, contained24, fhirExtension25, modifierExtension26, text27,
          id28, implicitRules29, language30, meta31, classResourceType32, mask0, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRHealthcareService?) {
    // This adapter always writes an object, so it rejects null instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, so output from this adapter reads
    // back with keys in branch order.
    writer.beginObject()
    writer.name("active")
    // Each property is written through the same delegate that reads it, so reading and writing
    // agree on the type. A null property is handed to the delegate, and JsonWriter drops the
    // pending name and null unless serializeNulls is on.
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("appointmentRequired")
    nullableBooleanAdapter.toJson(writer, value_.appointmentRequired)
    writer.name("availabilityExceptions")
    nullableStringAdapter.toJson(writer, value_.availabilityExceptions)
    writer.name("availableTime")
    nullableArrayOfFHIRHealthcareServiceAvailableTimeAdapter.toJson(writer, value_.availableTime)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("characteristic")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.characteristic)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("coverageArea")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.coverageArea)
    writer.name("eligibility")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.eligibility)
    writer.name("eligibilityNote")
    nullableStringAdapter.toJson(writer, value_.eligibilityNote)
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.endpoint)
    writer.name("extraDetails")
    nullableStringAdapter.toJson(writer, value_.extraDetails)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("location")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("notAvailable")
    nullableArrayOfFHIRHealthcareServiceNotAvailableAdapter.toJson(writer, value_.notAvailable)
    writer.name("photo")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.photo)
    writer.name("programName")
    nullableArrayOfStringAdapter.toJson(writer, value_.programName)
    writer.name("providedBy")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.providedBy)
    writer.name("referralMethod")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.referralMethod)
    writer.name("serviceProvisionCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.serviceProvisionCode)
    writer.name("specialty")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialty)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The JSON name here is "extension" even though the property is fhirExtension, matching how
    // fromJson maps index 25.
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
    // classResourceType goes out under "resourceType", the last entry in options, so reading it
    // back clears bit 0 of mask1.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}
