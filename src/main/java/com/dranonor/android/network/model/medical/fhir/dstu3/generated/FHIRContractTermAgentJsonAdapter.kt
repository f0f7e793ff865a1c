/*
 * Converts FHIRContractTermAgent objects to and from JSON with Moshi, giving each property to a
 * child adapter fetched once from the Moshi instance. Reading gathers the five known keys into
 * locals, skips unknown ones, and records present optional keys by clearing mask bits. The mask
 * then picks either the plain constructor or a reflective defaults constructor. Writing emits the
 * five keys in a fixed order and leaves out resourceType.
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

class FHIRContractTermAgentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRContractTermAgent>() {
  /**
   * The position of each name sets the branch index that selectName yields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actor", "role",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "actor")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "role")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Holds the defaults constructor after its first reflective lookup, so later reads skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRContractTermAgent>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRContractTermAgent").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRContractTermAgent {
    var actor: FHIRCBReference? = null
    var role: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for actor throws at once; an absent actor is only caught after the
        // object ends.
        0 -> actor = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("actor", "actor", reader)
        // Bit 1 is cleared even for a JSON null, so null is passed through and only a truly absent
        // role falls back to its default.
        1 -> {
          role = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted parameters except resourceType were read: use the regular constructor
    if (mask0 == 0xffffffe1.toInt()) {
      // resourceType is left out, so the class default applies to it.
      return FHIRContractTermAgent(
          actor = actor ?: throw Util.missingProperty("actor", "actor", reader),
          role = role,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // For example, JSON holding actor and id only leaves the mask at 0xffffffef, with bits 1, 2
      // and 3 set, so role and both extension arrays take their defaults in this constructor.
      val localConstructor: Constructor<FHIRContractTermAgent> = this.constructorRef
          ?: FHIRContractTermAgent::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types passed to getDeclaredConstructor, ending
      // with the mask and a null marker.
      return localConstructor.newInstance(
          actor ?: throw Util.missingProperty("actor", "actor", reader),
          role,
          modifierExtension,
          extensions,
          id,
          /* resourceType */ null,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRContractTermAgent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actor")
    fHIRCBReferenceAdapter.toJson(writer, value_.actor)
    writer.name("role")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.role)
    // Nullable values go through the nullable adapters; the writer's serializeNulls setting
    // decides whether a null is written or the name dropped.
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
