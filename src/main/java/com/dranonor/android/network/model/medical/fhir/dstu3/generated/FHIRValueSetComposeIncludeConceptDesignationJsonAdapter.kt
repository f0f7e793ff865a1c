/*
 * Converts FHIRValueSetComposeIncludeConceptDesignation to and from JSON with Moshi. Delegate
 * adapters are built once in the constructor and reused on every call. fromJson reads each known
 * name through its delegate and records in a bitmask which defaulted arguments appeared. It then
 * builds the object with a direct constructor call or, if any were absent, through a cached
 * reflective constructor that fills in defaults. toJson writes the six fields in a fixed order,
 * and "value" is the only required field: a null or missing value throws.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRValueSetComposeIncludeConceptDesignationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRValueSetComposeIncludeConceptDesignation>() {
  /**
   * Option indexes 0 to 5 match the selectName branches below; "resourceType" is not listed, so on
   * read it takes the unknown-name branch and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language",
      "use",
      "value",
      "modifierExtension",
      "extension",
      "id")

  /**
   * Shared by both language and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(),
      "use")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * Used for both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  /**
   * Holds the reflective constructor after the defaults path first looks it up, so later reads
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRValueSetComposeIncludeConceptDesignation>? = null

  public override fun fromJson(reader: JsonReader): FHIRValueSetComposeIncludeConceptDesignation {
    var language: String? = null
    var use: FHIRCoding? = null
    var value: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks a defaulted constructor argument that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          use = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        // value has no default, so its bit 0x4 is never cleared; an explicit JSON null throws
        // here, while an absent key throws after the loop.
        2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -60 is -1 with bits 0x1, 0x2, 0x8, 0x10 and 0x20 cleared; 0x4 (value) and 0x40
    // (resourceType) stay set. For example, JSON without "id" leaves 0x20 set, the mask is -28,
    // and the else branch runs.
    if (mask0 == -60) {
      // Every defaulted argument except the resource type was present, so call the constructor directly.
      return FHIRValueSetComposeIncludeConceptDesignation(
          language = language,
          use = use,
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Use the synthetic defaults constructor so that missing arguments take their default values.
      val localConstructor: Constructor<FHIRValueSetComposeIncludeConceptDesignation> =
          this.constructorRef ?: FHIRValueSetComposeIncludeConceptDesignation::class.java.getDeclaredConstructor(
              String::class.java,
              FHIRCoding::class.java,
              String::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The trailing arguments are null for classResourceType, the mask, and null for the marker;
      // bit 0x40 is still set, so classResourceType takes its declared default, as does every
      // other argument whose bit is set.
      return localConstructor.newInstance(
          language,
          use,
          value ?: throw Util.missingProperty("value__", "value", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: FHIRValueSetComposeIncludeConceptDesignation?) {
    // The adapter itself is not null-safe; a null value must go through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resourceType is never written, and null fields are handed to the nullable delegates rather
    // than left out here.
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("use")
    nullableFHIRCodingAdapter.toJson(writer, value_.use)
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

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("FHIRValueSetComposeIncludeConceptDesignation")
          .append(')')
  }
}
