/*
 * Converts JSON objects to FHIRNamingSystemUniqueId instances and back with Moshi, reading and
 * writing each field through a per-type adapter fetched once in the constructor. fromJson matches
 * keys against a fixed option list and collects the values into locals. A bitmask records which
 * defaultable fields were seen, and the object is then built through either the plain constructor
 * or a cached synthetic defaults constructor. A missing or null type or value ends reading with an
 * exception. toJson writes all eight keys in a fixed order and rejects a null root value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRNamingSystemUniqueIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRNamingSystemUniqueId>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "period", "preferred",
      "type", "value", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "preferred")

  private val fHIRNamingSystemIdentifierTypeAdapter: JsonAdapter<FHIRNamingSystemIdentifierType> =
      moshi.adapter(FHIRNamingSystemIdentifierType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * One adapter serves both modifierExtension and extension, since both are nullable FHIRExtension
   * arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Caches the synthetic defaults constructor after its first reflective lookup; concurrent first
   * calls may each do the lookup, and the volatile write makes the stored reference visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRNamingSystemUniqueId>? = null

  /**
   * A capacity of 46 is the exact length: 21 chars for the prefix, 24 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRNamingSystemUniqueId").append(')') }

  override fun fromJson(reader: JsonReader): FHIRNamingSystemUniqueId {
    var comment: String? = null
    var period: FHIRPeriod? = null
    var preferred: Boolean? = null
    var type: FHIRNamingSystemIdentifierType? = null
    var value: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A set bit means "use that parameter's default". Bits 0, 1, 2, 5, 6 and 7 are cleared as
    // their keys are read, while bits 3 and 4 (type and value) and bit 8 always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value, so nested objects or arrays
          // do not leave the reader out of step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with an explicit null still clears its bit, so null is passed instead of
          // the default; a repeated key overwrites the earlier value.
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          preferred = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null fails here at once, while an absent key is caught only after
          // endObject.
          type = fHIRNamingSystemIdentifierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        4 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff18 leaves only bits 3, 4 and 8 set, meaning all six defaultable keys appeared. For
    // example, a body with only type and value leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffff18.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      type ?: throw Util.missingProperty("type", "type", reader)
      value ?: throw Util.missingProperty("value__", "value", reader)
      // The ninth parameter is left out of this call, so it takes its declared default.
      return FHIRNamingSystemUniqueId(
          comment,
          period,
          preferred,
          type,
          value,
          modifierExtension,
          extension,
          id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FHIRNamingSystemUniqueId> = this.constructorRef ?:
        FHIRNamingSystemUniqueId::class.java.getDeclaredConstructor(String::class.java,
        FHIRPeriod::class.java, Boolean::class.javaObjectType,
        FHIRNamingSystemIdentifierType::class.java, String::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The null in the ninth slot is ignored because bit 8 is still set, so the constructor
    // substitutes that parameter's default; the last null fills the marker slot.
    return localConstructor.newInstance(
        comment,
        period,
        preferred,
        type ?: throw Util.missingProperty("type", "type", reader),
        value ?: throw Util.missingProperty("value__", "value", reader),
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRNamingSystemUniqueId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order the input used; the extension key is
    // filled from the fhirExtension property.
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("preferred")
    nullableBooleanAdapter.toJson(writer, value_.preferred)
    writer.name("type")
    fHIRNamingSystemIdentifierTypeAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
