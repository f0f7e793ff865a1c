/*
 * Converts Questionnaire item JSON objects to and from FHIRQuestionnaireItem using Moshi. The
 * constructor looks up one delegate adapter per distinct property type, and fromJson and toJson
 * share those adapters along with the name table in options. fromJson reads the keys in any order
 * into locals and records in a bitmask which defaulted parameters were present. It then calls
 * either the primary constructor or a reflective default-argument constructor, which is looked up
 * once and cached in constructorRef. toJson writes the 29 properties back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.lang.reflect.Constructor

class FHIRQuestionnaireItemJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRQuestionnaireItem>() {

  /**
   * The position of each name is both its branch number in fromJson's when and the bit cleared in
   * mask0, so reordering this list means renumbering both places. For example, "item" is index 15
   * and clears bit 15. The JSON key "text" is read into textParam.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "definition",
      "enableWhen", "initialAttachment", "initialBoolean", "initialCoding", "initialDate",
      "initialDateTime", "initialDecimal", "initialInteger", "initialQuantity", "initialReference",
      "initialString", "initialTime", "initialUri", "item", "linkId", "maxLength", "option",
      "options", "prefix", "readOnly", "repeats", "required", "text", "type",
      "modifierExtension", "extension", "id")

  /**
   * The last argument is the property name that Moshi uses when it reports a failure from this
   * adapter; the value is decoded as a JSON array into Array<FHIRCoding>.
   */
  private val nullableArrayOfFHIRCodingAdapter:
      JsonAdapter<Array<FHIRCoding>?> = moshi.adapter(Types.arrayOf(FHIRCoding::class.java),
      emptySet(), "code")

  /**
   * Shared by six properties: definition, initialString, initialUri, prefix, text and id. Because
   * the adapter is nullable, a JSON null is stored as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "definition")

  private val nullableArrayOfFHIRQuestionnaireItemEnableWhenAdapter:
      JsonAdapter<Array<FHIRQuestionnaireItemEnableWhen>?> =
      moshi.adapter(Types.arrayOf(FHIRQuestionnaireItemEnableWhen::class.java), emptySet(),
      "enableWhen")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "initialAttachment")

  /**
   * Uses javaObjectType so the adapter works with boxed Boolean and can yield null. It is shared
   * by initialBoolean, readOnly, repeats and required.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "initialBoolean")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "initialCoding")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "initialDate")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "initialDateTime")

  /**
   * JSON numbers for initialDecimal are decoded into a Float.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "initialDecimal")

  /**
   * Shared by initialInteger and maxLength.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "initialInteger")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "initialQuantity")

  /**
   * Shared by initialReference and the "options" key.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "initialReference")

  private val nullableFHIRCBTimeAdapter: JsonAdapter<FHIRCBTime?> =
      moshi.adapter(FHIRCBTime::class.java, emptySet(), "initialTime")

  /**
   * Items can nest, so this array adapter decodes elements of the same type this adapter produces.
   */
  private val nullableArrayOfFHIRQuestionnaireItemAdapter:
      JsonAdapter<Array<FHIRQuestionnaireItem>?> = moshi.adapter(Types.arrayOf(FHIRQuestionnaireItem::class.java),
      emptySet(), "item")

  /**
   * Non-null adapter for linkId: a JSON null for that key makes fromJson throw instead of storing
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkId")

  private val nullableArrayOfFHIRQuestionnaireItemOptionAdapter:
      JsonAdapter<Array<FHIRQuestionnaireItemOption>?> = moshi.adapter(Types.arrayOf(FHIRQuestionnaireItemOption::class.java),
      emptySet(), "option")

  /**
   * Non-null like linkId's adapter: "type" has no default and must not be null.
   */
  private val fHIRQuestionnaireItemTypeAdapter: JsonAdapter<FHIRQuestionnaireItemType> =
      moshi.adapter(FHIRQuestionnaireItemType::class.java, emptySet(), "type")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRQuestionnaireItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FHIRQuestionnaireItem"})"

  /**
   * Returns a new item built from one JSON object. It throws if linkId or type is missing or null,
   * and it skips unknown keys.
   */
  override fun fromJson(reader: JsonReader): FHIRQuestionnaireItem {
    var code: Array<FHIRCoding>? = null
    var definition: String? = null
    var enableWhen: Array<FHIRQuestionnaireItemEnableWhen>? = null
    var initialAttachment: FHIRAttachment? = null
    var initialBoolean: Boolean? = null
    var initialCoding: FHIRCoding? = null
    var initialDate: FHIRCBDate? = null
    var initialDateTime: FHIRCBDateTime? = null
    var initialDecimal: Float? = null
    var initialInteger: Int? = null
    var initialQuantity: FHIRQuantity? = null
    var initialReference: FHIRCBReference? = null
    var initialString: String? = null
    var initialTime: FHIRCBTime? = null
    var initialUri: String? = null
    var item: Array<FHIRQuestionnaireItem>? = null
    var linkId: String? = null
    var maxLength: Int? = null
    var option: Array<FHIRQuestionnaireItemOption>? = null
    var options: FHIRCBReference? = null
    var prefix: String? = null
    var readOnly: Boolean? = null
    var repeats: Boolean? = null
    var required: Boolean? = null
    var textParam: String? = null
    var type: FHIRQuestionnaireItemType? = null
    var modifierExtensionParam: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var idParam: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    // mask0 starts at -1, with every bit set, meaning no defaulted parameter has been seen yet;
    // each recognised defaulted key clears its own bit.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not in the table.
      when (reader.selectName(this.options)) {
        0 -> {
          code = this.nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          // For example, reading "code" first turns mask0 from 0xFFFFFFFF into 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          definition = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          enableWhen = this.nullableArrayOfFHIRQuestionnaireItemEnableWhenAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          initialAttachment = this.nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          initialBoolean = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          initialCoding = this.nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          initialDate = this.nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          initialDateTime = this.nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          initialDecimal = this.nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          initialInteger = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          initialQuantity = this.nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          initialReference = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          initialString = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          initialTime = this.nullableFHIRCBTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          initialUri = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          item = this.nullableArrayOfFHIRQuestionnaireItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        // linkId has no default, so it has no bit to clear. A present null fails here, while an
        // absent key is caught after the loop.
        16 -> linkId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("linkId", "linkId", reader)
        17 -> {
          maxLength = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          option = this.nullableArrayOfFHIRQuestionnaireItemOptionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          options = this.nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          prefix = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          readOnly = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          repeats = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          required = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          textParam = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        // Like linkId, type clears no bit; bit 25 is therefore never cleared.
        25 -> type = this.fHIRQuestionnaireItemTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        26 -> {
          modifierExtensionParam =
              this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          extension = this.nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          idParam = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe2010000 has exactly bits 16, 25, 29, 30 and 31 set. Bits 16 and 25 belong to the required
    // linkId and type, and bits 29 to 31 are never cleared. Equality therefore means all 27
    // defaulted keys appeared in the JSON.
    if (mask0 == 0xe2010000.toInt()) {
      // Every defaulted parameter was read, so the constructor can be called directly
      return FHIRQuestionnaireItem(code, definition, enableWhen, initialAttachment, initialBoolean,
          initialCoding, initialDate, initialDateTime, initialDecimal, initialInteger, initialQuantity,
          initialReference, initialString, initialTime, initialUri, item,
          linkId ?: throw Util.missingProperty("linkId", "linkId", reader), maxLength, option,
          options, prefix, readOnly, repeats, required, textParam,
          type ?: throw Util.missingProperty("type", "type", reader), modifierExtensionParam,
          extension, idParam)
    }
    // Otherwise go through the synthetic constructor so the missing parameters get their defaults
    val localConstructor: Constructor<FHIRQuestionnaireItem> = this.constructorRef ?:
        FHIRQuestionnaireItem::class.java.getDeclaredConstructor(Array<FHIRCoding>::class.java,
        String::class.java, Array<FHIRQuestionnaireItemEnableWhen>::class.java,
        FHIRAttachment::class.java, Boolean::class.javaObjectType, FHIRCoding::class.java,
        FHIRCBDate::class.java, FHIRCBDateTime::class.java, Float::class.javaObjectType,
        Int::class.javaObjectType, FHIRQuantity::class.java, FHIRCBReference::class.java,
        String::class.java, FHIRCBTime::class.java, String::class.java,
        Array<FHIRQuestionnaireItem>::class.java, String::class.java, Int::class.javaObjectType,
        Array<FHIRQuestionnaireItemOption>::class.java, FHIRCBReference::class.java,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, FHIRQuestionnaireItemType::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The arguments are the 29 read values, then null for the constructor's extra trailing String
    // parameter, then mask0, then null for the marker. Because bit 29 is still set in mask0, that
    // trailing parameter gets its declared default, as does every absent key.
    return localConstructor.newInstance(code, definition, enableWhen, initialAttachment,
        initialBoolean, initialCoding, initialDate, initialDateTime, initialDecimal, initialInteger,
        initialQuantity, initialReference, initialString, initialTime, initialUri, item,
        linkId ?: throw Util.missingProperty("linkId", "linkId", reader), maxLength, option,
        options, prefix, readOnly, repeats, required, textParam,
        type ?: throw Util.missingProperty("type", "type", reader), modifierExtensionParam,
        extension, idParam, null, mask0, null)
  }

  /**
   * Only non-null values are accepted; a nullable property holding an item must use nullSafe() on
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value: FHIRQuestionnaireItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is emitted, in the same order as options. Whether null values actually
    // appear depends on the writer's serializeNulls setting, since by default Moshi drops a name
    // whose value is null.
    writer.beginObject()
    writer.name("code")
    this.nullableArrayOfFHIRCodingAdapter.toJson(writer, value.code)
    writer.name("definition")
    this.nullableStringAdapter.toJson(writer, value.definition)
    writer.name("enableWhen")
    this.nullableArrayOfFHIRQuestionnaireItemEnableWhenAdapter.toJson(writer, value.enableWhen)
    writer.name("initialAttachment")
    this.nullableFHIRAttachmentAdapter.toJson(writer, value.initialAttachment)
    writer.name("initialBoolean")
    this.nullableBooleanAdapter.toJson(writer, value.initialBoolean)
    writer.name("initialCoding")
    this.nullableFHIRCodingAdapter.toJson(writer, value.initialCoding)
    writer.name("initialDate")
    this.nullableFHIRCBDateAdapter.toJson(writer, value.initialDate)
    writer.name("initialDateTime")
    this.nullableFHIRCBDateTimeAdapter.toJson(writer, value.initialDateTime)
    writer.name("initialDecimal")
    this.nullableFloatAdapter.toJson(writer, value.initialDecimal)
    writer.name("initialInteger")
    this.nullableIntAdapter.toJson(writer, value.initialInteger)
    writer.name("initialQuantity")
    this.nullableFHIRQuantityAdapter.toJson(writer, value.initialQuantity)
    writer.name("initialReference")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value.initialReference)
    writer.name("initialString")
    this.nullableStringAdapter.toJson(writer, value.initialString)
    writer.name("initialTime")
    this.nullableFHIRCBTimeAdapter.toJson(writer, value.initialTime)
    writer.name("initialUri")
    this.nullableStringAdapter.toJson(writer, value.initialUri)
    writer.name("item")
    this.nullableArrayOfFHIRQuestionnaireItemAdapter.toJson(writer, value.item)
    writer.name("linkId")
    // value.linkId is written through the non-null adapter, mirroring the check in fromJson.
    this.stringAdapter.toJson(writer, value.linkId)
    writer.name("maxLength")
    this.nullableIntAdapter.toJson(writer, value.maxLength)
    writer.name("option")
    this.nullableArrayOfFHIRQuestionnaireItemOptionAdapter.toJson(writer, value.option)
    writer.name("options")
    this.nullableFHIRCBReferenceAdapter.toJson(writer, value.options)
    writer.name("prefix")
    this.nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("readOnly")
    this.nullableBooleanAdapter.toJson(writer, value.readOnly)
    writer.name("repeats")
    this.nullableBooleanAdapter.toJson(writer, value.repeats)
    writer.name("required")
    this.nullableBooleanAdapter.toJson(writer, value.required)
    writer.name("text")
    // Written from the text property, which fromJson filled via the textParam argument.
    this.nullableStringAdapter.toJson(writer, value.text)
    writer.name("type")
    this.fHIRQuestionnaireItemTypeAdapter.toJson(writer, value.type)
    writer.name("modifierExtension")
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    // The "extension" key is written from the fhirExtension property, which is where the
    // constructor's extension argument ends up.
    this.nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value.id)
    // Closes the object opened by beginObject; every property above must be written between the
    // two calls.
    writer.endObject()
  }
}
