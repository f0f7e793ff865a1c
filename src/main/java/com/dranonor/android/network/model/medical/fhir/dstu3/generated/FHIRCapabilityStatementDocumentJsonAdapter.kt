/*
 * Reads and writes FHIRCapabilityStatementDocument objects as JSON for Moshi. fromJson matches
 * each field name against a fixed option list, hands each value to a per-type adapter, and records
 * in a bit mask which optional parameters were present. When every optional field was seen, it
 * calls the Kotlin constructor directly. Otherwise it calls the default-argument constructor
 * through reflection and caches that constructor in constructorRef. toJson writes the six listed
 * fields in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FHIRCapabilityStatementDocumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementDocument>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson
   * depend on this order; "resourceType" is not listed, so it falls into the skip branch on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentation", "mode",
      "profile", "modifierExtension", "extension", "id")

  /**
   * Shared by documentation and id, both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "documentation")

  private val fHIRDocumentModeAdapter: JsonAdapter<FHIRDocumentMode> =
    moshi.adapter<FHIRDocumentMode>(FHIRDocumentMode::class.java, emptySet(), "mode")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
    moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "profile")

  /**
   * Shared by modifierExtension and extension, which have the same nullable array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
    moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
        "modifierExtension")

  /**
   * Filled on first use of the reflective path; Volatile makes the cached constructor visible
   * across threads, and concurrent first calls simply look it up more than once.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementDocument>? = null

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementDocument {
    var documentation: String? = null
    var mode: FHIRDocumentMode? = null
    var profile: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits still set in localMask mark parameters that take their default value.
    var localMask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentation =
              nullableStringAdapter.fromJson(reader)
          // Clears bit 0, matching documentation's position as the first constructor parameter;
          // modifierExtension, extension and id clear bits 3, 4 and 5 the same way.
          localMask = localMask and 0xfffffffe.toInt()
        }
        1 -> {
          // mode and profile have no defaults, so they clear no mask bit; an explicit JSON null
          // fails here, while an absent key fails only after the loop.
          mode =
              fHIRDocumentModeAdapter.fromJson(reader)
              ?: throw unexpectedNull("mode", "mode", reader)
        }
        2 -> {
          profile = fHIRCBReferenceAdapter.fromJson(reader)
              ?: throw unexpectedNull("profile", "profile", reader)
        }
        3 -> {
          modifierExtension =
              nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
          fhirExtension =
              nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
          id =
              nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc6 is -1 with bits 0, 3, 4 and 5 cleared, so this branch runs only when all four
    // optional fields appeared; a missing id, for example, leaves bit 5 set and takes the
    // reflective path.
    if (localMask == 0xffffffc6.toInt()) {
      return FHIRCapabilityStatementDocument(
        documentation = documentation,
        mode = mode ?: throw missingProperty("mode", "mode", reader),
        profile = profile ?: throw missingProperty("profile", "profile", reader),
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCapabilityStatementDocument> = this.constructorRef ?:
          FHIRCapabilityStatementDocument::class.java.getDeclaredConstructor(String::class.java,
          FHIRDocumentMode::class.java, FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // classResourceType is passed as null, and its bit 6 is never cleared, so the constructor
      // applies its own default for it.
      return localConstructor.newInstance(documentation,
      mode ?: throw missingProperty("mode", "mode", reader),
      profile ?: throw missingProperty("profile", "profile", reader), modifierExtension, fhirExtension, id, null,
          localMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementDocument?) {
    // Only non-null values can be written; callers that need null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resourceType, inherited from the superclass, is not written.
    writer.beginObject()
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    writer.name("mode")
    fHIRDocumentModeAdapter.toJson(writer, value_.mode)
    writer.name("profile")
    fHIRCBReferenceAdapter.toJson(writer, value_.profile)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementDocument").append(')') }
}
