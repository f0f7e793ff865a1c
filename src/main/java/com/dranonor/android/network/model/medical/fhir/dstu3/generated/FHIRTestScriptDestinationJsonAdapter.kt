/*
 * Reads and writes FHIRTestScriptDestination objects as JSON through Moshi. fromJson passes each
 * known key, by its position in options, to an int, a FHIRCoding, an extension-array or a string
 * adapter, and it records optional keys by clearing bits in mask0. index and profile are required,
 * so a null value or an absent key for either throws. The final mask chooses the direct
 * constructor or the cached defaults constructor, and toJson emits all five keys in the options
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class FHIRTestScriptDestinationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptDestination>()
    {
  /**
   * Positions 0 to 4 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "profile",
      "modifierExtension", "extension", "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter(FHIRCoding::class.java,
      emptySet(), "profile")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first partial object and reused afterwards.
   */
  @Volatile
  private var constructorRef:
      Constructor<FHIRTestScriptDestination>? = null

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "FHIRTestScriptDestination" + ")")
  }

  override fun fromJson(reader: JsonReader): FHIRTestScriptDestination {
    var index: Int? = null
    var profile: FHIRCoding? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 2, 3 and 4 track modifierExtension, extension and id; bits 0 and 1 stay set because
    // index and profile have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          index = intAdapter.fromJson(reader)
          // intAdapter yields a boxed Int, and a JSON null for index ends parsing here.
          if (index == null) throw Util.unexpectedNull("index", "index", reader)
        }
        1 -> {
          profile = fHIRCodingAdapter.fromJson(reader) ?:throw Util.unexpectedNull("profile", "profile",
              reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 has exactly bits 2 to 4 cleared. With only index and profile present, mask0 stays
    // -1, so the reflective path runs and all three optional members get their defaults.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, so the constructor can be invoked directly.
      return FHIRTestScriptDestination(
          index = index ?: throw Util.missingProperty("index", "index", reader),
          profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRTestScriptDestination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          FHIRCoding::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // The sixth argument is classResourceType, passed as null with bit 5 still set; its declared
      // default is also null, so it ends up null either way. The trailing null is the
      // DefaultConstructorMarker.
      return localConstructor.newInstance(
          index ?: throw Util.missingProperty("index", "index", reader),
          profile ?: throw Util.missingProperty("profile", "profile", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Needs a non-null value; nullSafe() wraps this adapter so that it accepts null.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestScriptDestination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("profile")
    fHIRCodingAdapter.toJson(writer, value_.profile)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
