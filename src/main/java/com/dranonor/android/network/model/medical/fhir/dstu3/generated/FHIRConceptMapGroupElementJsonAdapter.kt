/*
 * Converts FHIRConceptMapGroupElement to and from JSON with Moshi. fromJson reads the six known
 * keys into locals, clearing one bit of a mask per key seen, and then picks a constructor: the
 * plain one when every key appeared, or the reflective default-filling one otherwise. toJson
 * writes the same six keys in a fixed order. Any other key, "resourceType" included, is skipped
 * when read and is never written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRConceptMapGroupElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRConceptMapGroupElement>() {
  /**
   * The order of these names sets the indices that selectName returns at 351, so the two must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "display", "target",
      "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRConceptMapGroupElementTargetAdapter:
      JsonAdapter<Array<FHIRConceptMapGroupElementTarget>?> =
      moshi.adapter(Types.arrayOf(FHIRConceptMapGroupElementTarget::class.java), emptySet(), "target")

  /**
   * Shared by "modifierExtension" and "extension", since both hold arrays of FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRConceptMapGroupElement>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRConceptMapGroupElement").append(')') 
  }

  override fun fromJson(reader: JsonReader): FHIRConceptMapGroupElement {
    var code: String? = null
    var display: String? = null
    var target: Array<FHIRConceptMapGroupElementTarget>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set. Keys 0 to 5 each clear bits 0x01 to 0x20, so a bit still set
    // means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          display = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          target = nullableArrayOfFHIRConceptMapGroupElementTargetAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits were cleared. If only "code" and "id" arrive, mask0 is
    // 0xffffffde, so the reflective path runs instead.
    return if (mask0 == 0xffffffc0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FHIRConceptMapGroupElement(
          code = code,
          display = display,
          target = target,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // The signature is the seven parameters plus an int mask and a marker, matching Kotlin's
      // synthetic default-arguments constructor.
      val localConstructor: Constructor<FHIRConceptMapGroupElement> = this.constructorRef ?:
          FHIRConceptMapGroupElement::class.java.getDeclaredConstructor(String::class.java, String::class.java, Array<FHIRConceptMapGroupElementTarget>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The null in seventh place is classResourceType. Its bit 0x40 is never cleared, so its
      // default is used, as with every other parameter whose bit is set.
      localConstructor.newInstance(
          code,
          display,
          target,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRConceptMapGroupElement?) {
    if (value_ == null) {
      // Callers that need null output must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("target")
    nullableArrayOfFHIRConceptMapGroupElementTargetAdapter.toJson(writer, value_.target)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
