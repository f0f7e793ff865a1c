/*
 * Converts FHIRExtension objects to and from JSON with Moshi, using one delegate adapter per
 * property type, each obtained once from the Moshi passed in. fromJson walks the object's keys and
 * matches each against a fixed name table by position. It stores the decoded value in a local and
 * clears a bit in one of two masks to record that the key was seen; keys outside the table are
 * skipped. Once the object closes, it builds the result through the plain constructor when every
 * optional key was present. Otherwise it uses a reflectively found constructor that also takes the
 * masks, so Kotlin fills in defaults for the absent keys; that constructor is looked up once and
 * cached. toJson writes every property under its JSON name, in the table's order.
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
 * Fields of the same type share one delegate, so eight String keys all go through
 * nullableStringAdapter and three Int keys through nullableIntAdapter. The Moshi passed in must
 * supply an adapter for every nested FHIR type here, or moshi.adapter throws during construction.
 */
public class FHIRExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExtension>() {
  /**
   * The position of each name is the integer selectName returns, so the when branches in fromJson
   * and the mask bits depend on this order. Indexes 0 to 31 map to bits 0 to 31 of mask0, and
   * indexes 32 to 40 to bits 0 to 8 of mask1. Inserting or reordering a name means renumbering
   * those branches and bits. The key "extension" fills fhirExtension, and "valueId" fills id_,
   * which is distinct from "id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "valueAddress",
      "valueAge", "valueAnnotation", "valueAttachment", "valueBase64Binary", "valueBoolean",
      "valueCode", "valueCodeableConcept", "valueCoding", "valueContactPoint", "valueCount",
      "valueDate", "valueDateTime", "valueDecimal", "valueDistance", "valueDuration",
      "valueHumanName", "valueId", "valueIdentifier", "valueInstant", "valueInteger",
      "valueMarkdown", "valueMeta", "valueMoney", "valueOid", "valuePeriod", "valuePositiveInt",
      "valueQuantity", "valueRange", "valueRatio", "valueReference", "valueSampledData",
      "valueSignature", "valueString", "valueTime", "valueTiming", "valueUnsignedInt", "valueUri",
      "extension", "id")

  /**
   * Non-null String adapter used only for url, so a JSON null there is rejected in fromJson rather
   * than stored. The third argument to moshi.adapter names the property in Moshi's error messages,
   * which is why each field passes the first JSON key it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> =
      moshi.adapter(FHIRAddress::class.java, emptySet(), "valueAddress")

  private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> =
      moshi.adapter(FHIRAge::class.java, emptySet(), "valueAge")

  private val nullableFHIRAnnotationAdapter: JsonAdapter<FHIRAnnotation?> =
      moshi.adapter(FHIRAnnotation::class.java, emptySet(), "valueAnnotation")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "valueAttachment")

  /**
   * Shared by every String-typed key: valueBase64Binary, valueCode, valueId, valueMarkdown,
   * valueOid, valueString, valueUri and id. It is labelled only with the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueBase64Binary")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can decode to null instead
   * of failing as a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valueBoolean")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "valueCodeableConcept")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")

  private val nullableFHIRContactPointAdapter: JsonAdapter<FHIRContactPoint?> =
      moshi.adapter(FHIRContactPoint::class.java, emptySet(), "valueContactPoint")

  private val nullableFHIRCountAdapter: JsonAdapter<FHIRCount?> =
      moshi.adapter(FHIRCount::class.java, emptySet(), "valueCount")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "valueDate")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "valueDateTime")

  /**
   * valueDecimal is read through a boxed Float adapter, so the property can be null and holds the
   * number as a Float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "valueDecimal")

  private val nullableFHIRDistanceAdapter: JsonAdapter<FHIRDistance?> =
      moshi.adapter(FHIRDistance::class.java, emptySet(), "valueDistance")

  private val nullableFHIRDurationAdapter: JsonAdapter<FHIRDuration?> =
      moshi.adapter(FHIRDuration::class.java, emptySet(), "valueDuration")

  private val nullableFHIRHumanNameAdapter: JsonAdapter<FHIRHumanName?> =
      moshi.adapter(FHIRHumanName::class.java, emptySet(), "valueHumanName")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "valueIdentifier")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(), "valueInstant")

  /**
   * One boxed Int adapter serves valueInteger, valuePositiveInt and valueUnsignedInt alike.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "valueInteger")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "valueMeta")

  private val nullableFHIRMoneyAdapter: JsonAdapter<FHIRMoney?> =
      moshi.adapter(FHIRMoney::class.java, emptySet(), "valueMoney")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "valuePeriod")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "valueQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "valueRange")

  private val nullableFHIRRatioAdapter: JsonAdapter<FHIRRatio?> =
      moshi.adapter(FHIRRatio::class.java, emptySet(), "valueRatio")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "valueReference")

  private val nullableFHIRSampledDataAdapter: JsonAdapter<FHIRSampledData?> =
      moshi.adapter(FHIRSampledData::class.java, emptySet(), "valueSampledData")

  private val nullableFHIRSignatureAdapter: JsonAdapter<FHIRSignature?> =
      moshi.adapter(FHIRSignature::class.java, emptySet(), "valueSignature")

  private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
      moshi.adapter(FHIRCBTime::class.java, emptySet(), "valueTime")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, emptySet(), "valueTiming")

  /**
   * The JSON key is "extension", but the array elements are read through Moshi's adapter for
   * FHIRExtension, so nested extensions recurse through fromJson of this same type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRExtension>? = null

  override fun fromJson(reader: JsonReader): FHIRExtension {
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    // Both masks start as all ones, and each present key clears its own bit. Keys 1 to 31 use bits
    // 1 to 31 of mask0, keys 32 to 40 use bits 0 to 8 of mask1, and bit 0 of mask0 (url) is never
    // cleared. The constructor reads a set bit as "use the default" for that parameter.
    var mask1 = -1
    // Locals start as null, so only the masks tell absence apart from an explicit JSON null. A
    // present null also leaves null here, but it clears its bit, so null is passed instead of the
    // default.
    var url: String? = null
    var address: FHIRAddress? = null
    var age: FHIRAge? = null
    var annotation: FHIRAnnotation? = null
    var attachment: FHIRAttachment? = null
    var base64Binary: String? = null
    var booleanValue: Boolean? = null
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
    // id_ receives the "valueId" key, while id further down receives the top-level "id" key; both
    // constructor calls rely on this pairing and order.
    var id_: String? = null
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
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // beginObject throws if the next token is not an object, so a JSON array or primitive fails
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index in options. For an unknown name
      // it returns -1 and leaves the name unread. If a key occurs twice, the later value
      // overwrites the earlier one and the bit simply stays cleared.
      when (reader.selectName(options)) {
        // url takes no mask bit because it has no default. An explicit JSON null throws
        // unexpectedNull at once, while an absent url is caught after the loop by missingProperty.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          address = nullableFHIRAddressAdapter.fromJson(reader)
          // (1 shl 1).inv() is all ones except bit 1, so the and clears only this key's bit; for
          // example, -1 becomes 0xFFFFFFFD.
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
          base64Binary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          booleanValue = nullableBooleanAdapter.fromJson(reader)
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
          id_ = nullableStringAdapter.fromJson(reader)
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
          // Bit 31 is the sign bit: (1 shl 31).inv() is 0x7FFFFFFF, so mask0 turns non-negative
          // once valueReference is read. This is the last key that fits in mask0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          sampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
          // From index 32 on, counting restarts at bit 0 of mask1, since one Int holds only 32
          // flags.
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
          // The whole array is stored as read. A JSON null leaves fhirExtension null but still
          // marks the key as present, so its default is not used.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          // The top-level "id" key is last in the table and takes bit 8 of mask1, the highest bit
          // that the 0xfffffe00 check expects to be cleared.
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        -1 -> {
          // An unknown key needs both its name and its value consumed; otherwise the next
          // selectName would read the value as a name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Construction waits until all keys are read, so the order of keys in the JSON never affects
    // which values reach the constructor.
    reader.endObject()
    // 0x1 means only bit 0 (url, never cleared) remains in mask0. 0xfffffe00 means bits 0 to 8 of
    // mask1 are cleared, while bits 9 and up, which no key clears, stay set. Example: JSON with
    // only url and valueString leaves mask0 at -1 and mask1 at 0xFFFFFFFB, so this test fails and
    // the reflective path runs.
    if (mask0 == 0x1 && mask1 == 0xfffffe00.toInt()) {
      // Every defaulted JSON property was read, so the constructor can be called directly.
      return FHIRExtension(
          url ?: throw Util.missingProperty("url", "url", reader),
          address,
          age,
          annotation,
          attachment,
          base64Binary,
          booleanValue,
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
          id_,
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
          fhirExtension,
          id)
    }
    // Otherwise go through the synthetic constructor so missing properties keep their defaults.
    val localConstructor: Constructor<FHIRExtension> = this.constructorRef
        ?: FHIRExtension::class.java.getDeclaredConstructor(
            String::class.java,
            FHIRAddress::class.java,
            FHIRAge::class.java,
            FHIRAnnotation::class.java,
            FHIRAttachment::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            FHIRCodeableConcept::class.java,
            FHIRCoding::class.java,
            FHIRContactPoint::class.java,
            FHIRCount::class.java,
            FHIRCBDate::class.java,
            FHIRCBDateTime::class.java,
            Float::class.javaObjectType,
            FHIRDistance::class.java,
            FHIRDuration::class.java,
            FHIRHumanName::class.java,
            String::class.java,
            FHIRIdentifier::class.java,
            FHIRCBInstant::class.java,
            Int::class.javaObjectType,
            String::class.java,
            FHIRMeta::class.java,
            FHIRMoney::class.java,
            String::class.java,
            FHIRPeriod::class.java,
            Int::class.javaObjectType,
            FHIRQuantity::class.java,
            FHIRRange::class.java,
            FHIRRatio::class.java,
            FHIRCBReference::class.java,
            FHIRSampledData::class.java,
            FHIRSignature::class.java,
            String::class.java,
            FHIRCBTime::class.java,
            FHIRTiming::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The reflective constructor takes the 41 decoded values, then one more String parameter that
    // this adapter always passes as null. Its mask1 bit 9 stays set, so its default applies. Both
    // masks and a trailing null for the marker parameter follow. Each set bit makes the
    // constructor use that property's default in place of the null passed. Exceptions thrown
    // inside the constructor arrive wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        address,
        age,
        annotation,
        attachment,
        base64Binary,
        booleanValue,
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
        id_,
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
        fhirExtension,
        id,
        null,
        mask0,
        mask1,
        null)
  }

  /**
   * A null property still gets its name written. With the writer's serializeNulls off, Moshi drops
   * that name and value; with it on, the key is emitted as null. So the output shape for absent
   * values depends on the writer's setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExtension?) {
    // A null top-level value is rejected here. Callers that must write null wrap this adapter with
    // nullSafe(), which writes the null itself and never passes it to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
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
    // value_.valueId goes out under "valueId", the same key fromJson reads into id_, so it stays
    // distinct from the top-level id written last.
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
    writer.name("extension")
    // The property fhirExtension is written back under "extension", the key fromJson reads it
    // from, so a round trip keeps nested extensions.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    // For a nested extension, closing the object returns the writer to the enclosing array written
    // by the array adapter.
    writer.endObject()
  }

  /**
   * Capacity 35 equals the length of the result: 21 characters for "GeneratedJsonAdapter(", 13 for
   * "FHIRExtension" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FHIRExtension").append(')')
    }
}
