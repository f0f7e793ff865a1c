/*
 * Converts FHIRParametersParameter objects to and from JSON with Moshi. The constructor gets one
 * delegate adapter per property type from the Moshi instance, and some of them are shared by
 * several JSON keys. fromJson matches each key against options, stores the decoded value in a
 * local and clears that key's bit in one of two masks. It then calls the constructor directly if
 * every optional key appeared, or otherwise calls a cached reflective constructor that fills the
 * rest from defaults. toJson writes each property back under the key fromJson reads it from, and
 * the order of options fixes the branch indices and mask bits.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.internal.Util

/**
 * @see FHIRParametersParameter
 */
public class FHIRParametersParameterJsonAdapter(moshi: Moshi) :
        JsonAdapter<FHIRParametersParameter>() {
  /**
   * A key's position in this list is the index selectName returns, so it ties the key to a when
   * branch and to a mask bit. Index i below 32 is bit i of mask0, and index 32 or above is bit
   * i-32 of mask1. For example, "valueRatio" at index 32 is bit 0 of mask1. Reordering or
   * inserting a key means renumbering the branches and mask constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "part", "resource",
      "valueAddress", "valueAge", "valueAnnotation", "valueAttachment", "valueBase64Binary",
      "valueBoolean", "valueCode", "valueCodeableConcept", "valueCoding", "valueContactPoint",
      "valueCount", "valueDate", "valueDateTime", "valueDecimal", "valueDistance", "valueDuration",
      "valueHumanName", "valueId", "valueIdentifier", "valueInstant", "valueInteger",
      "valueMarkdown", "valueMeta", "valueMoney", "valueOid", "valuePeriod", "valuePositiveInt",
      "valueQuantity", "valueRange", "valueRatio", "valueReference", "valueSampledData",
      "valueSignature", "valueString", "valueTime", "valueTiming", "valueUnsignedInt", "valueUri",
      "modifierExtension", "extension", "id")

  /**
   * This adapter is used only for "name" and is not declared nullable, so a JSON null under that
   * key makes fromJson throw unexpectedNull instead of storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Each array element is decoded through the adapter Moshi resolves for FHIRParametersParameter,
   * which lets "part" hold parameters nested to any depth.
   */
  private val nullableArrayOfFHIRParametersParameterAdapter:
      JsonAdapter<Array<FHIRParametersParameter>?> =
      moshi.adapter(Types.arrayOf(FHIRParametersParameter::class.java), emptySet(),
      "part")

  /**
   * Each complex type gets its adapter from Moshi once, when this adapter is built, so decoding
   * does no per-call lookup.
   */
  private val nullableFHIRCBResourceAdapter: JsonAdapter<FHIRCBResource?> =
      moshi.adapter(FHIRCBResource::class.java, emptySet(), "resource")

  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
      moshi.adapter(FHIRAddress::class.java, emptySet(), "valueAddress")

  private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> =
      moshi.adapter(FHIRAge::class.java, emptySet(), "valueAge")

  private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
      moshi.adapter(FHIRAnnotation::class.java, emptySet(),
      "valueAnnotation")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(),
      "valueAttachment")

  /**
   * This one String? adapter is shared by eight keys: valueBase64Binary, valueCode, valueId,
   * valueMarkdown, valueOid, valueString, valueUri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueBase64Binary")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be kept as null; a primitive
   * boolean cannot hold it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valueBoolean")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(),
      "valueCodeableConcept")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")

  private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
      moshi.adapter(FHIRContactPoint::class.java, emptySet(),
      "valueContactPoint")

  private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> =
      moshi.adapter(FHIRCount::class.java, emptySet(), "valueCount")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "valueDate")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(),
      "valueDateTime")

  /**
   * valueDecimal is held as a Float, so a decimal is stored as the nearest single-precision value;
   * for example, 0.1 is not kept as an exact decimal.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "valueDecimal")

  private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> =
      moshi.adapter(FHIRDistance::class.java, emptySet(),
      "valueDistance")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
      moshi.adapter(FHIRDuration::class.java, emptySet(),
      "valueDuration")

  private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
      moshi.adapter(FHIRHumanName::class.java, emptySet(),
      "valueHumanName")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(),
      "valueIdentifier")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(),
      "valueInstant")

  /**
   * This boxed Int adapter is shared by valueInteger, valuePositiveInt and valueUnsignedInt, and
   * this class applies no sign or range check of its own.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "valueInteger")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "valueMeta")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter(FHIRMoney::class.java, emptySet(), "valueMoney")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "valuePeriod")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(),
      "valueQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "valueRange")

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
      moshi.adapter(FHIRRatio::class.java, emptySet(), "valueRatio")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(),
      "valueReference")

  private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
      moshi.adapter(FHIRSampledData::class.java, emptySet(),
      "valueSampledData")

  private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
      moshi.adapter(FHIRSignature::class.java, emptySet(),
      "valueSignature")

  private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
      moshi.adapter(FHIRCBTime::class.java, emptySet(), "valueTime")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, emptySet(), "valueTiming")

  /**
   * This adapter is shared by modifierExtension and extension, which both decode to arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRParametersParameter>? = null

  /**
   * The capacity of 45 is only the starting buffer size, and the result reads
   * "GeneratedJsonAdapter(FHIRParametersParameter)".
   */
  override fun toString(): String = StringBuilder(45).apply { append("GeneratedJsonAdapter("); append("FHIRParametersParameter"); append(')') }.toString()

  /**
   * Reads one JSON object into locals, then picks a construction path from the masks. A missing
   * "name" key throws missingProperty, and a null "name" throws unexpectedNull; any other key may
   * be absent or null. If a key appears twice, the later value overwrites the earlier one and its
   * bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): FHIRParametersParameter {
    // Every local starts as null, so an absent key and a key given as JSON null differ only in
    // their mask bits, not in these variables.
    var name:String? = null
    var part:Array<FHIRParametersParameter>? = null
    var resource:FHIRCBResource? = null
    var valueAddress:FHIRAddress? = null
    var valueAge:FHIRAge? = null
    var valueAnnotation:FHIRAnnotation? = null
    var valueAttachment:FHIRAttachment? = null
    var valueBase64Binary:String? = null
    var valueBoolean:Boolean? = null
    var valueCode:String? = null
    var valueCodeableConcept:FHIRCodeableConcept? = null
    var valueCoding:FHIRCoding? = null
    var valueContactPoint:FHIRContactPoint? = null
    var valueCount:FHIRCount? = null
    var valueDate:FHIRCBDate? = null
    var valueDateTime:FHIRCBDateTime? = null
    var valueDecimal:Float? = null
    var valueDistance:FHIRDistance? = null
    var valueDuration:FHIRDuration? = null
    var valueHumanName:FHIRHumanName? = null
    var valueId:String? = null
    var valueIdentifier:FHIRIdentifier? = null
    var valueInstant:FHIRCBInstant? = null
    var valueInteger:Int? = null
    var valueMarkdown:String? = null
    var valueMeta:FHIRMeta? = null
    var valueMoney:FHIRMoney? = null
    var valueOid:String? = null
    var valuePeriod:FHIRPeriod? = null
    var valuePositiveInt:Int? = null
    var valueQuantity:FHIRQuantity? = null
    var valueRange:FHIRRange? = null
    var valueRatio:FHIRRatio? = null
    var valueReference:FHIRCBReference? = null
    var valueSampledData:FHIRSampledData? = null
    var valueSignature:FHIRSignature? = null
    var valueString:String? = null
    var valueTime:FHIRCBTime? = null
    var valueTiming:FHIRTiming? = null
    var valueUnsignedInt:Int? = null
    var valueUri:String? = null
    var modifierExtension:Array<FHIRExtension>? = null
    var `extension`:Array<FHIRExtension>? = null
    var id:String? = null
    // A cleared bit marks a value read from the JSON; set bits fall back to constructor defaults.
    var mask0 = 0xffffffff.toInt()
    // mask1 covers indices 32 to 43 in its low 12 bits, and its upper 20 bits are never cleared.
    var mask1 = 0xffffffff.toInt()
    // beginObject throws if the next token is not an object, so a top-level array or null never
    // reaches the loop.
    reader.beginObject()
    // Loops until the closing brace, so keys may arrive in any order.
    while (reader.hasNext()) {
      // selectName returns the index of the next name in options, or -1 when the name is not
      // listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unknown key and skipValue consumes its whole
          // value, nested objects and arrays included. This leaves the reader on the next name.
          reader.skipValue()
        }
        // No mask bit is cleared for name, because it has no default; its presence is checked
        // after the loop through the null local.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> {
          part = nullableArrayOfFHIRParametersParameterAdapter.fromJson(reader)
          // Clearing bit 1 (0xfffffffd) records that "part" was present even if its value was
          // null. The constructor then receives that null instead of using the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          resource = nullableFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          valueAddress = nullableFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          valueAge = nullableFHIRAgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          valueAnnotation = nullableFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          valueBase64Binary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          valueBoolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          valueCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          valueCoding = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          valueContactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          valueCount = nullableFHIRCountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          valueDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          valueDecimal = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          valueDistance = nullableFHIRDistanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          valueDuration = nullableFHIRDurationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          valueHumanName = nullableFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          valueId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          valueIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          valueInstant = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          valueInteger = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          valueMarkdown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          valueMeta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          valueMoney = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          valueOid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          valuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          valuePositiveInt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          valueRange = nullableFHIRRangeAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in an Int and needs no toInt, while
          // the other mask literals exceed Int.MAX_VALUE and stay Long until converted.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          valueRatio = nullableFHIRRatioAdapter.fromJson(reader)
          // Index 32 is the first key past the 32 bits of mask0, so it uses bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          valueReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          valueSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          valueSignature = nullableFHIRSignatureAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          valueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          valueTiming = nullableFHIRTimingAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          valueUnsignedInt = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          valueUri = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          // The JSON key "extension" fills this local, which is later passed as the fhirExtension
          // parameter.
          `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          // Index 43 is bit 11 of mask1 and the last key. Once every optional key has been seen,
          // mask1 equals 0xfffff000.
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        else -> {}
      }
    }
    // endObject consumes the closing brace, which leaves the caller's reader positioned after this
    // object.
    reader.endObject()

    // The masks equal these values only when every optional key from index 1 to 43 appeared at
    // least once. Bit 0 of mask0 stays set because name never clears it, and bits 12 to 31 of
    // mask1 are never touched. For example, an object with only "name" and "part" leaves mask0 at
    // 0xfffffffd, so the reflective branch runs.
    return if (mask0 == 0x1 && mask1 == 0xfffff000.toInt()) {
      // Several JSON keys map to differently named parameters; for example, valueId goes to id5
      // and valueBoolean goes to booleanValue. toJson reads these same properties back. The String
      // parameter at position 44 of the reflective call is not named here, so it takes its
      // declared default.
      @Suppress("UNCHECKED_CAST") FHIRParametersParameter(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          part = part,
          resource = resource,
          address = valueAddress,
          age = valueAge,
          annotation = valueAnnotation,
          attachment = valueAttachment,
          base64Binary = valueBase64Binary,
          booleanValue = valueBoolean,
          code = valueCode,
          codeableConcept = valueCodeableConcept,
          coding = valueCoding,
          contactPoint = valueContactPoint,
          count = valueCount,
          date = valueDate,
          dateTime = valueDateTime,
          decimal = valueDecimal,
          distance = valueDistance,
          duration = valueDuration,
          humanName = valueHumanName,
          id5 = valueId,
          identifier = valueIdentifier,
          instant = valueInstant,
          integerValue = valueInteger,
          markdown = valueMarkdown,
          meta = valueMeta,
          money = valueMoney,
          oid = valueOid,
          period = valuePeriod,
          positiveInt = valuePositiveInt,
          quantity = valueQuantity,
          range = valueRange,
          ratio = valueRatio,
          reference = valueReference,
          sampledData = valueSampledData,
          signature = valueSignature,
          stringValue = valueString,
          time = valueTime,
          timing = valueTiming,
          unsignedInt = valueUnsignedInt,
          uri = valueUri,
          modifierExtension = modifierExtension,
          fhirExtension = `extension`,
          id = id
      )
    } else {
      // Finds the synthetic constructor Kotlin emits for default arguments. It takes the 44
      // decoded parameter types in order, one more String at position 44, two Int masks covering
      // all 45 parameters, and the DefaultConstructorMarker. These types must match the class
      // exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?: FHIRParametersParameter::class.java.getDeclaredConstructor(String::class.java, Array<FHIRParametersParameter>::class.java, FHIRCBResource::class.java, FHIRAddress::class.java, FHIRAge::class.java, FHIRAnnotation::class.java, FHIRAttachment::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, FHIRCodeableConcept::class.java, FHIRCoding::class.java, FHIRContactPoint::class.java, FHIRCount::class.java, FHIRCBDate::class.java, FHIRCBDateTime::class.java, Float::class.javaObjectType, FHIRDistance::class.java, FHIRDuration::class.java, FHIRHumanName::class.java, String::class.java, FHIRIdentifier::class.java, FHIRCBInstant::class.java, Int::class.javaObjectType, String::class.java, FHIRMeta::class.java, FHIRMoney::class.java, String::class.java, FHIRPeriod::class.java, Int::class.javaObjectType, FHIRQuantity::class.java, FHIRRange::class.java, FHIRRatio::class.java, FHIRCBReference::class.java, FHIRSampledData::class.java, FHIRSignature::class.java, String::class.java, FHIRCBTime::class.java, FHIRTiming::class.java, Int::class.javaObjectType, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The 48 slots hold the 45 constructor parameters, the two masks and the marker.
      val arguments = arrayOfNulls<Any>(48)
      // The reflective path also needs a non-null name, so a missing key throws here, before the
      // constructor is invoked.
      arguments[0] = name ?: throw Util.missingProperty("name", "name", reader)
      arguments[1] = part
      arguments[2] = resource
      arguments[3] = valueAddress
      arguments[4] = valueAge
      arguments[5] = valueAnnotation
      arguments[6] = valueAttachment
      arguments[7] = valueBase64Binary
      arguments[8] = valueBoolean
      arguments[9] = valueCode
      arguments[10] = valueCodeableConcept
      arguments[11] = valueCoding
      arguments[12] = valueContactPoint
      arguments[13] = valueCount
      arguments[14] = valueDate
      arguments[15] = valueDateTime
      arguments[16] = valueDecimal
      arguments[17] = valueDistance
      arguments[18] = valueDuration
      arguments[19] = valueHumanName
      arguments[20] = valueId
      arguments[21] = valueIdentifier
      arguments[22] = valueInstant
      arguments[23] = valueInteger
      arguments[24] = valueMarkdown
      arguments[25] = valueMeta
      arguments[26] = valueMoney
      arguments[27] = valueOid
      arguments[28] = valuePeriod
      arguments[29] = valuePositiveInt
      arguments[30] = valueQuantity
      arguments[31] = valueRange
      arguments[32] = valueRatio
      arguments[33] = valueReference
      arguments[34] = valueSampledData
      arguments[35] = valueSignature
      arguments[36] = valueString
      arguments[37] = valueTime
      arguments[38] = valueTiming
      arguments[39] = valueUnsignedInt
      arguments[40] = valueUri
      arguments[41] = modifierExtension
      arguments[42] = `extension`
      arguments[43] = id
      // Position 44 has no JSON key. Bit 12 of mask1 is always set, so the constructor ignores
      // this null and uses the parameter's default.
      arguments[44] = null
      // In the synthetic constructor, a set bit tells it to use a parameter's default and a
      // cleared bit tells it to take the passed value. This matches the bits fromJson cleared for
      // each key it read.
      arguments[45] = mask0
      arguments[46] = mask1
      // The marker parameter is passed as null.
      arguments[47] = null
      // This is a reflective call, so any exception the constructor throws arrives wrapped in
      // InvocationTargetException.
      localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Writes every property under the same key fromJson reads it from, in options order. If the
   * writer drops null values, those keys are absent when the JSON is read back, and their
   * parameters take constructor defaults instead of null.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRParametersParameter?) {
    // Only a null top-level value is rejected here; null property values are passed unchanged to
    // their delegate adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // name is written through the non-null adapter, which matches fromJson's rule that name is
    // required.
    stringAdapter.toJson(writer, value_.name)
    writer.name("part")
    nullableArrayOfFHIRParametersParameterAdapter.toJson(writer, value_.part)
    writer.name("resource")
    nullableFHIRCBResourceAdapter.toJson(writer, value_.resource)
    writer.name("valueAddress")
    nullableFHIRAddressAdapter.toJson(writer, value_.address)
    writer.name("valueAge")
    nullableFHIRAgeAdapter.toJson(writer, value_.age)
    writer.name("valueAnnotation")
    nullableFHIRAnnotationAdapter.toJson(writer, value_.annotation)
    writer.name("valueAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.attachment)
    writer.name("valueBase64Binary")
    nullableStringAdapter.toJson(writer, value_.base64Binary)
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value_.booleanValue)
    writer.name("valueCode")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("valueCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.codeableConcept)
    writer.name("valueCoding")
    nullableFHIRCodingAdapter.toJson(writer, value_.coding)
    writer.name("valueContactPoint")
    nullableFHIRContactPointAdapter.toJson(writer, value_.contactPoint)
    writer.name("valueCount")
    nullableFHIRCountAdapter.toJson(writer, value_.count)
    writer.name("valueDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.date)
    writer.name("valueDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("valueDecimal")
    nullableFloatAdapter.toJson(writer, value_.decimal)
    writer.name("valueDistance")
    nullableFHIRDistanceAdapter.toJson(writer, value_.distance)
    writer.name("valueDuration")
    nullableFHIRDurationAdapter.toJson(writer, value_.duration)
    writer.name("valueHumanName")
    nullableFHIRHumanNameAdapter.toJson(writer, value_.humanName)
    writer.name("valueId")
    // The key valueId is filled from property id5, while the key id below comes from property id.
    // Swapping them would cross the two values on a round trip.
    nullableStringAdapter.toJson(writer, value_.id5)
    writer.name("valueIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("valueInstant")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.instant)
    writer.name("valueInteger")
    nullableIntAdapter.toJson(writer, value_.integerValue)
    writer.name("valueMarkdown")
    nullableStringAdapter.toJson(writer, value_.markdown)
    writer.name("valueMeta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("valueMoney")
    nullableFHIRMoneyAdapter.toJson(writer, value_.money)
    writer.name("valueOid")
    nullableStringAdapter.toJson(writer, value_.oid)
    writer.name("valuePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("valuePositiveInt")
    nullableIntAdapter.toJson(writer, value_.positiveInt)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("valueRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.range)
    writer.name("valueRatio")
    nullableFHIRRatioAdapter.toJson(writer, value_.ratio)
    writer.name("valueReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.reference)
    writer.name("valueSampledData")
    nullableFHIRSampledDataAdapter.toJson(writer, value_.sampledData)
    writer.name("valueSignature")
    nullableFHIRSignatureAdapter.toJson(writer, value_.signature)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.stringValue)
    writer.name("valueTime")
    nullableFHIRCBTimeAdapter.toJson(writer, value_.time)
    writer.name("valueTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.timing)
    writer.name("valueUnsignedInt")
    nullableIntAdapter.toJson(writer, value_.unsignedInt)
    writer.name("valueUri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // Property fhirExtension goes out under the key "extension", the same key fromJson reads into
    // the fhirExtension parameter.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
