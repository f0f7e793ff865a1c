/*
 * Converts the code system concept property type to and from JSON with Moshi. fromJson reads keys
 * in any order, routes each through a typed delegate adapter, and records in a bit mask which of
 * the nine optional keys appeared. The mask then decides between calling the constructor directly
 * and calling a reflective defaults constructor kept in a volatile cache. toJson emits the ten
 * known keys in a fixed order through the same delegates; resourceType is neither read nor
 * written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

public class FHIRCodeSystemConceptPropertyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCodeSystemConceptProperty>() {
  /**
   * Looked up lazily by fromJson the first time a payload lacks some optional key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCodeSystemConceptProperty>? = null

  /**
   * Positions here are the case numbers in fromJson, so reordering names without changing the
   * cases misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "valueBoolean", "valueCode",
      "valueCoding", "valueDateTime", "valueInteger", "valueString", "modifierExtension",
      "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * javaObjectType asks Moshi for boxed Boolean so that a JSON null can be held; the Int adapter
   * below does the same.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valueBoolean")

  /**
   * Shared by valueCode, valueString and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "valueCode")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "valueCoding")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "valueDateTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "valueInteger")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("FHIRCodeSystemConceptProperty").append(')') }

  public override fun fromJson(reader: JsonReader): FHIRCodeSystemConceptProperty {
    var code: String? = null
    var valueBoolean: Boolean? = null
    var valueCode: String? = null
    var valueCoding: FHIRCoding? = null
    var valueDateTime: FHIRCBDateTime? = null
    var valueInteger: Int? = null
    var valueString: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 1 to 9 track valueBoolean through id; bit 0 (code) and bit 10 (resourceType) are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys, including resourceType, are consumed and dropped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Only code throws on an explicit null; every other key accepts null.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          valueBoolean = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 records that the key was present, not that its value is non-null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          valueCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          valueCoding = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          valueInteger = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // The JSON key extension lands in the local extension and later goes to the
          // fhirExtension parameter.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc01 is -1 with bits 1 to 9 cleared. For {"code":"x","valueInteger":5} only bit 5
    // clears, giving 0xffffffdf, so the reflective path runs and the other optional parameters
    // fall back to their null defaults.
    if (mask0 == 0xfffffc01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRCodeSystemConceptProperty(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        valueBoolean = valueBoolean,
        valueCode = valueCode,
        valueCoding = valueCoding,
        valueDateTime = valueDateTime,
        valueInteger = valueInteger,
        valueString = valueString,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRCodeSystemConceptProperty::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, FHIRCoding::class.java,
          FHIRCBDateTime::class.java, Int::class.javaObjectType, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the declared parameter list: the ten values, null for resourceType, the
      // mask whose set bits select defaults, and the marker slot; a missing code throws before the
      // call.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          valueBoolean,
          valueCode,
          valueCoding,
          valueDateTime,
          valueInteger,
          valueString,
          modifierExtension,
          extension,
          id,
          null, // resourceType
          mask0,
          null) // default constructor marker
    }
  }

  public override fun toJson(writer: JsonWriter, value: FHIRCodeSystemConceptProperty?) {
    // Null instances throw instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys go out even when their values are null; the writer's serializeNulls setting decides
    // whether such entries survive.
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value.valueBoolean)
    writer.name("valueCode")
    nullableStringAdapter.toJson(writer, value.valueCode)
    writer.name("valueCoding")
    nullableFHIRCodingAdapter.toJson(writer, value.valueCoding)
    writer.name("valueDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.valueDateTime)
    writer.name("valueInteger")
    nullableIntAdapter.toJson(writer, value.valueInteger)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value.valueString)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
