/*
 * Converts FHIRElementDefinitionExample objects to and from JSON objects with Moshi. When it is
 * built it gets one delegate adapter per value type from the Moshi instance. fromJson matches each
 * incoming key against a fixed option table, decodes the value with the matching delegate, and
 * records in two bit masks which constructor parameters were seen. When every optional key was
 * seen, the Kotlin constructor is called directly. Otherwise a defaults constructor, found by
 * reflection once and then cached, receives the masks so that absent properties keep their
 * declared defaults. toJson writes label, the value fields, extension and id in one fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are resolved once in the initializers below, so a failed Moshi lookup for
 * any field type shows up when this adapter is built, not when a document is read.
 */
public class FHIRElementDefinitionExampleJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRElementDefinitionExample>() {
  /**
   * Position in this table is the index selectName returns, and the when branches in fromJson
   * depend on it: index 0 is label, 1 to 38 are the value keys, 39 is extension and 40 is id.
   * Inserting or reordering a name shifts every later branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "valueAddress",
      "valueAge", "valueAnnotation", "valueAttachment", "valueBase64Binary", "valueBoolean",
      "valueCode", "valueCodeableConcept", "valueCoding", "valueContactPoint", "valueCount",
      "valueDate", "valueDateTime", "valueDecimal", "valueDistance", "valueDuration",
      "valueHumanName", "valueId", "valueIdentifier", "valueInstant", "valueInteger",
      "valueMarkdown", "valueMeta", "valueMoney", "valueOid", "valuePeriod", "valuePositiveInt",
      "valueQuantity", "valueRange", "valueRatio", "valueReference", "valueSampledData",
      "valueSignature", "valueString", "valueTime", "valueTiming", "valueUnsignedInt", "valueUri",
      "extension", "id")

  /**
   * Non-nullable adapter used only for label, so fromJson treats an explicit JSON null for label
   * as an error rather than as a missing value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  /**
   * Each delegate below is fetched once for its declared class with no qualifier annotations (the
   * empty set), and Moshi resolves it from its registered factories.
   */
  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
      moshi.adapter<FHIRAddress?>(FHIRAddress::class.java, emptySet(), "valueAddress")

  private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> = moshi.adapter<FHIRAge?>(FHIRAge::class.java,
      emptySet(), "valueAge")

  private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
      moshi.adapter<FHIRAnnotation?>(FHIRAnnotation::class.java, emptySet(), "valueAnnotation")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter<FHIRAttachment?>(FHIRAttachment::class.java, emptySet(), "valueAttachment")

