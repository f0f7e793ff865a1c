/*
 * Converts FHIRMeasureGroupStratifier to and from JSON objects with Moshi, handing each property
 * to a nested adapter created once from the Moshi instance. fromJson reads names in any order into
 * locals and records which were seen in a bitmask. If all six were seen it calls the constructor
 * directly; otherwise it calls the class's Kotlin defaults constructor, which is found by
 * reflection and cached, so absent properties get their declared defaults. toJson writes the six
 * properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRMeasureGroupStratifierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRMeasureGroupStratifier>() {
  /**
   * selectName returns the index of a name in this list, and fromJson's when branches match on
   * that index; the JSON name extension maps to the fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("criteria", "identifier",
      "path", "modifierExtension", "extension", "id")

  /**
   * Shared by criteria, path and id; the array adapter below likewise serves both
   * modifierExtension and extension.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "criteria")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef:
      Constructor<FHIRMeasureGroupStratifier>? = null

  override fun fromJson(reader: JsonReader): FHIRMeasureGroupStratifier {
    var criteria: String? = null
    var identifier: FHIRIdentifier? = null
    var path: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit i stays set until name i is read. An explicit JSON null still clears it, so null
    // replaces the default, and a repeated name overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          criteria = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 63.inv() has the low six bits clear, meaning every known name was read. Example:
    // {"criteria":"x","id":"a"} clears only 1 and 0x20, so control falls through to the reflective
    // path.
    if (mask0 == 63.inv()) {
      return FHIRMeasureGroupStratifier(
        criteria = criteria,
        identifier = identifier,
        path = path,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }
    // The lookup lists a seventh String, then the Int mask and the marker; newInstance passes null
    // for that String and its 0x40 bit is still set, so its default applies.
    val localConstructor: Constructor<FHIRMeasureGroupStratifier> = this.constructorRef
        ?: FHIRMeasureGroupStratifier::class.java.getDeclaredConstructor(String::class.java,
          FHIRIdentifier::class.java, String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    val `result` = localConstructor.newInstance(
      criteria,
      identifier,
      path,
      modifierExtension,
      extension,
      id,
      null,
      mask0,
      null
    )
    return `result`
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRMeasureGroupStratifier?) {
    // A null object throws instead of being written as JSON null; null properties are passed on to
    // the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("criteria")
    nullableStringAdapter.toJson(writer, value_.criteria)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureGroupStratifier").append(')') }
}
