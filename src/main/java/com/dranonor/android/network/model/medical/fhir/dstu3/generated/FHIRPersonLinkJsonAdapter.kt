/*
 * Reads and writes FHIRPersonLink JSON objects through Moshi with the same scheme as the person
 * adapter. That scheme uses per-type adapters resolved at construction, a bit mask of keys seen,
 * and a direct constructor call when all optional keys arrived, with a cached reflective defaults
 * constructor otherwise. Only five keys are recognised, so a "resourceType" key is skipped on
 * reading and never written; target is the one required property.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRPersonLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPersonLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assurance",
      "target",
      "modifierExtension",
      "extension",
      "id")

  private val nullableFHIRIdentityAssuranceLevelAdapter:
      JsonAdapter<FHIRIdentityAssuranceLevel?> = moshi.adapter(FHIRIdentityAssuranceLevel::class.java,
      emptySet(), "assurance")

  /**
   * A non-null adapter type serves the required target; a JSON null from it is caught in fromJson.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "target")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRPersonLink>? = null

  public override fun fromJson(reader: JsonReader): FHIRPersonLink {
    var assurance: FHIRIdentityAssuranceLevel? = null
    var target: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0, 2, 3 and 4 track assurance, modifierExtension, extension and id. Bit 1 (target) and
    // bit 5 (classResourceType) are never cleared, so a full object leaves 0xffffffe2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assurance = nullableFHIRIdentityAssuranceLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // target clears no bit because it has no default; whether it was read is known from
          // target being non-null instead.
          target = fHIRCBReferenceAdapter.fromJson(reader)
          // An explicit JSON null for target fails immediately with a JsonDataException naming the
          // property.
          if (target == null) {
            throw Util.unexpectedNull("target", "target", reader)
          }
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties except resourceType were present
    if (mask0 == 0xffffffe2.toInt()) {
      // An absent target key is reported as a missing property rather than left null.
      if (target == null) {
        throw Util.missingProperty("target", "target", reader)
      }

      return FHIRPersonLink (
          assurance = assurance,
          target = target,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }

    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef

    if (localConstructor == null) {
      localConstructor = FHIRPersonLink::class.java.getDeclaredConstructor(FHIRIdentityAssuranceLevel::class.java,
          FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

      this.constructorRef = localConstructor
    }

    // classResourceType is passed as null with its bit still set, so the constructor applies its
    // default. target may still be absent on this path, so it is checked again before use.
    return localConstructor.newInstance(assurance,
        if(target == null) { throw Util.missingProperty("target", "target", reader) }else{ target },
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null)

  }

  public override fun toJson(writer: JsonWriter, value_: FHIRPersonLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes five keys in the order of options; resourceType is not among them.
    writer.beginObject()
    writer.name("assurance")
    nullableFHIRIdentityAssuranceLevelAdapter.toJson(writer, value_.assurance)

    writer.name("target")
    fHIRCBReferenceAdapter.toJson(writer, value_.target)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * The capacity 36 matches the length of "GeneratedJsonAdapter(FHIRPersonLink)".
   */
  public override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FHIRPersonLink").append(')')
  }
}
