/*
 * Reads and writes FHIRBundleEntrySearch JSON objects through Moshi. fromJson reads the five known
 * keys and clears one mask0 bit for each key found. When all five were present, it calls the plain
 * constructor. Otherwise it passes the values and the mask to a reflectively found defaults
 * constructor, cached in constructorRef. No key is required, so an empty object yields an instance
 * with every property defaulted.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRBundleEntrySearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRBundleEntrySearch>() {
  /**
   * Each name's index is both the selectName result and the mask0 bit that fromJson clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("mode", "score", "modifierExtension", "extension", "id")

  private val nullableFHIRSearchEntryModeAdapter: JsonAdapter<FHIRSearchEntryMode?> =
      moshi.adapter(FHIRSearchEntryMode::class.java, emptySet(), "mode")

  /**
   * javaObjectType asks for the boxed Float, so null score values can be read and written.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "score")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRBundleEntrySearch>? = null

  /**
   * The capacity 43 is 21 characters for the prefix, 21 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("FHIRBundleEntrySearch").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: FHIRBundleEntrySearch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order, and resourceType is not written.
    writer.beginObject()
    writer.name("mode")
    nullableFHIRSearchEntryModeAdapter.toJson(writer, value_.mode)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FHIRBundleEntrySearch {
    reader.beginObject()
    var mode: FHIRSearchEntryMode? = null
    var score: Float? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set. Bits 0-4 stand for the five keys, and bit 5 is resourceType, which is
    // never read and so always defaulted.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, such as resourceType, are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present: the bit is cleared and null is stored.
          mode = nullableFHIRSearchEntryModeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          score = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All properties were read: only resourceType keeps its default.
    val tmpmode_0 = if (mask0 == 0xffffffe0.toInt()) {
      FHIRBundleEntrySearch(
          mode = mode,
          score = score,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Some properties were absent: the defaults constructor fills them in from the mask.
      val localConstructor = this.constructorRef
        ?: FHIRBundleEntrySearch::class.java.getDeclaredConstructor(FHIRSearchEntryMode::class.java,
            Float::class.javaObjectType, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Six values come first, then the mask, then null for the marker parameter, matching the
      // getDeclaredConstructor signature above.
      localConstructor.newInstance(
          mode,
          score,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
    return tmpmode_0
  }
}
