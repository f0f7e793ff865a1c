/*
 * Converts FHIRSequenceVariant objects to and from JSON with Moshi. Reading matches each key
 * against a fixed option table and hands the value to one of four per-type adapters, which are
 * built once from the Moshi instance. It records the keys it saw in a bit mask, and that mask
 * chooses between the plain constructor and a cached reflective constructor that fills in defaults
 * for absent keys. Writing emits the same nine names in a fixed order and rejects a null value
 * unless the adapter is wrapped with nullSafe().
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRSequenceVariantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSequenceVariant>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; the key "extension" at index 7 feeds the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cigar", "end", "observedAllele",
      "referenceAllele", "start", "variantPointer", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cigar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "end")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "variantPointer")

  /**
   * One array adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on the first read that misses a key; concurrent first reads may each look it up, and
   * their equal results simply overwrite one another.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSequenceVariant>? = null

  override fun fromJson(reader: JsonReader): FHIRSequenceVariant {
    var arg0: String? = null
    var arg1: Int? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: Int? = null
    var arg5: FHIRCBReference? = null
    var arg6: Array<FHIRExtension>? = null
    var arg7: Array<FHIRExtension>? = null
    var arg8: String? = null
    // A cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arg0 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // property's default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          arg1 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          arg2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          arg3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          arg4 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          arg5 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          arg6 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          arg7 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          arg8 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine properties were read
    if (mask0 == 0xfffffe00.toInt()) {
      // Every argument came from the JSON, so the ordinary constructor runs and no reflection is
      // needed.
      return FHIRSequenceVariant(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
    }
    // The signature is Kotlin's synthetic default-argument constructor: ten value parameters, an
    // int mask and a marker; the tenth parameter has no JSON key.
    val localConstructor: Constructor<FHIRSequenceVariant> = this.constructorRef ?:
        FHIRSequenceVariant::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The tenth argument is null and its bit 0x200 stays set, so its default applies; for example,
    // JSON with only cigar and end gives mask 0xfffffffc, and the other seven properties plus the
    // tenth parameter are defaulted.
    return localConstructor.newInstance(
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7,
        arg8,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSequenceVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even for null values; whether a null pair reaches the output depends
    // on the writer's serializeNulls setting.
    writer.name("cigar")
    nullableStringAdapter.toJson(writer, value_.cigar)
    writer.name("end")
    nullableIntAdapter.toJson(writer, value_.end)
    writer.name("observedAllele")
    nullableStringAdapter.toJson(writer, value_.observedAllele)
    writer.name("referenceAllele")
    nullableStringAdapter.toJson(writer, value_.referenceAllele)
    writer.name("start")
    nullableIntAdapter.toJson(writer, value_.start)
    writer.name("variantPointer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.variantPointer)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * A capacity of 41 is the exact length of GeneratedJsonAdapter(FHIRSequenceVariant): 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRSequenceVariant")
      append(')') }
}