  /**
   * Shared by every String-typed value: base64Binary, code, valueId, markdown, oid, string, uri
   * and the plain id key. A custom String adapter registered in Moshi therefore affects all of
   * them alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "valueBase64Binary")

  /**
   * javaObjectType asks for the boxed Boolean, which can hold a JSON null; the primitive boolean
   * type could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "valueBoolean")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
      "valueCodeableConcept")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter<FHIRCoding?>(FHIRCoding::class.java, emptySet(), "valueCoding")

  private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
      moshi.adapter<FHIRContactPoint?>(FHIRContactPoint::class.java, emptySet(), "valueContactPoint")

  private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> = moshi.adapter<FHIRCount?>(FHIRCount::class.java,
      emptySet(), "valueCount")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter<FHIRCBDate?>(FHIRCBDate::class.java, emptySet(), "valueDate")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "valueDateTime")

  /**
   * valueDecimal is decoded through a boxed Float, so digits beyond Float precision are rounded on
   * read, and toJson writes back the rounded value; for example 1.23456789 is held as about
   * 1.2345679.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "valueDecimal")

  private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> =
      moshi.adapter<FHIRDistance?>(FHIRDistance::class.java, emptySet(), "valueDistance")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
      moshi.adapter<FHIRDuration?>(FHIRDuration::class.java, emptySet(), "valueDuration")

  private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
      moshi.adapter<FHIRHumanName?>(FHIRHumanName::class.java, emptySet(), "valueHumanName")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(), "valueIdentifier")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter<FHIRCBInstant?>(FHIRCBInstant::class.java, emptySet(), "valueInstant")

  /**
   * One boxed Int adapter serves integer, positiveInt and unsignedInt; a number outside the Int
   * range makes Moshi's Int adapter throw a JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "valueInteger")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java,
      emptySet(), "valueMeta")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter<FHIRMoney?>(FHIRMoney::class.java, emptySet(), "valueMoney")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter<FHIRPeriod?>(FHIRPeriod::class.java, emptySet(), "valuePeriod")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter<FHIRQuantity?>(FHIRQuantity::class.java, emptySet(), "valueQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter<FHIRRange?>(FHIRRange::class.java,
      emptySet(), "valueRange")

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> = moshi.adapter<FHIRRatio?>(FHIRRatio::class.java,
      emptySet(), "valueRatio")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "valueReference")

  private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
      moshi.adapter<FHIRSampledData?>(FHIRSampledData::class.java, emptySet(), "valueSampledData")

  private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
      moshi.adapter<FHIRSignature?>(FHIRSignature::class.java, emptySet(), "valueSignature")

  private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
      moshi.adapter<FHIRCBTime?>(FHIRCBTime::class.java, emptySet(), "valueTime")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter<FHIRTiming?>(FHIRTiming::class.java, emptySet(), "valueTiming")

  /**
   * The JSON key is extension but the property is fhirExtension; Types.arrayOf builds the array
   * type so that Moshi picks its array adapter for FHIRExtension elements.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRElementDefinitionExample>? = null

  /**
   * Reads one JSON object into locals, then uses the masks to choose one of two ways to build the
   * result. A missing label throws missingProperty and an explicit null label throws
   * unexpectedNull. For optional keys, a repeated key keeps the last value read. An explicit null
   * is not the same as absence: it stores null and clears the bit, so the constructor gets null
   * instead of the property's default.
   */
  public override fun fromJson(reader: JsonReader): FHIRElementDefinitionExample {
    var label: String? = null
    var address: FHIRAddress? = null
    var age: FHIRAge? = null
    var annotation: FHIRAnnotation? = null
    var attachment: FHIRAttachment? = null
    var base64Binary: String? = null
    var booleanPrimitive: Boolean? = null
    var code: String? = null
    var codeableConcept: FHIRCodeableConcept? = null
    var coding: FHIRCoding? = null
    var contactPoint: FHIRContactPoint? = null
    var count: FHIRCount? = null
    var date: FHIRCBDate? = null
    var dateTime: FHIRCBDateTime? = null
    var decimal: Float? = null
    var distance: FHIRDistance? = null
    var duration: FHIRDuration? = null
    var humanName: FHIRHumanName? = null
    // Holds valueId (option 18); the JSON key id goes to id_ below, and the two must not be
    // swapped when the result is built.
    var id: String? = null
    var identifier: FHIRIdentifier? = null
    var instant: FHIRCBInstant? = null
    var integer: Int? = null
    var markdown: String? = null
    var meta: FHIRMeta? = null
    var money: FHIRMoney? = null
    var oid: String? = null
    var period: FHIRPeriod? = null
    var positiveInt: Int? = null
    var quantity: FHIRQuantity? = null
    var range: FHIRRange? = null
    var ratio: FHIRRatio? = null
    var reference: FHIRCBReference? = null
    var sampledData: FHIRSampledData? = null
    var signature: FHIRSignature? = null
    var string: String? = null
    var time: FHIRCBTime? = null
    var timing: FHIRTiming? = null
    var unsignedInt: Int? = null
    var uri: String? = null
    var extension: Array<FHIRExtension>? = null
    // Holds the plain id key (option 40), which becomes the constructor's id argument.
    var id_: String? = null
    // A set bit marks a constructor parameter that was not read and keeps its default value.
    var mask0 = -1
    // mask1 continues the numbering: bit n stands for constructor parameter 32 + n, counting label
    // as parameter 0, while mask0 bit n stands for parameter n.
    var mask1 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Label has no mask bit to clear, because it is required; the null check at construction
        // time reports it when it is absent.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> {
          address = nullableFHIRAddressAdapter.fromJson(reader)
          // Clearing bit 1 of mask0 records that parameter 1 was supplied; for example, -1 and the
          // inverse of 2 gives -3, binary ...11111101.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          age = nullableFHIRAgeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          annotation = nullableFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          attachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // The same adapter decodes several keys; only the variable assigned and the mask bit
          // cleared tell them apart.
          base64Binary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          booleanPrimitive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          codeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          coding = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          contactPoint = nullableFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          count = nullableFHIRCountAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          date = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          dateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          decimal = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          distance = nullableFHIRDistanceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          duration = nullableFHIRDurationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          humanName = nullableFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          instant = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          integer = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          markdown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          money = nullableFHIRMoneyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          oid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          positiveInt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          range = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          ratio = nullableFHIRRatioAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // (1 shl 31).inv() is 0x7FFFFFFF, so clearing bit 31 drops the sign bit. Once every
          // optional mask0 bit is cleared, mask0 ends at 0x1, the value tested after the loop.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          sampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
          // Parameters beyond 31 move to mask1, which starts again at bit 0.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          signature = nullableFHIRSignatureAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          string = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          time = nullableFHIRCBTimeAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          timing = nullableFHIRTimingAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          unsignedInt = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        39 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          id_ = nullableStringAdapter.fromJson(reader)
          // The last key clears bit 8. Bit 9, for the 42nd constructor parameter, is never cleared
          // because no JSON key feeds it.
          mask1 = mask1 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, because the unmatched name is still pending when
          // selectName returns -1.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left positioned after this object for whatever
    // reads next.
    reader.endObject()
    // mask0 is 0x1 only when bits 1 to 31 were all cleared (bit 0, for label, never is). mask1 is
    // -512, or 0xFFFFFE00, only when bits 0 to 8 were cleared. For example, a document with just
    // label and valueAge leaves mask0 at -5, so the reflective branch runs.
    if (mask0 == 0x1 && mask1 == -512) {
      // Every read property was present, so only the unread trailing parameter takes its default.
      return FHIRElementDefinitionExample(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          valueAddress = address,
          valueAge = age,
          valueAnnotation = annotation,
          valueAttachment = attachment,
          valueBase64Binary = base64Binary,
          valueBoolean = booleanPrimitive,
          valueCode = code,
          valueCodeableConcept = codeableConcept,
          valueCoding = coding,
          valueContactPoint = contactPoint,
          valueCount = count,
          valueDate = date,
          valueDateTime = dateTime,
          valueDecimal = decimal,
          valueDistance = distance,
          valueDuration = duration,
          valueHumanName = humanName,
          valueId = id,
          valueIdentifier = identifier,
          valueInstant = instant,
          valueInteger = integer,
          valueMarkdown = markdown,
          valueMeta = meta,
          valueMoney = money,
          valueOid = oid,
          valuePeriod = period,
          valuePositiveInt = positiveInt,
          valueQuantity = quantity,
          valueRange = range,
          valueRatio = ratio,
          valueReference = reference,
          valueSampledData = sampledData,
          valueSignature = signature,
          valueString = string,
          valueTime = time,
          valueTiming = timing,
          valueUnsignedInt = unsignedInt,
          valueUri = uri,
          fhirExtension = extension,
          id = id_
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<FHIRElementDefinitionExample> = this.constructorRef
          ?: FHIRElementDefinitionExample::class.java.getDeclaredConstructor(String::class.java,
          FHIRAddress::class.java, FHIRAge::class.java, FHIRAnnotation::class.java,
          FHIRAttachment::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, FHIRCodeableConcept::class.java, FHIRCoding::class.java,
          FHIRContactPoint::class.java, FHIRCount::class.java, FHIRCBDate::class.java,
          FHIRCBDateTime::class.java, Float::class.javaObjectType, FHIRDistance::class.java,
          FHIRDuration::class.java, FHIRHumanName::class.java, String::class.java,
          FHIRIdentifier::class.java, FHIRCBInstant::class.java, Int::class.javaObjectType,
          String::class.java, FHIRMeta::class.java, FHIRMoney::class.java, String::class.java,
          FHIRPeriod::class.java, Int::class.javaObjectType, FHIRQuantity::class.java,
          FHIRRange::class.java, FHIRRatio::class.java, FHIRCBReference::class.java,
          FHIRSampledData::class.java, FHIRSignature::class.java, String::class.java,
          FHIRCBTime::class.java, FHIRTiming::class.java, Int::class.javaObjectType,
          String::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter types in order: the 41 read values, then null for
      // the unread 42nd parameter, then mask0 and mask1 so that the generated constructor uses
      // defaults where a bit is set, and finally null for the marker slot.
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          address,
          age,
          annotation,
          attachment,
          base64Binary,
          booleanPrimitive,
          code,
          codeableConcept,
          coding,
          contactPoint,
          count,
          date,
          dateTime,
          decimal,
          distance,
          duration,
          humanName,
          id,
          identifier,
          instant,
          integer,
          markdown,
          meta,
          money,
          oid,
          period,
          positiveInt,
          quantity,
          range,
          ratio,
          reference,
          sampledData,
          signature,
          string,
          time,
          timing,
          unsignedInt,
          uri,
          extension,
          id_,
          null,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property name even when its value is null; whether a null value and its name
   * reach the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionExample?) {
    // A null input throws instead of writing JSON null; wrapping this adapter with nullSafe()
    // handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // label goes through the non-null adapter, matching the rule fromJson enforces on read.
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("valueAddress")
    nullableFHIRAddressAdapter.toJson(writer, value_.valueAddress)
    writer.name("valueAge")
    nullableFHIRAgeAdapter.toJson(writer, value_.valueAge)
    writer.name("valueAnnotation")
    nullableFHIRAnnotationAdapter.toJson(writer, value_.valueAnnotation)
    writer.name("valueAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.valueAttachment)
    writer.name("valueBase64Binary")
    nullableStringAdapter.toJson(writer, value_.valueBase64Binary)
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value_.valueBoolean)
    writer.name("valueCode")
    nullableStringAdapter.toJson(writer, value_.valueCode)
    writer.name("valueCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.valueCodeableConcept)
    writer.name("valueCoding")
    nullableFHIRCodingAdapter.toJson(writer, value_.valueCoding)
    writer.name("valueContactPoint")
    nullableFHIRContactPointAdapter.toJson(writer, value_.valueContactPoint)
    writer.name("valueCount")
    nullableFHIRCountAdapter.toJson(writer, value_.valueCount)
    writer.name("valueDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.valueDate)
    writer.name("valueDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.valueDateTime)
    writer.name("valueDecimal")
    nullableFloatAdapter.toJson(writer, value_.valueDecimal)
    writer.name("valueDistance")
    nullableFHIRDistanceAdapter.toJson(writer, value_.valueDistance)
    writer.name("valueDuration")
    nullableFHIRDurationAdapter.toJson(writer, value_.valueDuration)
    writer.name("valueHumanName")
    nullableFHIRHumanNameAdapter.toJson(writer, value_.valueHumanName)
    writer.name("valueId")
    nullableStringAdapter.toJson(writer, value_.valueId)
    writer.name("valueIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.valueIdentifier)
    writer.name("valueInstant")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.valueInstant)
    writer.name("valueInteger")
    nullableIntAdapter.toJson(writer, value_.valueInteger)
    writer.name("valueMarkdown")
    nullableStringAdapter.toJson(writer, value_.valueMarkdown)
    writer.name("valueMeta")
    nullableFHIRMetaAdapter.toJson(writer, value_.valueMeta)
    writer.name("valueMoney")
    nullableFHIRMoneyAdapter.toJson(writer, value_.valueMoney)
    writer.name("valueOid")
    nullableStringAdapter.toJson(writer, value_.valueOid)
    writer.name("valuePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.valuePeriod)
    writer.name("valuePositiveInt")
    nullableIntAdapter.toJson(writer, value_.valuePositiveInt)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
    writer.name("valueRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.valueRange)
    writer.name("valueRatio")
    nullableFHIRRatioAdapter.toJson(writer, value_.valueRatio)
    writer.name("valueReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.valueReference)
    writer.name("valueSampledData")
    nullableFHIRSampledDataAdapter.toJson(writer, value_.valueSampledData)
    writer.name("valueSignature")
    nullableFHIRSignatureAdapter.toJson(writer, value_.valueSignature)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("valueTime")
    nullableFHIRCBTimeAdapter.toJson(writer, value_.valueTime)
    writer.name("valueTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.valueTiming)
    writer.name("valueUnsignedInt")
    nullableIntAdapter.toJson(writer, value_.valueUnsignedInt)
    writer.name("valueUri")
    nullableStringAdapter.toJson(writer, value_.valueUri)
    // The property fhirExtension is written under the key extension, mirroring option 39 on read.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    // The key id comes from the property id, and valueId above comes from valueId; fromJson keeps
    // these in id_ and id respectively.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(FHIRElementDefinitionExample); 50 is only the builder's starting
   * capacity.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRElementDefinitionExample").append(')') }
}
