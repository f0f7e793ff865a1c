/*
 * Converts FHIRBackboneElement objects to and from JSON objects through Moshi, using one array
 * adapter for both extension lists and one string adapter for id. fromJson records each name it
 * finds in a bit mask and leaves unknown names out. After the object closes, it calls the plain
 * constructor when all three fields were present. Otherwise it calls the cached default-argument
 * constructor, so the class fills in the missing ones. toJson always writes the same three names
 * in order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRBackboneElementJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRBackboneElement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modifierExtension", "extension",
      "id")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRBackboneElement>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRBackboneElement").append(')') }

  override fun fromJson(reader: JsonReader): FHIRBackboneElement {
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0, 1 and 2 stand for modifierExtension, extension and id; reading a field clears its
    // bit even if its value is null, so that null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared; for example, an object holding only id leaves
    // 0xfffffffb, so the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      @Suppress("RemoveExplicitTypeArguments")
      val localConstructor: Constructor<FHIRBackboneElement> = this.constructorRef ?:
          FHIRBackboneElement::class.java.getDeclaredConstructor(Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // classResourceType gets null with its bit 3 still set, so the constructor uses
      // "BackboneElement"; the last null is the marker argument.
      return localConstructor.newInstance(
      modifierExtension,  // modifierExtension: kotlin.Array<FHIRExtension>?
      extension,  // fhirExtension: kotlin.Array<FHIRExtension>?
      id,  // id: kotlin.String?
      null,  // classResourceType: kotlin.String?
      mask0,  // mask0: kotlin.Int
      null
    )
    }
  }

  /**
   * resourceType is not written, so it comes back as the class default when read again.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRBackboneElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
