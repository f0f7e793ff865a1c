/*
 * Converts between JSON objects and FHIRClaimRelated instances with Moshi. fromJson matches each
 * key against a fixed name table and hands the value to a sub-adapter that Moshi supplies when the
 * adapter is built. It also records which keys appeared in a bit mask, and that mask decides
 * whether the plain constructor or a reflectively found defaults constructor builds the result.
 * toJson writes the same six keys back in a fixed order through the same sub-adapters, and the
 * resource type is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} that binds fields for {@link FHIRClaimRelated}.
 */
class FHIRClaimRelatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRClaimRelated>() {
  /**
   * The position of each name in this list is what selectName returns, so the order must match the
   * when branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim", "reference", "relationship", "modifierExtension", "extension", "id")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "claim")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java, emptySet(), "reference")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "relationship")

  /**
   * This adapter also serves the "extension" key, because both extension arrays share one element
   * type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRClaimRelated>? = null

  /**
   * Capacity 38 is the exact length of "GeneratedJsonAdapter(FHIRClaimRelated)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRClaimRelated").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRClaimRelated {
    var claim: FHIRCBReference? = null
    var reference: FHIRIdentifier? = null
    var relationship: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a field that was read; set bits fall back to the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          claim = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the null is kept rather than replaced by
          // a default; a repeated key overwrites the earlier value and leaves the bit cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          reference = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          relationship = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // The JSON key "extension" fills the fhirExtension constructor parameter, not a field
          // named extensions.
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 5 cleared is binary ...11000000, which is -64. Any missing key leaves its
    // bit set and gives another value; for example, reading only claim and id gives -1 & ~1 & ~32
    // = -34.
    if (mask0 == -64) {
      // All six fields were read; only the resource type keeps its default.
      return FHIRClaimRelated(
          claim = claim,
          reference = reference,
          relationship = relationship,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Some fields are missing: use the synthetic constructor that applies the defaults.
      val localConstructor: Constructor<FHIRClaimRelated> = this.constructorRef
          ?: FHIRClaimRelated::class.java.getDeclaredConstructor(
              FHIRCBReference::class.java,
              FHIRIdentifier::class.java,
              FHIRCodeableConcept::class.java,
              Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the parameter list looked up above: the six fields, then null for the
      // resource type, then the mask, then a null marker. Bit 6 is still set in the mask, so the
      // class default replaces that null.
      return localConstructor.newInstance(
          claim,
          reference,
          relationship,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRClaimRelated?) {
    if (value_ == null) {
      // Null input is rejected here; an adapter wrapped with nullSafe() writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether such a name and null reach the output.
    writer.name("claim")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.claim)
    writer.name("reference")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.reference)
    writer.name("relationship")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.relationship)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
