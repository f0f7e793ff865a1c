/*
 * Converts FHIRConditionEvidence objects to and from JSON using Moshi. fromJson reads each known
 * key through a delegate adapter and clears one bit in a mask for each key it sees. If all five
 * keys were present, it calls the constructor directly. Otherwise it reflectively calls the
 * synthetic defaults constructor with the mask, so absent fields take their Kotlin defaults. The
 * resourceType key is not among the read options, so it is skipped on read, classResourceType is
 * passed as null, and toJson never writes it.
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

class FHIRConditionEvidenceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRConditionEvidence>() {
  /**
   * The order here fixes the indices that selectName returns, so index 0 is code and index 4 is
   * id, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "detail",
      "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "code")

  private val nullableArrayOfFHIRCBReferenceAdapter:
      JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java),
      emptySet(), "detail")

  /**
   * One adapter serves both the modifierExtension and extension keys, since both hold the same
   * array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Cached after the first reflective lookup; two threads racing here may each look it up, and the
   * last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRConditionEvidence>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FHIRConditionEvidence"})"

  override fun fromJson(reader: JsonReader): FHIRConditionEvidence {
    var localcode: Array<FHIRCodeableConcept>? = null
    var localdetail: Array<FHIRCBReference>? = null
    var localmodifierExtension: Array<FHIRExtension>? = null
    var localfhirExtension: Array<FHIRExtension>? = null
    var localid: String? = null
    // All bits start set, meaning "use the default". Reading code clears bit 0, detail bit 1,
    // modifierExtension bit 2, extension bit 3 and id bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localcode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localdetail = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          localmodifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localfhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 4 were all cleared, meaning every key appeared, even with a
    // JSON null value. For example, if only code and id were read, the mask is 0xffffffee and the
    // reflective path is taken.
    return if (mask0 == 0xffffffe0.toInt()) {
      FHIRConditionEvidence(
          code = localcode,
          detail = localdetail,
          modifierExtension = localmodifierExtension,
          fhirExtension = localfhirExtension,
          id = localid,
          classResourceType = null
      )
    } else {
      // The synthetic constructor takes the six declared parameters plus the int mask and a
      // marker, and it substitutes the default for each parameter whose bit is set.
      val localConstructor: Constructor<FHIRConditionEvidence> = this.constructorRef ?:
          FHIRConditionEvidence::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java,
          Array<FHIRCBReference>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // Bit 5 is still set here, so classResourceType takes its declared default.
      localConstructor.newInstance(
          localcode,
          localdetail,
          localmodifierExtension,
          localfhirExtension,
          localid,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRConditionEvidence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("code")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("detail")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.detail)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
